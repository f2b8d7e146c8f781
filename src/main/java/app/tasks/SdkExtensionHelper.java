/*
 * Returns the device's AD_SERVICES SDK extension version from SdkExtensions, which exists only on
 * API 30 and later.
 */
package app.tasks;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionHelper {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
