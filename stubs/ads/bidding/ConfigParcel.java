package ads.bidding;

/** Stands in for the ads SDK's ad request's configuration parcel, written inside an AdRequestParcel; it carries no fields that this code reads (see EmptySafeParcel). */
public final class ConfigParcel extends EmptySafeParcel {
}
