/*
 * Function that builds a Retrofit Gson converter factory around a default Gson on each call;
 * ConverterFactory runs it lazily for non-GraphQL requests and all responses.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;

public final class GsonConverterProvider extends Lambda implements Function0 {
  public static final GsonConverterProvider INSTANCE = new GsonConverterProvider();

  @Override
  public final Object invoke() {
    Gson gsonFactory = new Gson();
    return GsonConverterFactory.create(gsonFactory);
  }

  public GsonConverterProvider() {
    super(0);
  }
}
