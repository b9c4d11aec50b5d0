/*
 * Zero-argument function that builds a GraphqlConverterFactory for the application instance on
 * each call; ConverterFactory wraps it in a Lazy so it runs once there.
 */
package app.ui2;

import app.network.graphql.GraphqlConverterFactory;
import com.lanviza.global.App;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppConverterProvider extends Lambda implements Function0 {
  public static final AppConverterProvider INSTANCE = new AppConverterProvider();

  @Override
  public final Object invoke() {
     App app = App.getInstance();
     return new GraphqlConverterFactory(app);
  }

  public AppConverterProvider() {
    super(0);
  }
}
