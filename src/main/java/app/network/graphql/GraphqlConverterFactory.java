package app.network.graphql;

import android.content.Context;
import android.util.Log;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import app.retrofit.f_2;
import e9.j_2;
import e9.k_2;
import e9.q_2;

import queries.QueryStore;

import ye.b0_2;
import ye.i0_2;
import ye.k0_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Builds request bodies from a stored query chosen by the method's GraphqlQuery annotation, and
 * parses responses with Gson.
 */
public class GraphqlConverterFactory extends f_2.a_2 {

    public static final b0_2 JSON_TYPE = b0_2.c("application/json; charset=UTF-8");
    public final j_2 gson;
    public QueryStore requestParams;

    public GraphqlConverterFactory(Context context) {

        k_2 gsonBuilder = new k_2();
        gsonBuilder.i = true;
        gsonBuilder.j = false;
        gsonBuilder.k = true;

        gson = gsonBuilder.a();
        requestParams = new QueryStore(context);
    }

    @Override
    public f_2<?, i0_2> a(
        Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, gh.b0_2 retrofit
    ) {
        // The parameter type is ignored, so every parameter gets this converter.
        return new QueryParamConverter(methodAnnotations);
    }

    @Override
    public f_2<k0_2, ?> b(
        Type type, Annotation[] annotations, gh.b0_2 retrofit
    ) {
        e9.b0_2<?> adapter = gson.g(j9.a_2.get(type));
        return new JsonResponseConverter<>(gson, adapter);
    }

    public class QueryParamConverter implements f_2<GraphqlRequest, i0_2> {

        public Annotation[] annotations;

        public QueryParamConverter(Annotation[] annotations) {
            // Cloned so later changes to the caller's array cannot change which annotation is
            // found.
            this.annotations = annotations.clone();
        }

        @Override
        public i0_2 a(GraphqlRequest value) throws IOException {
            GraphqlRequest request = value;
            QueryStore store = requestParams;
            GraphqlQuery queryAnnotation = null;
            // The first GraphqlQuery annotation wins.
            for (Annotation annotation : annotations) {
                if (annotation instanceof GraphqlQuery) {
                    queryAnnotation = (GraphqlQuery) annotation;
                    break;
                }
            }
            // Stays null when there is no annotation, no stored map or no matching key. The
            // request is still sent with a null query. Example: value "getUser" with suffix "_v2"
            // looks up "getUser_v2".
            String query = null;
            // Queries are looked up by the annotation value followed by the store's suffix
            if ((Map) store.queries != null && queryAnnotation != null) {
                String key = String.format("%s%s", queryAnnotation.value(), (String) store.suffix);
                if (((Map) store.queries).containsKey(key)) {
                    query = (String) ((Map) store.queries).get(key);
                } else {
                    Log.w(store.toString(), String.format("The request query %s could not be found!", queryAnnotation.value()));
                }
            }
            // This writes into the caller's request object itself.
            request.body.query = query;
            String json = gson.k(request.body);
            return i0_2.create(JSON_TYPE, json.getBytes());
        }
    }

    public class JsonResponseConverter<T> implements f_2<k0_2, T> {
        public final j_2 gson;
        public final e9.b0_2<T> adapter;

        public JsonResponseConverter(j_2 gson, e9.b0_2<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T a(k0_2 value) throws IOException {
            k0_2 data = value;
            JsonReader jsonReader = gson.i(data.charStream());
            try {
                T result = adapter.a(jsonReader);
                // Trailing content after the first JSON value is rejected instead of ignored.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new q_2("JSON document was not fully consumed.");
                }
                return result;
            } finally {
                // The response body is closed even when parsing throws.
                data.close();
            }
        }
    }
}
