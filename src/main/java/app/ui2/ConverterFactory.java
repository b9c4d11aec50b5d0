/*
 * Chooses Retrofit body converters for each service method. Request bodies of methods annotated
 * with GraphqlQuery go to a QueryParamConverter from the GraphQL factory. Every other request
 * body, and every response body, goes to a Gson converter factory. Both factories are created
 * lazily, once per ConverterFactory instance, on first use.
 */
package app.ui2;

import app.network.graphql.GraphqlConverterFactory;
import app.network.graphql.GraphqlQuery;
import retrofit2.Converter;
import retrofit2.Retrofit;
import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * for instance: It finds a GraphqlRequestConverter for GraphqlQuery annotation
 */
public final class ConverterFactory extends Converter.Factory {
    /**
     * Lazy.getValue runs the provider only on first access, so the GraphQL factory is never built
     * if only Gson traffic passes through.
     */
    public final Lazy appConverterLazy = LazyKt.lazy(AppConverterProvider.INSTANCE);
    public final Lazy gsonLazy = LazyKt.lazy(GsonConverterProvider.INSTANCE);

   @Override
   public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    ) {
        boolean shouldUseGraphql = false;
        // Only method-level annotations are checked; a GraphqlQuery on a parameter does not switch
        // converters.
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof GraphqlQuery) {
                shouldUseGraphql = true;
                break;
            }
       }
       if (shouldUseGraphql) {
           // QueryParamConverter is an inner class, so it is created on the single lazily built
           // factory and is given the method annotations.
           return ((GraphqlConverterFactory)appConverterLazy.getValue()).new QueryParamConverter(methodAnnotations);
       }

        GsonConverterFactory bundle = (GsonConverterFactory) gsonLazy.getValue();
        return bundle.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
   }

   @Override
   public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, 
            Annotation[] annotationArray, 
            Retrofit retrofit2
    ) {
        GsonConverterFactory bundle = (GsonConverterFactory) gsonLazy.getValue();
        // Responses are always decoded with Gson, even for requests that were sent as GraphQL.
        return bundle.responseBodyConverter(type, annotationArray, retrofit2);
    }
}
