/*
 * Holds one ad request as a set of final fields and writes them into an Android Parcel in the
 * SafeParcelable format. In that format each value carries a numeric field id, and all of them sit
 * inside one object header. The constructor stores each argument unchanged, except that two lists
 * become read-only. writeToParcel then emits the fields one id at a time. Instances are read back
 * through CREATOR, so the ids written here and the ids it reads must stay in step.
 */
package ads.bidding;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import client.OptionsParcel;
import client.RequestParcel;
import client.SizeParcel;
import util.SdkInfo;

public final class AdRequestParcel extends AbstractSafeParcelable {
  /**
   * Parcelable.Creator that the platform uses to rebuild instances from a parcel; the constructor
   * argument is passed as given.
   */
  public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(10);

  /**
   * Written first, as field id 1, ahead of every other value.
   */
  public final int versionCode;
  public final Bundle extras;
  public final RequestParcel requestParcel;
  public final SizeParcel sizeParcel;
  public final String slotName;
  public final ApplicationInfo applicationInfo;
  public final PackageInfo packageInfo;
  public final String queryId;
  public final String sessionId;
  public final String clientVersion;
  public final SdkInfo sdkInfo;
  public final Bundle metadata;
  public final int networkType;
  /**
   * Kept exactly as passed, so it may be null and the caller can still change it afterwards; the
   * same holds for errorCodes, keywords and neighborUrls.
   */
  public final ArrayList neighborIds;
  /**
   * Never null after construction, unlike the other list fields, because the constructor
   * substitutes an empty list.
   */
  public final List experimentIds;
  public final Bundle customParams;
  public final boolean debugMode;
  public final int screenWidth;
  public final int screenHeight;
  public final float screenDensity;
  public final String timezone;
  public final long createdAt;
  public final String sdkName;
  public final List categories;
  public final String format;
  public final SettingsParcel settings;
  public final long requestTime;
  public final String appSetId;
  public final float volume;
  public final boolean testMode;
  public final int uiMode;
  public final int orientation;
  public final boolean muted;
  public final String deviceName;
  public final String locale;
  public final boolean optOut;
  public final int retryCount;
  public final Bundle signals;
  public final String installerName;
  public final OptionsParcel options;
  public final boolean renderInBrowser;
  public final Bundle dynamicParams;
  public final String scope;
  public final String clientId;
  public final String source;
  public final boolean consented;
  /**
   * Written with writeIntegerList, so every element must be an Integer; any other element type
   * fails with a ClassCastException while the parcel is being written.
   */
  public final ArrayList errorCodes;
  public final String contentUrl;
  public final ArrayList keywords;
  public final int requestCount;
  public final boolean precached;
  public final boolean multiWindow;
  public final boolean limited;
  public final ArrayList neighborUrls;
  public final String requestOrigin;
  public final ConfigParcel config;
  public final String requestAgent;
  public final Bundle serverParams;

