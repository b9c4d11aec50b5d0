package app.ui2;

import app.network.graphql.GraphqlConverterFactory;
import app.network.graphql.GraphqlQuery;
import app.retrofit.BodyConverter;
import app.retrofit.RestAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import gsonconverter.GsonConverterBundle;
import gsonconverter.GsonRequestBodyConverter;
import gsonconverter.GsonResponseBodyConverter;
import httpbody.RequestPayload;
import httpbody.ResponsePayload;
import json.TypeAdapter;
import jsonreflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * for instance: It finds a GraphqlRequestConverter for GraphqlQuery annotation
 */
public final class ConverterFactory extends BodyConverter.Factory {
    /**
     * Both converter sources are built only on first use, not when the factory is created.
     */
    public final Lazy appConverterLazy = LazyKt.lazy(AppConverterProvider.INSTANCE);
    public final Lazy gsonLazy = LazyKt.lazy(GsonConverterProvider.INSTANCE);

   @Override
   public BodyConverter<?, RequestPayload> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            RestAdapter retrofit
    ) {
        // A single GraphqlQuery annotation on the method is enough to pick the GraphQL converter.
        boolean shouldUseGraphql = false;
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof GraphqlQuery) {
                shouldUseGraphql = true;
                break;
            }
       }
       if (shouldUseGraphql) {
           // The converter is an inner class, so it needs the lazily built factory instance.
           return ((GraphqlConverterFactory)appConverterLazy.getValue()).new GraphqlRequestConverter(methodAnnotations);
       }

        // Methods without GraphqlQuery fall back to Gson with an adapter for the declared type.
        GsonConverterBundle bundle = (GsonConverterBundle) gsonLazy.getValue();
        TypeAdapter adapter_1 = bundle.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(bundle.gson, adapter_1);
   }

   /**
    * Responses always go through Gson, GraphQL methods included.
    */
   @Override
   public BodyConverter<ResponsePayload, ?> responseBodyConverter(
            Type type, 
            Annotation[] annotationArray, 
            RestAdapter retrofit2
    ) {
        GsonConverterBundle bundle = (GsonConverterBundle) gsonLazy.getValue();
        TypeAdapter adapter_1 = bundle.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(bundle.gson, adapter_1);
    }
}
