/*
 * Deprecated subclass that adds nothing to reward.RewardedCallback and inherits everything from
 * it.
 */
package ads.legacy;

@Deprecated
public class LegacyRewardedCallback extends reward.RewardedCallback {
}
