/*
 * Root address that StaticPageUrls prefixes to each static page path.
 */
package app.ui2;

public final class BaseUrl {
  public static String baseUrl = "https://static.storefront.example/";
}
