package util;

import ads.bidding.EmptySafeParcel;

/** Stands in for the ads SDK's SDK version parcel, written inside an AdRequestParcel; it carries no fields that this code reads (see ads.bidding.EmptySafeParcel). */
public final class SdkInfo extends EmptySafeParcel {
}
