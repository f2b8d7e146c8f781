/*
 * The three channel kinds a subscription can have. SubscriptionStore checks for PUSH when merging
 * hydrated models.
 */
package subscription;

public enum SubscriptionType {
    EMAIL,
    SMS,
    PUSH;
}
