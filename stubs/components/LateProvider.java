package components;

import inject.ProviderHandler;

/** Stands in for Firebase components' OptionalProvider: a provider set once, and the handler waiting for it. */
public class LateProvider {
    public static final Object NOT_PROVIDED = new Object();

    public volatile Object delegate = NOT_PROVIDED;
    public ProviderHandler handler;
}
