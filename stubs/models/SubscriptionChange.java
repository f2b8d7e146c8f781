package models;

/** Stands in for the push SDK's subscription change details; this code only hands it on. */
public class SubscriptionChange {
}
