package reward;

/**
 * Base of the rewarded-ad callbacks; a subclass overrides only what it needs.
 */
public abstract class RewardedCallback {
}
