package ads.bidding;

/** Stands in for Play services' parcel helper: the class loader that parcels are read with. */
public final class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }
}
