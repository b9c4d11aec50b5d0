/*
 * Full addresses of the privacy, terms, shipping and about pages. Each is built by appending a
 * page path to BaseUrl.baseUrl once, when this class initialises.
 */
package app.ui2;

public final class StaticPageUrls {
  public static final StaticPageUrls INSTANCE = null;

  public static final String privacyUrl = (BaseUrl.baseUrl + "staticPage/PRIVACY.html");
  public static final String termsUrl = (BaseUrl.baseUrl + "staticPage/TERMS&SERVICE.html");
  public static final String shippingUrl = (BaseUrl.baseUrl + "staticPage/SHIPPING&RETURNS.html");
  public static final String aboutUrl = (BaseUrl.baseUrl + "staticPage/ABOUT.html");
}
