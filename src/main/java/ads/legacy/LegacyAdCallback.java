/*
 * Deprecated subclass that adds nothing to callback.AdCallback and inherits everything from it.
 */
package ads.legacy;

@Deprecated
public class LegacyAdCallback extends callback.AdCallback {
}
