package app.ui2;

import kotlin.jvm.functions.Function0;
import gsonconverter.GsonConverterBundle;
import json.GsonFactory;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer that creates the Gson converter bundle used by ConverterFactory.
 */
public final class GsonConverterProvider extends Lambda implements Function0 {
  public static final GsonConverterProvider INSTANCE = new GsonConverterProvider();

  @Override
  public final Object invoke() {
    GsonFactory gsonFactory = new GsonFactory();
    return new GsonConverterBundle(gsonFactory);
  }

  public GsonConverterProvider() {
    super(0);
  }
}
