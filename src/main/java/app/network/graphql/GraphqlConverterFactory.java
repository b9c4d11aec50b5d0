/*
 * Converts GraphQL calls for Retrofit: GraphqlRequest parameters become JSON bodies carrying a
 * stored query, and response bodies are parsed into the declared return type. The constructor
 * builds one Gson, which writes nulls, leaves HTML characters unescaped and is lenient, plus a
 * QueryStore, and both inner converters use them. Requests get their query text from the store by
 * annotation key before the body is serialized, while responses are read by the type's adapter,
 * checked for trailing content and closed.
 */
package app.network.graphql;

import android.content.Context;
import android.util.Log;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import retrofit2.Converter;
import retrofit2.Retrofit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import queries.QueryStore;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

public class GraphqlConverterFactory extends Converter.Factory {

    public static final MediaType JSON_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final Gson gson;
    public QueryStore requestParams;

    public GraphqlConverterFactory(Context context) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Keeps a null query in the JSON as "query": null instead of dropping the field.
        gsonBuilder.serializeNulls();
        gsonBuilder.disableHtmlEscaping();
        // Leniency also applies to the JsonReader that JsonResponseConverter gets from this Gson.
        gsonBuilder.setLenient();

        gson = gsonBuilder.create();
        requestParams = new QueryStore(context);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
        Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit
    ) {
        // Used for every body parameter whatever its type; only the method annotations are kept,
        // since the query key is read from them.
        return new QueryParamConverter(methodAnnotations);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
        Type type, Annotation[] annotations, Retrofit retrofit
    ) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseConverter<>(gson, adapter);
    }

    public class QueryParamConverter implements Converter<GraphqlRequest, RequestBody> {

        public Annotation[] annotations;

        public QueryParamConverter(Annotation[] annotations) {
            // Cloned so the converter holds its own copy of the array.
            this.annotations = annotations.clone();
        }

        @Override
        public RequestBody convert(GraphqlRequest value) throws IOException {
            GraphqlRequest request = value;
            QueryStore store = requestParams;
            GraphqlQuery queryAnnotation = null;
            for (Annotation annotation : annotations) {
                if (annotation instanceof GraphqlQuery) {
                    queryAnnotation = (GraphqlQuery) annotation;
                    break;
                }
            }
            // Stays null when the store has no map, the method has no GraphqlQuery annotation or
            // the key is absent.
            String query = null;
            // Queries are looked up by the annotation value followed by the store's suffix
            if ((Map) store.queries != null && queryAnnotation != null) {
                // For example, value "user" with suffix "_dev" gives the key "user_dev".
                String key = String.format("%s%s", queryAnnotation.value(), (String) store.suffix);
                if (((Map) store.queries).containsKey(key)) {
                    query = (String) ((Map) store.queries).get(key);
                } else {
                    // A missing query only logs a warning; the request is still sent with a null
                    // query.
                    Log.w(store.toString(), String.format("The request query %s could not be found!", queryAnnotation.value()));
                }
            }
            // Overwrites any query already set on the caller's request object.
            request.body.query = query;
            String json = gson.toJson(request.body);
            return RequestBody.create(JSON_TYPE, json.getBytes());
        }
    }

    public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public JsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            ResponseBody data = value;
            JsonReader jsonReader = gson.newJsonReader(data.charStream());
            try {
                T result = adapter.read(jsonReader);
                // A second JSON value after the first, for instance, fails the conversion here.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } finally {
                // Closes the body whether reading succeeds or throws.
                data.close();
            }
        }
    }
}
