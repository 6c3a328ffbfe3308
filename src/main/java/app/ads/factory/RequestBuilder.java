/*
 * Mutable holder for one string, which AdType's constructor reads through the package-private
 * getValue.
 */
package app.ads.factory;

public final class RequestBuilder {
  private String value;

  public RequestBuilder() {}

  public final RequestBuilder setValue(String value) {
    this.value = value;
    return this;
  }

  static String getValue(RequestBuilder builder) {
    return builder.value;
  }
}