  /**
   * Parameter order differs from both the field order and the parcel ids: experimentIds comes
   * after settings, and testMode comes after volume but is written at id 40. Many neighbouring
   * parameters share a type, several Strings or ints in a row, so swapped arguments still compile
   * and silently land in the wrong fields.
   */
  public AdRequestParcel(int versionCode, Bundle extras, RequestParcel requestParcel, SizeParcel sizeParcel,
      String slotName, ApplicationInfo applicationInfo, PackageInfo packageInfo, String queryId, String sessionId,
      String clientVersion, SdkInfo sdkInfo, Bundle metadata, int networkType, ArrayList neighborIds,
      Bundle customParams, boolean debugMode, int screenWidth, int screenHeight, float screenDensity,
      String timezone, long createdAt, String sdkName, ArrayList categories, String format,
      SettingsParcel settings, ArrayList experimentIds, long requestTime, String appSetId, float volume,
      boolean testMode, int uiMode, int orientation, boolean muted, String deviceName, String locale,
      boolean optOut, int retryCount, Bundle signals, String installerName, OptionsParcel options,
      boolean renderInBrowser, Bundle dynamicParams, String scope, String clientId, String source,
      boolean consented, ArrayList errorCodes, String contentUrl, ArrayList keywords, int requestCount,
      boolean precached, boolean multiWindow, boolean limited, ArrayList neighborUrls, String requestOrigin,
      ConfigParcel config, String requestAgent, Bundle serverParams) {

    this.versionCode = versionCode;
    this.extras = extras;
    this.requestParcel = requestParcel;
    this.sizeParcel = sizeParcel;
    this.slotName = slotName;
    this.applicationInfo = applicationInfo;
    this.packageInfo = packageInfo;
    this.queryId = queryId;
    this.sessionId = sessionId;
    this.clientVersion = clientVersion;
    this.sdkInfo = sdkInfo;
    this.metadata = metadata;
    this.networkType = networkType;
    this.neighborIds = neighborIds;
    // A null list becomes the shared empty immutable list. Any other list is wrapped in an
    // unmodifiable view, so later changes the caller makes to the original list still show
    // through. For example, null gives size 0, and a list ["a"] gives a view of size 1 that
    // rejects add.
    this.experimentIds = experimentIds == null ? Collections.emptyList() : Collections.unmodifiableList(experimentIds);
    this.customParams = customParams;
    this.debugMode = debugMode;
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    this.screenDensity = screenDensity;
    this.timezone = timezone;
    this.createdAt = createdAt;
    this.sdkName = sdkName;
    // Same null-to-empty rule as experimentIds, so writeStringList at id 27 always receives a
    // non-null list.
    this.categories = categories == null ? Collections.emptyList() : Collections.unmodifiableList(categories);
    this.format = format;
    this.settings = settings;
    this.requestTime = requestTime;
    this.appSetId = appSetId;
    this.volume = volume;
    this.testMode = testMode;
    this.uiMode = uiMode;
    this.orientation = orientation;
    this.muted = muted;
    this.deviceName = deviceName;
    this.locale = locale;
    this.optOut = optOut;
    this.retryCount = retryCount;
    this.signals = signals;
    this.installerName = installerName;
    this.options = options;
    this.renderInBrowser = renderInBrowser;
    this.dynamicParams = dynamicParams;
    this.scope = scope;
    this.clientId = clientId;
    this.source = source;
    this.consented = consented;
    this.errorCodes = errorCodes;
    this.contentUrl = contentUrl;
    this.keywords = keywords;
    this.requestCount = requestCount;
    this.precached = precached;
    this.multiWindow = multiWindow;
    this.limited = limited;
    this.neighborUrls = neighborUrls;
    this.requestOrigin = requestOrigin;
    this.config = config;
    this.requestAgent = requestAgent;
    this.serverParams = serverParams;
  }

