package entities;

/** Stands in for the push SDK's public subscription object; this code only hands it on. */
public class Subscription {
}
