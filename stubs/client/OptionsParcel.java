package client;

import ads.bidding.EmptySafeParcel;

/** Stands in for the ads SDK's ad request's options parcel, written inside an AdRequestParcel; it carries no fields that this code reads (see ads.bidding.EmptySafeParcel). */
public final class OptionsParcel extends EmptySafeParcel {
}
