package ads.bidding;

/**
 * Stands in for the ads SDK's RTB adapter loader interface: load an ad for a bid response, then
 * create the ad object. Its two implementers name the same parameter types differently, so it
 * carries both forms and each implementer overrides its own; the other form is not supported.
 */
public interface AdLoaderContract {
    default void loadAd(AdLoadContext context, AdResponseConfig response, AdapterHandle handle) throws AdapterRenderException {
        throw new UnsupportedOperationException();
    }

    default Object createAd(AdLoadContext context, AdResponseConfig response, AdapterHandle handle) throws AdapterRenderException, RtbConfigurationException {
        throw new UnsupportedOperationException();
    }

    default void loadAd(BidConfiguration configuration, AdRequestInfo request, AdapterTask task) throws AdLoadException {
        throw new UnsupportedOperationException();
    }

    default Object createAd(BidConfiguration configuration, AdRequestInfo request, AdapterTask task) {
        throw new UnsupportedOperationException();
    }
}