  /**
   * Writes every field under its own id, between one begin and one finish of the object header.
   * The position of a value in the parcel follows the order of these calls, not the field
   * declarations.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Reserves a length slot and returns its position. finishObjectHeader at the end fills in the
    // total size, which lets a reader skip ids it does not know. The two calls must stay paired
    // around all the writes.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
    // The trailing false means a null value is left out of the parcel entirely rather than written
    // as a null marker, so the reader keeps its own default for that id.
    SafeParcelWriter.writeBundle(parcel, 2, this.extras, false);
    // flags is passed through unchanged to every nested Parcelable.
    SafeParcelWriter.writeParcelable(parcel, 3, this.requestParcel, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 4, this.sizeParcel, flags, false);
    SafeParcelWriter.writeString(parcel, 5, this.slotName, false);
    SafeParcelWriter.writeParcelable(parcel, 6, this.applicationInfo, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 7, this.packageInfo, flags, false);
    SafeParcelWriter.writeString(parcel, 8, this.queryId, false);
    SafeParcelWriter.writeString(parcel, 9, this.sessionId, false);
    SafeParcelWriter.writeString(parcel, 10, this.clientVersion, false);
    SafeParcelWriter.writeParcelable(parcel, 11, this.sdkInfo, flags, false);
    SafeParcelWriter.writeBundle(parcel, 12, this.metadata, false);
    SafeParcelWriter.writeInt(parcel, 13, this.networkType);
    SafeParcelWriter.writeStringList(parcel, 14, this.neighborIds, false);
    SafeParcelWriter.writeBundle(parcel, 15, this.customParams, false);
    SafeParcelWriter.writeBoolean(parcel, 16, this.debugMode);
    // Ids need not be contiguous: 17 is skipped here, as are 22 to 24, 32, 38 and 62. A new field
    // should take an id that no other call in this method writes.
    SafeParcelWriter.writeInt(parcel, 18, this.screenWidth);
    SafeParcelWriter.writeInt(parcel, 19, this.screenHeight);
    SafeParcelWriter.writeFloat(parcel, 20, this.screenDensity);
    SafeParcelWriter.writeString(parcel, 21, this.timezone, false);
    SafeParcelWriter.writeLong(parcel, 25, this.createdAt);
    SafeParcelWriter.writeString(parcel, 26, this.sdkName, false);
    SafeParcelWriter.writeStringList(parcel, 27, this.categories, false);
    SafeParcelWriter.writeString(parcel, 28, this.format, false);
    SafeParcelWriter.writeParcelable(parcel, 29, this.settings, flags, false);
    SafeParcelWriter.writeStringList(parcel, 30, this.experimentIds, false);
    SafeParcelWriter.writeLong(parcel, 31, this.requestTime);
    SafeParcelWriter.writeString(parcel, 33, this.appSetId, false);
    SafeParcelWriter.writeFloat(parcel, 34, this.volume);
    // uiMode and orientation use ids 35 and 36, while testMode, declared before them, is written
    // later at 40.
    SafeParcelWriter.writeInt(parcel, 35, this.uiMode);
    SafeParcelWriter.writeInt(parcel, 36, this.orientation);
    SafeParcelWriter.writeBoolean(parcel, 37, this.muted);
    SafeParcelWriter.writeString(parcel, 39, this.deviceName, false);
    SafeParcelWriter.writeBoolean(parcel, 40, this.testMode);
    SafeParcelWriter.writeString(parcel, 41, this.locale, false);
    SafeParcelWriter.writeBoolean(parcel, 42, this.optOut);
    SafeParcelWriter.writeInt(parcel, 43, this.retryCount);
    SafeParcelWriter.writeBundle(parcel, 44, this.signals, false);
    SafeParcelWriter.writeString(parcel, 45, this.installerName, false);
    SafeParcelWriter.writeParcelable(parcel, 46, this.options, flags, false);
    SafeParcelWriter.writeBoolean(parcel, 47, this.renderInBrowser);
    SafeParcelWriter.writeBundle(parcel, 48, this.dynamicParams, false);
    SafeParcelWriter.writeString(parcel, 49, this.scope, false);
    SafeParcelWriter.writeString(parcel, 50, this.clientId, false);
    SafeParcelWriter.writeString(parcel, 51, this.source, false);
    SafeParcelWriter.writeBoolean(parcel, 52, this.consented);
    // errorCodes is written as an integer list; the other list fields are written as string lists.
    SafeParcelWriter.writeIntegerList(parcel, 53, this.errorCodes, false);
    SafeParcelWriter.writeString(parcel, 54, this.contentUrl, false);
    SafeParcelWriter.writeStringList(parcel, 55, this.keywords, false);
    SafeParcelWriter.writeInt(parcel, 56, this.requestCount);
    SafeParcelWriter.writeBoolean(parcel, 57, this.precached);
    SafeParcelWriter.writeBoolean(parcel, 58, this.multiWindow);
    SafeParcelWriter.writeBoolean(parcel, 59, this.limited);
    SafeParcelWriter.writeStringList(parcel, 60, this.neighborUrls, false);
    SafeParcelWriter.writeString(parcel, 61, this.requestOrigin, false);
    SafeParcelWriter.writeParcelable(parcel, 63, this.config, flags, false);
    SafeParcelWriter.writeString(parcel, 64, this.requestAgent, false);
    SafeParcelWriter.writeBundle(parcel, 65, this.serverParams, false);
    // Closes the header opened above by writing the byte length of everything written since then.
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
