/*
 * Carries app identity values and writes them into the two bundles of a SignalHolder. The basic
 * bundle gets only the package name and deep link. The full bundle also gets the version code,
 * version name, and installer and initiating package names. Each value goes through
 * BundleWriter.putString except the version code.
 */
package ads.bidding;

import android.os.Bundle;

public final class AppInfoSignals implements SignalProvider {

  @Override
  public void putBasicSignals(Object signals) {
    // The argument must be a SignalHolder, or the cast throws ClassCastException.
    final Bundle bundle = ((SignalHolder) signals).basicBundle;
    BundleWriter.putString("pn", this.packageName, bundle);
    BundleWriter.putString("dl", this.deepLink, bundle);
  }

  @Override
  public void putFullSignals(Object signals) {
    final Bundle bundle = ((SignalHolder) signals).fullBundle;
    BundleWriter.putString("pn", this.packageName, bundle);
    // versionCode is boxed, so the int key is written only when it is non-null; unboxing null
    // would throw NullPointerException.
    if(
        this.versionCode != null
    ) {
      bundle.putInt("vc", this.versionCode);
    }
    BundleWriter.putString("vnm", this.versionName, bundle);
    BundleWriter.putString("dl", this.deepLink, bundle);
    BundleWriter.putString("ins_pn", this.installerPackageName, bundle);
    BundleWriter.putString("ini_pn", this.initiatingPackageName, bundle);
  }

  public final String packageName;
  public final Integer versionCode;
  public final String versionName;
  public final String deepLink;
  public final String installerPackageName;
  public final String initiatingPackageName;

  public AppInfoSignals(
      final String packageName,
      final Integer versionCode,
      final String versionName,
      final String deepLink,
      final String installerPackageName,
      final String initiatingPackageName
  ) {

    this.packageName = packageName;

    this.versionCode = versionCode;

    this.versionName = versionName;

    this.deepLink = deepLink;

    this.installerPackageName = installerPackageName;

    this.initiatingPackageName = initiatingPackageName;
  }
}
