/*
 * Builds the settings screen. onCreate applies the stored locale and night mode, then reads each
 * saved option from its own preferences file into the public fields and labels. It then attaches a
 * SettingsOptionClickListener, keyed by an integer, to every row and switch. A permission banner
 * stays visible while hasAllPermissions is false; onResume re-checks it each time the screen
 * returns. requestOverlayPermission, onActivityResult and onRequestPermissionsResult form a chain
 * from runtime permission results, through the overlay settings screen, to handleXiaomiAutoStart.
 * Along the way they share pendingOverlayCheck, the two dialog fields and AdsHelper.counter.
 * refreshAdBanner fills the ad area depending on network state, ad status and a stored preference.
 */
package com.evvatec.audiorecorderapp.Activitys

import app.handlers.TaskRunnable
import insets.InsetsListener
import app.listeners.BooleanResultCallback
import app.listeners.ClickActionHandler
import app.listeners.DismissClickListener
import app.listeners.SettingsDialogClickListener
import app.listeners.SettingsOptionClickListener
import android.Manifest
import android.app.AppOpsManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ads.AdListenerWrapper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.evvatec.audiorecorderapp.Ads.App
import com.evvatec.audiorecorderapp.R
import k5.SettingBinding
import p0.WindowBackground
import app.ads2.AdsHelper

