package ads.bidding;

/** Stands in for the ads SDK's search ad settings parcel, written inside an AdRequestParcel; it carries no fields that this code reads (see EmptySafeParcel). */
public final class SettingsParcel extends EmptySafeParcel {
}