@Suppress("DEPRECATION")
class SettingActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything reads it. Because it is lateinit, calling getBinding
     * earlier throws UninitializedPropertyAccessException, so listeners and other classes must
     * only use it after onCreate.
     */
    private lateinit var binding: SettingBinding

    fun getBinding() = binding

    /**
     * Cleared in onCreate and read in onResume. When it is true and READ_PHONE_STATE is granted,
     * every resume re-enters requestOverlayPermission. The field is public so other classes can
     * set it; this class itself only clears it.
     */
    @JvmField
    var pendingOverlayCheck = false

    /**
     * Holds the dialog built in the permission-check branch of handleXiaomiAutoStart, so onResume
     * can dismiss it once hasAllPermissions turns true. The dialog shown after a notification
     * denial is a local variable of the same name and is not stored here.
     */
    @JvmField
    var permissionDialog: Dialog? = null

    /**
     * These initial values only last until onCreate overwrites them from preferences, whose
     * defaults can differ. With nothing stored, recordingQuality starts as "High" but becomes
     * "Medium" after onCreate.
     */
    @JvmField
    var recordingQuality = "High"

    @JvmField
    var encoderBitrate = "128kbps"

    @JvmField
    var outputFormat = "m4a"

    @JvmField
    var samplingRate = "48kHz"

    @JvmField
    var audioTrack = "Mono"

    @JvmField
    var recordingMode = "Normal"
    /**
     * Counts denied results for storageRequestCode. It is never reset, so with maxDeniedCount at 2
     * the second denial and every later one open the app details settings page.
     */
    private var deniedCount = 0
    @JvmField
    var autoStartDialog: Dialog? = null
    private val maxDeniedCount = 2
    @JvmField
    val notificationRequestCode = 1
    private val storageRequestCode = 2
    private val overlayRequestCode = 3
    /**
     * Passed when opening the auto-start screen. onActivityResult does not compare request codes,
     * so this value does not change how that result is handled.
     */
    private val autoStartRequestCode = 1002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before inflation and before the getString calls below, so every
        // label set in this method is resolved after it.
        AdsHelper.setAppLocale(this, AdsHelper.getLanguage(this))
        // Any stored theme other than "dark" or "light", including "system_default" or an unknown
        // value, falls through to following the system setting.
        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (AdsHelper.getDarkTheme(this).equals("light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pendingOverlayCheck = false
        // The !! turns a layout without layout_root into a NullPointerException here.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.layout_root)!!, InsetsListener(7)
        )
        (application as App).lifecycleTracker.observe(this, BooleanResultCallback(this, 1))
        // Each option lives in its own preferences file named like its key. If the stored value
        // has another type, getString throws ClassCastException and the catch falls back to the
        // same default; for example, an Int saved under Recording_Quality yields "Medium".
        recordingQuality = try {
            getSharedPreferences("Recording_Quality", MODE_PRIVATE)
                .getString("Recording_Quality", "Medium") ?: "Medium"
        } catch (e: Exception) {
            "Medium"
        }
        encoderBitrate = try {
            getSharedPreferences("Encoder_Bitrate", MODE_PRIVATE)
                .getString("Encoder_Bitrate", "128kbps") ?: "128kbps"
        } catch (e: Exception) {
            "128kbps"
        }
        // Unlike its neighbours, the output format comes from AdsHelper rather than from a
        // preferences file read here.
        outputFormat = AdsHelper.getRecordingFormat(this)
        samplingRate = try {
            getSharedPreferences("Sampling_Rate", MODE_PRIVATE)
                .getString("Sampling_Rate", "48kHz") ?: "48kHz"
        } catch (e: Exception) {
            "48kHz"
        }
        audioTrack = try {
            getSharedPreferences("Audio_Track", MODE_PRIVATE)
                .getString("Audio_Track", "Mono") ?: "Mono"
        } catch (e: Exception) {
            "Mono"
        }
        recordingMode = try {
            getSharedPreferences("Recording_Mode", MODE_PRIVATE)
                .getString("Recording_Mode", "Normal") ?: "Normal"
        } catch (e: Exception) {
            "Normal"
        }
        // None of these when blocks has an else branch, so a stored value outside the listed cases
        // leaves the label with the text the layout gave it.
        when (recordingQuality) {
            "Medium" -> {
                getBinding().recordingQualityText
                    .setText(getString(R.string.medium_quality))
            }

            "Low" -> {
                getBinding().recordingQualityText
                    .setText(getString(R.string.low_quality))
            }

            "High" -> {
                getBinding().recordingQualityText
                    .setText(getString(R.string.highquality))
            }

            "Hi-Fi" -> {
                getBinding().recordingQualityText
                    .setText(getString(R.string.hifi_quality))
            }
        }
        when (recordingMode) {
            "Normal" -> {
                getBinding().recordingModeText
                    .setText(getString(R.string.normalMode))
            }

            "Interview" -> {
                getBinding().recordingModeText
                    .setText(getString(R.string.interview))
            }

            "Meeting" -> {
                getBinding().recordingModeText
                    .setText(getString(R.string.meeting))
            }
        }
        when (AdsHelper.getDarkTheme(this)) {
            "light" -> {
                getBinding().themeText
                    .setText(getString(R.string.light))
            }

            "dark" -> {
                getBinding().themeText
                    .setText(getString(R.string.dark))
            }

            "system_default" -> {
                getBinding().themeText
                    .setText(getString(R.string.system_default))
            }
        }
        // These four values are shown exactly as stored, without mapping them to string resources.
        getBinding().bitrateText.setText(encoderBitrate)
        getBinding().outputFormatText.setText(outputFormat)
        getBinding().samplingRateText.setText(samplingRate)
        getBinding().audioTrackText.setText(audioTrack)
        // Each listed language code maps to a fixed display name; an unlisted code leaves the
        // label unchanged.
        when (AdsHelper.getLanguage(this)) {
            "en" -> {
                getBinding().languageText.text = "English"
            }

            "hi" -> {
                getBinding().languageText.text = "\u0939\u093f\u0928\u094d\u0926\u0940"
            }

            "pt" -> {
                getBinding().languageText.text = "Portugu\u00eas"
            }

            "fr" -> {
                getBinding().languageText.text = "Fran\u00e7ais"
            }

            "es" -> {
                getBinding().languageText.text = "Espa\u00f1ol"
            }

            "it" -> {
                getBinding().languageText.text = "Italiana"
            }

            "tr" -> {
                getBinding().languageText.text = "T\u00fcrkiye"
            }

            "de" -> {
                getBinding().languageText.text = "Deutsch"
            }

            "in" -> {
                getBinding().languageText.text = "Indonesia"
            }

            "ar" -> {
                getBinding().languageText.text = "\u0639\u0631\u0628\u064a"
            }
        }
        // A purchase hides the four premium badges and the pro row, and every other result shows
        // them. Visibility is set explicitly in both branches rather than relying on the layout
        // default.
        if (AdsHelper.getPurchased(this)
                .equals(true)
        ) {
            getBinding().premiumBadge1.visibility = View.GONE
            getBinding().premiumBadge2.visibility = View.GONE
            getBinding().premiumBadge3.visibility = View.GONE
            getBinding().premiumBadge4.visibility = View.GONE
            getBinding().proRow.visibility = View.GONE
        } else {
            getBinding().premiumBadge1.visibility = View.VISIBLE
            getBinding().premiumBadge2.visibility = View.VISIBLE
            getBinding().premiumBadge3.visibility = View.VISIBLE
            getBinding().premiumBadge4.visibility = View.VISIBLE
            getBinding().proRow.visibility = View.VISIBLE
        }
        // This flag is stored as the string "true" or "false" in Is_AfterCallScreen, separate from
        // the boolean AfterCallScreen switch below. A null from getString compares unequal to
        // "true" in Kotlin, so the row stays hidden.
        val AfterCall = try {
            getSharedPreferences("Is_AfterCallScreen", MODE_PRIVATE).getString(
                "Is_AfterCallScreen",
                "false"
            )
        } catch (e: Exception) {
            "false"
        }
        if (AfterCall.equals("true")) {
            getBinding().afterCallScreenRow.visibility = View.VISIBLE
        } else {
            getBinding().afterCallScreenRow.visibility = View.GONE
        }
        // Every row and switch below gets a SettingsOptionClickListener bound to this activity
        // with its own integer, and that integer is the only thing that tells the listeners apart.
        getBinding().backRow.setOnClickListener(SettingsOptionClickListener(this, 8))
        getBinding().recordingQualityRow.setOnClickListener(SettingsOptionClickListener(this, 9))
        getBinding().outputFormatRow.setOnClickListener(SettingsOptionClickListener(this, 10))
        getBinding().samplingRateRow.setOnClickListener(SettingsOptionClickListener(this, 11))
        getBinding().bitrateRow.setOnClickListener(SettingsOptionClickListener(this, 12))
        getBinding().audioTrackRow.setOnClickListener(SettingsOptionClickListener(this, 13))
        getBinding().recordingModeRow.setOnClickListener(SettingsOptionClickListener(this, 14))
        getBinding().proRow.setOnClickListener(SettingsOptionClickListener(this, 15))
        getBinding().languageRow.setOnClickListener(SettingsOptionClickListener(this, 16))
        // Switch states are read once here. Defaults are false for silence detection and true for
        // the after-call screen and popup saving; the same defaults apply when a stored value has
        // another type.
        getBinding().silenceDetectCheck.isChecked = try {
            getSharedPreferences("Silence_Detect", MODE_PRIVATE).getBoolean(
                "Silence_Detect", false
            )
        } catch (e: Exception) {
            false
        }
        getBinding().silenceDetectCheck.setOnClickListener(SettingsOptionClickListener(this, 19))
        getBinding().screenOnCheck.isChecked = AdsHelper.getScreenOn(this)
        getBinding().screenOnCheck.setOnClickListener(SettingsOptionClickListener(this, 20))
        getBinding().pauseCallCheck.isChecked = AdsHelper.getPauseDuringCall(this)
        getBinding().pauseCallCheck.setOnClickListener(SettingsOptionClickListener(this, 21))
        getBinding().afterCallCheck.isChecked = try {
            getSharedPreferences("AfterCallScreen", MODE_PRIVATE).getBoolean(
                "AfterCallScreen",
                true
            )
        } catch (e: Exception) {
            true
        }
        getBinding().afterCallCheck.setOnClickListener(SettingsOptionClickListener(this, 22))
        getBinding().popupSavingCheck.isChecked = try {
            getSharedPreferences("Popup_Saving", MODE_PRIVATE).getBoolean(
                "Popup_Saving",
                true
            )
        } catch (e: Exception) {
            true
        }
        getBinding().popupSavingCheck.setOnClickListener(SettingsOptionClickListener(this, 23))
        getBinding().themeRow.setOnClickListener(SettingsOptionClickListener(this, 0))
        // A null PIN shows "not set"; any non-null value shows "already set".
        if (AdsHelper.getPin(this) == null) {
            getBinding().pinText.setText(getString(R.string.not_set))
        } else {
            getBinding().pinText.setText(getString(R.string.already_set))
        }

        getBinding().pinRow.setOnClickListener(SettingsOptionClickListener(this, 1))

        getBinding().driveBackupRow.setOnClickListener(SettingsOptionClickListener(this, 2))

        getBinding().feedbackRow.setOnClickListener(SettingsOptionClickListener(this, 3))

        getBinding().shareRow.setOnClickListener(SettingsOptionClickListener(this, 4))

        getBinding().rateRow.setOnClickListener(SettingsOptionClickListener(this, 5))

        getBinding().privacyRow.setOnClickListener(SettingsOptionClickListener(this, 6))

        // Computed here for the first frame and again in onResume, so the banner follows
        // permission changes made while the screen was away.
        if (!hasAllPermissions()) {
            getBinding().permissionBannerRow.visibility = View.VISIBLE
        } else {
            getBinding().permissionBannerRow.visibility = View.GONE
        }

        getBinding().permissionBannerRow.setOnClickListener(
            SettingsOptionClickListener(
                this,
                7
            )
        )
    }

    /**
     * Fills the ad area in one of three ways. When offline, or when the ad status is anything but
     * "on", the area is collapsed to wrap its content and the native frame is hidden. When
     * Native_Setting is "true", a native ad is loaded. Otherwise a banner AdView, sized by
     * AdsHelper.getAdSize, is placed in the banner container.
     */
    fun refreshAdBanner() {
        if (AdsHelper.isNetworkConnected(this)) {
            if (AdsHelper.getAdsStatus(this).equals("on")) {
                // toString turns a null result into the text "null", which is not "true", so a
                // stored null would take the banner branch. An absent key still returns the
                // default "true".
                val setting: String = try {
                    getSharedPreferences("Native_Setting", MODE_PRIVATE).getString(
                        "Native_Setting",
                        "true"
                    ).toString()
                } catch (e: Exception) {
                    "true"
                }
                if (setting.equals("true")) {
                    // Clearing the shared field first means no previously stored native ad is left
                    // in it when the load starts.
                    AdsHelper.settingNativeAd = null
                    AdsHelper.loadSettingNativeAd(
                        this,
                        getBinding().adsInclude.shimmerFrame,
                        getBinding().adsInclude.adRoot,
                        getBinding().adsInclude.bannerContainer,
                        getBinding().adsInclude.nativeFrame
                    )
                } else {
                    val adLayout: RelativeLayout = getBinding().adsInclude.adRoot
                    val bannerContainer: LinearLayout = getBinding().adsInclude.bannerContainer
                    val frameAdd: FrameLayout = getBinding().adsInclude.nativeFrame
                    val banner = AdView(this);
                    banner.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                    banner.setAdSize(AdsHelper.getAdSize(this, bannerContainer))
                    // Emptying the container first keeps repeated calls from stacking several
                    // banners.
                    bannerContainer.removeAllViews()
                    bannerContainer.addView(banner)
                    val adRequestAds = AdRequest.Builder().build()
                    banner.loadAd(adRequestAds)
                    // The listener is attached after loadAd and receives the native frame, the
                    // banner container and the ad root.
                    banner.setAdListener(AdListenerWrapper(frameAdd, bannerContainer, adLayout, 4))
                }
            } else {
                // Both fallback branches do the same thing: adRoot gets full width and content
                // height, and the native frame is hidden.
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                getBinding().adsInclude.adRoot.layoutParams = layoutParams
                getBinding().adsInclude.nativeFrame.visibility = View.GONE
            }
        } else {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            getBinding().adsInclude.adRoot.layoutParams = layoutParams
            getBinding().adsInclude.nativeFrame.visibility = View.GONE
        }
    }

    /**
     * Back always resets AdsHelper.counter, opens MainActivity and finishes this screen, instead
     * of the default back behaviour.
     */
    override fun onBackPressed() {
        AdsHelper.counter = 0
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
    
    /**
     * Continues the chain once overlay drawing is allowed. On a matched manufacturer, the first
     * call opens the system auto-start screen and records that it did. Later calls check the
     * lock-screen and background-start ops and, if either is refused, show a dialog whose ok
     * button carries the permission editor intent. On any other manufacturer it resets
     * AdsHelper.counter and restarts this screen in a cleared task.
     */
    private fun handleXiaomiAutoStart() {
        val manufacturer = android.os.Build.MANUFACTURER

        // The match ignores case, so any MANUFACTURER string containing the name in any casing
        // takes this branch.
        if (manufacturer.contains("xiaomi", ignoreCase = true)) {

            val prefs = getSharedPreferences("AppPreferences", MODE_PRIVATE)

            // AutoStartPermissionChecked in AppPreferences makes the auto-start screen a one-time
            // step, and nothing in this class clears it.
            if (!prefs.getBoolean("AutoStartPermissionChecked", false)) {
                try {
                    val intent = Intent().apply {
                        component = ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                    }
                    startActivityForResult(intent, autoStartRequestCode)
                } catch (e: Exception) {
                    Toast.makeText(
                        this,
                        "Please enable auto-start permission in settings.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // The flag is written whether or not the screen could be opened, so a failed
                // launch that only showed the toast is not retried on later calls.
                prefs.edit().putBoolean("AutoStartPermissionChecked", true).apply()

            } else {
                // The dialog is set only by the auto-start row of this instance; a screen rebuilt
                // while the system screen was open has none.
                if (autoStartDialog?.isShowing == true) {
                    autoStartDialog?.dismiss()
                }

                // Returns before building a dialog on an activity that is finishing or destroyed,
                // since showing a window on such an activity can fail.
                if (isFinishing || isDestroyed) return

                val isXiaomi = manufacturer.contains("xiaomi", ignoreCase = true)

                if (isXiaomi) {
                    // isLockScreenAllowed returns null when its check fails, and comparing with
                    // true counts that as not allowed.
                    val lockScreenAllowed = isLockScreenAllowed() == true
                    val backgroundAllowed = isBackgroundStartAllowed(this)

                    // Either refused op is enough to show the prompt. When both are allowed,
                    // nothing is shown and the method ends.
                    if (!lockScreenAllowed || !backgroundAllowed) {
                        val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                            setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.PermissionsEditorActivity"
                            )
                            putExtra("extra_pkgname", packageName)
                        }

                        // Inflated without a parent, so layout parameters on the root view of this
                        // layout are not applied.
                        val dialogView = layoutInflater.inflate(R.layout.xiami_credential, null)
                        // Each pass through here builds a new dialog and replaces the field, so
                        // onResume can only dismiss the latest one.
                        permissionDialog = Dialog(this).apply {
                            setContentView(dialogView)
                            setCancelable(true)
                        }

                        // A layout without an ok view makes the !! throw here.
                        dialogView.findViewById<TextView>(R.id.ok)!!
                            .setOnClickListener(ClickActionHandler(2, this, intent))

                        if (!isFinishing && !isDestroyed) {
                            permissionDialog?.show()
                        }
                    }

                } else {
                    Log.d("Army", "Non-Xiaomi device")
                }
            }
        } else {
            Log.d("DEVLOG554555", "afterPermission:************* ")
            AdsHelper.counter = 0
            if (autoStartDialog?.isShowing == true) {
                autoStartDialog?.dismiss()
            }
            // NEW_TASK together with CLEAR_TASK removes the current task's activities and starts a
            // fresh SettingActivity, so onCreate runs again. This instance is not finished
            // explicitly but goes away with the cleared task.
            startActivity(Intent(this, SettingActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    override fun onResume() {
        super.onResume()

        // Check if phone state permission is granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // A pending overlay check only resumes once phone state is granted; otherwise the flag
            // waits for a later resume.
            if (pendingOverlayCheck) {
                requestOverlayPermission()
            }
        }

        if (!hasAllPermissions()) {
            getBinding().permissionBannerRow.visibility = View.VISIBLE
        } else {
            getBinding().permissionBannerRow.visibility = View.GONE
            // Returning from the permission editor with everything allowed closes the stored
            // prompt automatically.
            if (permissionDialog?.isShowing == true) {
                permissionDialog?.dismiss()
            }
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure: the three phone runtime permissions,
     * then overlay drawing, then, on a matched manufacturer, the two app ops. For example, with
     * READ_PHONE_STATE granted but CALL_PHONE denied, it returns false before overlay is looked
     * at.
     */
    fun hasAllPermissions(): Boolean {
        val requiredPermissions = listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ANSWER_PHONE_CALLS
        )

        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED
            ) return false
        }

        if (!Settings.canDrawOverlays(this)) {
            return false
        }

        // On other manufacturers the result is true as soon as the runtime permissions and the
        // overlay check pass.
        val manufacturer = android.os.Build.MANUFACTURER
        if (manufacturer.contains("xiaomi", ignoreCase = true)) {
            val lockScreenAllowed = isLockScreenAllowed() == true
            val backgroundAllowed = isBackgroundStartAllowed(this)

            if (!lockScreenAllowed || !backgroundAllowed) {
                return false
            }
        }

        return true
    }

    /**
     * Calls the int-op overload of AppOpsManager.checkOpNoThrow through reflection. It returns
     * true only for MODE_ALLOWED and false for any other mode. If the lookup, access or call
     * throws, it logs the error and returns null.
     */
    fun isLockScreenAllowed(): Boolean? {
        return try {
            val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // getDeclaredMethod finds the method only if AppOpsManager itself declares it, public
            // or not. The background check below uses getMethod instead, which finds only public
            // methods, including inherited ones.
            val checkOpNoThrowMethod = AppOpsManager::class.java.getDeclaredMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )

            // Binder.getCallingUid returns this process's own uid when no incoming binder call is
            // being handled, as on the UI thread callers run this from.
            val result = checkOpNoThrowMethod.invoke(
                appOps,
                10020, // lock screen op
                Binder.getCallingUid(),
                packageName
            ) as Int

            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            Log.e("PermissionCheck", "Error checking lock screen permission: ${e.localizedMessage}")
            null
        }
    }

    /**
     * Performs the same reflective check as isLockScreenAllowed, using Process.myUid, except that
     * a failure returns true. Where the call cannot be made, this op therefore never blocks
     * hasAllPermissions or triggers the dialog.
     */
    private fun isBackgroundStartAllowed(context: SettingActivity): Boolean {
        return try {
            val appOps = context.getSystemService(APP_OPS_SERVICE) as AppOpsManager
            val checkOpNoThrowMethod = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )

            val result = checkOpNoThrowMethod.invoke(
                appOps,
                10021, // background start op
                Process.myUid(),
                context.packageName
            ) as Int

            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            Log.e("PermissionCheck", "Error checking background start permission: ${e.localizedMessage}")
            true
        }
    }

    /**
     * Sets AdsHelper.counter to 1 first. Without overlay permission, it opens the system overlay
     * screen for this package, schedules a TaskRunnable with case 9 on the main looper after 500
     * ms, and returns false. With permission, it goes straight to handleXiaomiAutoStart and
     * returns true.
     */
    fun requestOverlayPermission(): Boolean {
        AdsHelper.counter = 1
        val canDraw = Settings.canDrawOverlays(this)

        if (!canDraw) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(intent, overlayRequestCode)

            val handler = Handler(Looper.getMainLooper())

            // The task is given this activity and the same main-thread handler;
            // onOverlayPermissionGranted documents that task as its caller once overlay drawing is
            // allowed.
            handler.postDelayed(TaskRunnable(this, handler, 9, false), 500)

            return false // Overlay permission is not granted yet
        } else {
            handleXiaomiAutoStart()
            return true // Overlay permission is already granted
        }
    }


    /** Called by the overlay polling task once overlay drawing is allowed. */
    fun onOverlayPermissionGranted() {
        handleXiaomiAutoStart()
    }

    /**
     * The request code is not checked, so the result of any screen started for a result, whether
     * the overlay screen or the auto-start screen, leads into handleXiaomiAutoStart when overlay
     * drawing is allowed. After the auto-start screen, the stored flag sends it on to the app-op
     * check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Settings.canDrawOverlays(this)) handleXiaomiAutoStart()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults, as when the request is interrupted, is treated as a denial in
        // both the notification and storage cases.
        when (requestCode) {
            notificationRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    requestOverlayPermission()
                } else {
                    // This local dialog shadows the permissionDialog field, so onResume never
                    // dismisses it; closing it is left to the listeners attached below.
                    val permissionDialog = Dialog(this)
                    permissionDialog.setContentView(R.layout.dialog_permission_xiami)
                    permissionDialog.window?.apply {
                        WindowBackground.setColor(0, this)
                        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    }
                    permissionDialog.show()
                    // From API 33 this is whether the system would still show the POST_NOTIFICATIONS
                    // request again. Below that it is always true, so the button shows the enable
                    // text.
                    var shouldShowRequestPermissionRationale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        true
                    }
                    val txtTitle = permissionDialog.findViewById<TextView>(R.id.txtTitle)!!
                    val txtContent = permissionDialog.findViewById<TextView>(R.id.txtContant)!!
                    val btnSetting = permissionDialog.findViewById<TextView>(R.id.btnSetting)!!
                    if (shouldShowRequestPermissionRationale) {
                        btnSetting.setText(getString(R.string.txt_enable))
                    } else {
                        btnSetting.setText(getString(R.string.txt_open_setting))
                    }
                    // The title gets a DismissClickListener for this dialog, and the button gets a
                    // SettingsDialogClickListener holding the dialog and this activity.
                    txtTitle.setOnClickListener(DismissClickListener(permissionDialog, 1))
                    btnSetting.setOnClickListener(SettingsDialogClickListener(permissionDialog, this))
                }
            }
            storageRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    requestOverlayPermission()
                } else {
                    // The pre-increment counts this denial before comparing: the first denial
                    // gives 1 and does nothing, and the second gives 2 and opens the details page.
                    if (++deniedCount >= maxDeniedCount) {
                        startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                                Uri.fromParts(
                                    "package", packageName, null
                                )
                            )
                        )
                    }
                }
            }
            // Both outcomes keep the chain moving. If overlay drawing is allowed, it continues to
            // the auto-start step; otherwise requestOverlayPermission opens the overlay screen
            // again.
            overlayRequestCode -> if (Settings.canDrawOverlays(this)) handleXiaomiAutoStart() else requestOverlayPermission()
        }
    }

    companion object {
        const val REQUEST_CODE_CONSTANT = 0
        /** Read by the overlay polling task (TaskRunnable case 9). */
        const val overlayState = 0
    }
}
