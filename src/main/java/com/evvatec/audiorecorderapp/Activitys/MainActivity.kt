/*
 * Hosts the main screen: it applies the saved language and night mode, builds two tabs over a
 * pager, fills a toolbar ad slot and runs a chain of permission prompts. On Android 13 and up the
 * chain asks for notifications. On older versions it shows a custom dialog. Phone-permission
 * results lead to the overlay settings step, and overlay results lead to an auto-start and app-op
 * check that may relaunch this activity. State is shared through AdsHelper flags and through
 * several single-key SharedPreferences files. Back presses are counted, may start an in-app review
 * once, and end in an exit sheet or finishAffinity.
 */
package com.evvatec.audiorecorderapp.Activitys

import ads.bidding.LayoutAdsBinding

import V.o0_2
import V.p0_2
import V.q0_2

import W0.c_2

import app.handlers.TaskRunnable
import app.listeners.BooleanResultCallback
import app.listeners.ClickActionHandler
import app.listeners.DismissClickListener
import app.listeners.NavigationClickListener
import app.listeners.PermissionDialogClickListener
import app.listeners.ReviewCallback
import app.listeners.TabSelectedListener

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.Dialog
import android.content.ActivityNotFoundException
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
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import app.list.RecordingPagerAdapter

import app.ads.AdListenerWrapper

import app.ads2.AdsHelper

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.evvatec.audiorecorderapp.Ads.App
import com.evvatec.audiorecorderapp.R

import com.google.android.material.bottomsheet.BottomSheetDialog

import databinding.MainBinding

import B3.g_2

import insets.InsetsListener

import app.dispatch2.b_2

import review.ReviewCompleteListener

import p0.WindowBackground

import e.a_2

/**
 * onCreate starts the permission chain. onRequestPermissionsResult and onActivityResult continue
 * it, and requestOverlayPermission and checkAutoStartPermission are the steps they share.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set only in onCreate. loadNativeHomeAd reads it, so calling that method before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding
    /**
     * Holds the text "true" or "false" and is compared without regard to case. It turns "true"
     * when a review is started from onBackPressed, so the next back press goes straight to the
     * exit dialog.
     */
    var exitRatePending: String ="false"

    companion object {
        @JvmField
        var sNoFileToLock: Boolean = false
        @JvmField
        var sLaunchCount: Int = 0
        /** Read by the overlay polling task (TaskRunnable case 8). */
        @JvmField
        var overlayFlag: Boolean = false

        /**
         * Finds the public checkOpNoThrow(int, int, String) on AppOpsManager by reflection and
         * calls it with a fixed op code, this process's uid and this package. A returned mode of 0
         * means allowed. Any exception, such as a missing method or a non-Int result, is logged
         * and the method falls through to true, so a failed lookup counts as allowed.
         */
        @JvmStatic
        fun isBackgroundStartAllowed(context: MainActivity): Boolean {
            try {
                val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val method =
                    AppOpsManager::class.java.getMethod(
                        "checkOpNoThrow",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                    )
                val result = method.invoke(ops, 10021, android.os.Process.myUid(), context.packageName)
                val mode = (result as Int)
                return mode == 0
            } catch (e: java.lang.Exception) {
                Log.e("PermissionCheck", "Error checking background start permission: ${e.localizedMessage}")
            }
            return true
        }
    }

    val requiredPermissions: Array<String> = ArrayList<String>().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add(Manifest.permission.POST_NOTIFICATIONS)
        }
    }.toTypedArray()
    val notificationRequestCode = 1001
    var settingsRedirectCount = 0
    val maxSettingsRedirects = 2
    val PHONE_PERMISSION_REQUEST_CODE = 1
    val SETTINGS_REQUEST_CODE = 2
    val OVERLAY_REQUEST_CODE = 3
    val autostart_REQUEST_CODE=1002
    /**
     * Uses the same reflective checkOpNoThrow call as isBackgroundStartAllowed, but with
     * getDeclaredMethod, a different fixed op code and Binder.getCallingUid(). It returns true
     * only for MODE_ALLOWED, false for any other mode, and null when the lookup or call throws.
     * Callers compare the result with true, so null counts as not granted.
     */
    fun isLockScreenPermissionGranted(): Boolean? {
        var isgranted :Boolean? = null
        try {
            val ops = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method =
                AppOpsManager::class.java.getDeclaredMethod(
                    "checkOpNoThrow",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                )
            val result =method.invoke(ops, 10020, Binder.getCallingUid(), packageName)
            val mode=(result as Int)
            isgranted = mode== AppOpsManager.MODE_ALLOWED
        } catch (e: java.lang.Exception) {
            Log.e("PermissionCheck", "Error checking lock screen permission: ${e.localizedMessage}")
            isgranted=null
        }
        return isgranted

    }

    /**
     * This is the last step of the overlay flow. On the manufacturer checked here, the first call
     * opens the vendor auto-start screen, or shows a toast if that screen cannot start, and
     * records AutoStartPermissionChecked so this happens once. Later calls check the lock-screen
     * and background-start ops and, if either fails, show a non-cancelable dialog whose button
     * opens the vendor permission editor for this package. On any other manufacturer the method
     * resets AdsHelper.counter and relaunches this activity.
     */
    fun checkAutoStartPermission() {
        val manufacturer = Build.MANUFACTURER
        if (manufacturer.equals("xiaomi", ignoreCase = true)) {
            val prefs = getSharedPreferences("AppPreferences", MODE_PRIVATE)
            val isAutoStartChecked = prefs.getBoolean("AutoStartPermissionChecked", false)
            if(!isAutoStartChecked)
            {
                try {
                        val intent = Intent()
                        intent.component = ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                        // If the component is not installed, startActivityForResult throws
                        // ActivityNotFoundException, which lands in the catch and shows the toast.
                        startActivityForResult(intent, autostart_REQUEST_CODE)
                    } catch (e: Exception) {
                        Toast.makeText(this, "Please enable auto-start permission in settings.", Toast.LENGTH_SHORT).show()
                    }
                    // This is written whether or not the screen opened, so every later call takes
                    // the else branch and the auto-start screen is never tried again.
                    prefs.edit().putBoolean("AutoStartPermissionChecked", true).apply()

            } else{
                // Skips the dialog when the activity is finishing or destroyed, because showing a
                // Dialog on a window that is going away can throw a BadTokenException.
                if (!isFinishing && !isDestroyed) {
                    if (manufacturer.equals("xiaomi", ignoreCase = true)) {
                        // A failed lock-screen lookup (null) counts as not granted, while a failed
                        // background check counts as allowed. So a failed lock-screen lookup alone
                        // is enough to show the dialog.
                        val lockScreenGranted = isLockScreenPermissionGranted() == true
                        val backgroundAllowed = isBackgroundStartAllowed(this)
                        if (!lockScreenGranted || !backgroundAllowed) {
                            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                            intent.setClassName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.PermissionsEditorActivity"
                            )
                            intent.putExtra("extra_pkgname", packageName)
                            val dialog2 = layoutInflater.inflate(R.layout.miui_dialog, null)
                            val android_popup_dialog = Dialog(this)
                            android_popup_dialog.setContentView(dialog2)
                            android_popup_dialog.setCancelable(false)
                            // The !! makes a layout without btnallow fail here with a
                            // NullPointerException.
                            val allowButton = dialog2.findViewById<TextView>(R.id.btnallow)!!
                            allowButton.setOnClickListener {
                                // A missing editor activity is swallowed and the dialog still
                                // closes, so the user is not left behind a dialog that cannot be
                                // cancelled.
                                try {
                                    startActivity(intent)
                                } catch (e: Exception) {
                                }
                                android_popup_dialog.dismiss()
                            }

                            if (!isFinishing && !isDestroyed) {
                                android_popup_dialog.show()
                            }
                        }
                    } else {
                        Log.d("Army","Non-Xiaomi device")
                    }
                }
            }
            } else {
            Log.d("ROBIN554555", "afterPermission:************* ")
            // requestOverlayPermission sets this counter to 1 and onBackPressed resets it to 0. It
            // is reset here as well, before the relaunch.
            AdsHelper.counter = 0
            // CLEAR_TASK destroys this instance and any other activity in the task. The new
            // instance only starts the permission prompts again if AdsHelper.askPermissions is true, and
            // onCreate clears that flag as it reads it.
            val intent = Intent(this, MainActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            startActivity(intent)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun loadNativeHomeAd() {
        val isinternet = AdsHelper.isNetworkConnected(this)
        if (isinternet) {
            val ads_appstatus = AdsHelper.getAdsStatus(this)
            if (ads_appstatus == "on") {
                var adspref: String? = "true"
                try
                { val adspre = getSharedPreferences("Native_Home", MODE_PRIVATE)
                    adspref = adspre.getString("Native_Home", "true") } catch (e: java.lang.Exception) {
                }
                 if (adspref == "true") {
                    // Empties the shared mainNativeAd slot before asking for a new native ad.
                    AdsHelper.mainNativeAd=null
                    AdsHelper.loadMainNativeAd(
                        this,
                        binding.toolbar.shimmerFrame,
                        binding.toolbar.adRoot,
                        binding.toolbar.bannerContainer,
                        binding.toolbar.nativeFrame

                    )
                } else {
                    val maintxt = binding.toolbar.adRoot
                    val bannerContainer = binding.toolbar.bannerContainer
                    val facebookNative = binding.toolbar.nativeFrame

                    // The banner size comes from AdsHelper.getAdSize for this container.
                    val adSize: AdSize = AdsHelper.getAdSize(this, bannerContainer)

                    val adView = AdView(this).apply {
                        adUnitId = "ca-app-pub-0000000000000000/0000000000"
                        setAdSize(adSize)
                    }
                    // Old children are removed first, so repeated calls leave only one AdView in
                    // the container.
                    bannerContainer.removeAllViews()
                    bannerContainer.addView(adView)

                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)

                    adView.setAdListener(AdListenerWrapper(facebookNative, bannerContainer, maintxt, 2))


                }
            } else {
                // Same collapse as the offline branch: the ad root wraps its content and the
                // native frame is taken out of the layout.
                val relparam = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                binding.toolbar.adRoot.layoutParams = relparam
                binding.toolbar.nativeFrame.visibility = View.GONE
            }
        } else {
            val relparam = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            binding.toolbar.adRoot.layoutParams = relparam
            binding.toolbar.nativeFrame.visibility = View.GONE
         }
    }


    /**
     * Returns true only when READ_PHONE_STATE, CALL_PHONE and ANSWER_PHONE_CALLS are granted,
     * overlay drawing is allowed and, on the manufacturer checked here, both app-op checks pass.
     * It returns false at the first missing item, so the reflective op checks run only when
     * everything before them is granted.
     */
    fun hasAllPermissions(): Boolean {
        for (perm in listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ANSWER_PHONE_CALLS
        )) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        if (!Settings.canDrawOverlays(this)) {
            return false
        }

        // Xiaomi only: check lock screen + background start
        val manufacturer = Build.MANUFACTURER
        if (manufacturer.equals(
                "xiaomi",
                ignoreCase = true
            )
        ) {
            // A null result, meaning the lookup failed, fails the whole check here.
            val lockScreenGranted = isLockScreenPermissionGranted() == true
            val backgroundAllowed = isBackgroundStartAllowed(this)
            if (!lockScreenGranted || !backgroundAllowed) {
                return false
            }
        }

        return true
    }
    /**
     * Sets AdsHelper.counter to 1. If overlays are not yet allowed, it opens the overlay settings
     * screen for this package, starts a polling task and returns false. If they are allowed, it
     * goes straight to checkAutoStartPermission and returns true. No caller in this class uses the
     * result.
     */
    fun requestOverlayPermission():Boolean {
        AdsHelper.counter = 1
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(intent, OVERLAY_REQUEST_CODE)
            val handler = Handler(Looper.getMainLooper())
            // The case-8 TaskRunnable starts on the main thread 500 ms later and receives the same
            // handler. A grant can reach checkAutoStartPermission both from this task and from
            // onActivityResult when the settings screen returns.
            handler.postDelayed(TaskRunnable(this, handler, 8, false), 500)
            return false
        } else {
            checkAutoStartPermission()
        }
        return true
    }

    /** Called by the overlay polling task once overlay drawing is allowed. */
    fun onOverlayPermissionGranted() {
        checkAutoStartPermission()
    }

    /**
     * Asks only for the phone permissions not yet granted. For example, if READ_PHONE_STATE is
     * already held, the request carries only CALL_PHONE and ANSWER_PHONE_CALLS. If none are
     * missing, the system prompt is skipped and the overlay step starts at once.
     */
    fun requestPhonePermissions() {
        val allPermissions = listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ANSWER_PHONE_CALLS
        )

        val deniedPermissions = allPermissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                deniedPermissions.toTypedArray(),
                PHONE_PERMISSION_REQUEST_CODE
            )
            // onRequestPermissionsResult will handle the result
        } else {
            requestOverlayPermission()
        }
    }
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Load language
        val langCode = AdsHelper.getLanguage(this)
        AdsHelper.setAppLocale(this, langCode)

        // Apply theme
        val mode = AdsHelper.getDarkTheme(this)
        // Any stored value other than "dark" or "light", including null or an unexpected string,
        // follows the system setting.
        when (mode) {
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        // Views are looked up by hand. Each missing ID throws a NullPointerException that names
        // the resource, so a layout that lacks one fails at launch rather than at first use.
        val binding1 = layoutInflater.inflate(R.layout.activity_main, null, false)
        val includedToolbarRoot = ViewBindings.findChildViewById<View>(binding1, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + binding1.resources.getResourceName(R.id.toolbar))
        val toolbar = LayoutAdsBinding.bind(includedToolbarRoot)

        val backBtn = ViewBindings.findChildViewById<ImageView>(binding1, R.id.btnback)
            ?: throw NullPointerException("Missing required view with ID: " + binding1.resources.getResourceName(R.id.btnback))
        val menuIcon = ViewBindings.findChildViewById<ImageView>(binding1, R.id.Menu)
            ?: throw NullPointerException("Missing required view with ID: " + binding1.resources.getResourceName(R.id.Menu))
        val sideLayout = ViewBindings.findChildViewById<LinearLayout>(binding1, R.id.seriesId)
            ?: throw NullPointerException("Missing required view with ID: " + binding1.resources.getResourceName(R.id.seriesId))
        // The cast throws ClassCastException if the root of activity_main is not a RelativeLayout.
        val rootView1 = binding1 as RelativeLayout
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(binding1, R.id.tabLayout)
            ?: throw NullPointerException("Missing required view with ID: " + binding1.resources.getResourceName(R.id.tabLayout))
        val textView = ViewBindings.findChildViewById<TextView>(binding1, R.id.txttitle)
            ?: throw NullPointerException("Missing required view with ID: " + binding1.resources.getResourceName(R.id.txttitle))
        val viewPager = ViewBindings.findChildViewById<ViewPager>(binding1, R.id.viewPager)
            ?: throw NullPointerException("Missing required view with ID: " + binding1.resources.getResourceName(R.id.viewPager))
        val newBinding = MainBinding()
        newBinding.root = rootView1
        newBinding.toolbar = toolbar
        newBinding.backBtn = backBtn
        newBinding.menuIcon = menuIcon
        newBinding.tabLayout = tabLayout
        newBinding.viewPager = viewPager
        binding = newBinding

        setContentView(binding.root)
        // findViewById(R.id.main) searches the content view set just above, so this call must come
        // after setContentView. The !! fails at launch if that ID is missing.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)!!,
            InsetsListener(5)
        )

        // The cast requires the application class to be App, or onCreate throws
        // ClassCastException.
        val app = application as App
        app.lifecycleTracker.observe(this, BooleanResultCallback(this, 0))
/// tab layout selector

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.txt_record)))
        // Both tabs are added before the adapter is built, because RecordingPagerAdapter receives
        // tabCount, which is 2 at that point.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.txt_saved)))
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        Log.d("ROBINIII555", "onCreate: ",)
        Log.d("ROBINIII555", "issavetrim:---------> " + AdsHelper.trimSaved)
        // AdsHelper.trimSaved is used once: it is cleared here, and this start opens on the second
        // tab (index 1).
        if (AdsHelper.trimSaved) {

            AdsHelper.trimSaved = false

            // Both branches build the same adapter and page-change listener. They differ only in
            // the starting page and the TabSelectedListener mode: 0 here, 1 in the other branch.
            val adapter = RecordingPagerAdapter(this, supportFragmentManager, binding.tabLayout.tabCount)
            binding.viewPager.adapter = adapter
            binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
            // Setting currentItem moves the pager and selectTab syncs the tab strip. The tab
            // listener is added after this, so it is not told about this first selection.
            binding.viewPager.currentItem=1
            binding.tabLayout.getTabAt(1)?.let { tab ->
                val parentTabLayout = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                parentTabLayout.selectTab(tab, true)
            }
            binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this, 0))

            // Only a result equal to true hides the back button; any other result shows it.
            if(AdsHelper.getPurchased(this)==true)
            {
                binding.backBtn.visibility = View.GONE
            }
            else
            {
                binding.backBtn.visibility = View.VISIBLE

            }
        }
        else
        {
            val adapter = RecordingPagerAdapter(this, supportFragmentManager, binding.tabLayout.tabCount)
            binding.viewPager.adapter = adapter
            binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
            binding.tabLayout.addOnTabSelectedListener(
                TabSelectedListener(this, 1)
            )

            if(AdsHelper.getPurchased(this)==true)
            {
                binding.backBtn.visibility = View.GONE
            }
            else
            {
                binding.backBtn.visibility = View.VISIBLE

            }
        }

        // NavigationClickListener gets mode 0 for the back button and mode 1 for the menu icon,
        // and the mode selects what that class does on a click.
        binding.backBtn.setOnClickListener(NavigationClickListener(this, 0))
        binding.menuIcon.setOnClickListener(
           NavigationClickListener(this, 1)
        )

        // AdsHelper.askPermissions is used once and cleared before the prompts. Android 13 and up asks only
        // for notifications. Older versions show the phone-permission dialog when
        // "Is_ClosePhonePer" is still "false" (the default) and hasAllPermissions is false.
        if(AdsHelper.askPermissions)
        {
            AdsHelper.askPermissions = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d("ROBINSSSS", "checkAndRequestPermissions: ")
            // allGranted and the filter below read the same permission states, and on API 33 and
            // up the denied list can only contain POST_NOTIFICATIONS.
            val allGranted =
                requiredPermissions.all {
                    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                }

            if (!allGranted) {
                val deniedPermissions = requiredPermissions.filter {
                    ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
                }
                // The answer comes back in onRequestPermissionsResult under
                // notificationRequestCode (1001).
                ActivityCompat.requestPermissions(
                    this,
                    deniedPermissions.toTypedArray(),
                    notificationRequestCode
                )
            } else {
                Log.d("ROBINSSSS", "✅ All permissions already granted")
            }
        } else {
            // Android version < 13
            var isclosefirsttime: String? = "false"
            // If the preference read fails, the default "false" stays, so the dialog is still
            // offered.
            try { val closeperpref =
                getSharedPreferences("Is_ClosePhonePer", MODE_PRIVATE)
                isclosefirsttime = closeperpref.getString("Is_ClosePhonePer", "false") }
            catch (e: java.lang.Exception) {
            }
          if(isclosefirsttime=="false") {
                if (!hasAllPermissions()) {
                    // The dialog buttons use PermissionDialogClickListener cases 5 and 6. The two
                    // listeners take the dialog and the activity in opposite argument orders.
                    val mdialog = Dialog(this)
                    mdialog.setContentView(R.layout.fivecpermissiondialog)
                    mdialog.window?.let { WindowBackground.setColor(0, it) }
                    mdialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Cache views
                    val ok: ImageView = mdialog.findViewById(R.id.updateok)!!
                    // The !! makes a fivecpermissiondialog layout without updateok or btnno1 crash
                    // here instead of showing a button with no listener.
                    val no: TextView = mdialog.findViewById(R.id.btnno1)!!


                    ok.setOnClickListener(
                        PermissionDialogClickListener(
                            mdialog,
                            this,
                            5
                        )
                    )
                    no.setOnClickListener(
                        PermissionDialogClickListener(
                            this,
                            mdialog,
                            6
                        )
                    )
                    mdialog.show()
                }

            }
        }
    }
    }

    // ActivityCompat.requestPermissions returns results here
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Results are routed by requestCode. For notifications (1001), a full grant shows the same
        // dialog onCreate uses on older versions, with cases 7 and 8, and anything else shows
        // threepermission2. For phone permissions (1), a full grant moves on to the overlay step
        // and anything else shows threepermission2. grantResults can be empty when a request is
        // interrupted, and each branch here treats empty as a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == notificationRequestCode) {
            if (grantResults.isNotEmpty() && grantResults.all {
                    it == PackageManager.PERMISSION_GRANTED
                }) {
                Log.d("Permissions", "✅ All permissions granted after request")
                var isclosefirsttime: String? = "false"
                try { val closeperpref =
                    getSharedPreferences("Is_ClosePhonePer", MODE_PRIVATE)
                    isclosefirsttime = closeperpref.getString("Is_ClosePhonePer", "false") }
                catch (e: java.lang.Exception) {
                }
                // Unlike onCreate, this path does not call hasAllPermissions; only the
                // Is_ClosePhonePer preference decides whether the dialog appears.
                if(isclosefirsttime=="false") {
                    val mdialog = Dialog(this)
                    mdialog.setContentView(R.layout.fivecpermissiondialog)
                    mdialog.window?.let { WindowBackground.setColor(0, it) }
                    mdialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Cache views
                    val ok: ImageView = mdialog.findViewById(R.id.updateok)!!
                    val no: TextView = mdialog.findViewById(R.id.btnno1)!!


                    ok.setOnClickListener(
                        PermissionDialogClickListener(
                            mdialog,
                            this,
                            7
                        )
                    )
                    no.setOnClickListener(
                        PermissionDialogClickListener(
                            this,
                            mdialog,
                            8
                        )
                    )
                    mdialog.show()
                }

            } else {
                Log.d("Permissions", "❌ Some permissions denied, opening settings")

                // Build dialog dynamically
                val dialog3 = Dialog(this)
                // The dialog is shown before its views are found, so its title and listeners are
                // set on a dialog that is already visible.
                dialog3.setContentView(R.layout.threepermission2)
                dialog3.window?.let { WindowBackground.setColor(0, it) }
                dialog3.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog3.show()

                // Check if notification permission is granted
                val notificationGranted =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Below API 33 there is no runtime notification permission, so it counts
                        // as granted and the title uses permission_message2.
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    } else true

                val allow: TextView = dialog3.findViewById(R.id.btnallow3)!!
                val later: TextView = dialog3.findViewById(R.id.btnno3)!!
                val txt: TextView = dialog3.findViewById(R.id.titletext)!!

// Set text dynamically based on permission state
                if (notificationGranted) {
                    txt.text = getString(R.string.permission_message2)
                } else {
                    txt.text = getString(R.string.permission_message3)
                }

                // Allow and later use PermissionDialogClickListener cases 1 and 2. The dialog
                // keeps the default cancelable setting, so back or a touch outside also closes it
                // without either listener running.
                allow.setOnClickListener(
                    PermissionDialogClickListener(
                        dialog3,
                        this,
                        1
                    )
                )
                later.setOnClickListener(
                    PermissionDialogClickListener(
                        dialog3,
                        this,
                        2
                    )
                )



            }
        }

        // This is a separate if, not an else-if after the notification branch. Since the codes
        // differ, at most one of the two branches runs per result.
        if (requestCode == PHONE_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                requestOverlayPermission()
            } else {
                val dialog3 = Dialog(this)
                dialog3.setContentView(R.layout.threepermission2)
                dialog3.window?.let { WindowBackground.setColor(0, it) }
                dialog3.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog3.show()

                // Check if notification permission is granted
                val notificationGranted =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    } else true

                val allow: TextView = dialog3.findViewById(R.id.btnallow3)!!
                val later: TextView = dialog3.findViewById(R.id.btnno3)!!
                val txt: TextView = dialog3.findViewById(R.id.titletext)!!

// Set text dynamically based on permission state
                if (notificationGranted) {
                    txt.text = getString(R.string.permission_message2)
                } else {
                    txt.text = getString(R.string.permission_message3)
                }

                // Here allow only dismisses, through DismissClickListener mode 0, and later uses
                // PermissionDialogClickListener case 0. In the notification branch, both buttons
                // go through PermissionDialogClickListener.
                allow.setOnClickListener(DismissClickListener(dialog3, 0))
                later.setOnClickListener(
                   PermissionDialogClickListener(dialog3, this, 0)
                )
            }
        } else if (requestCode == SETTINGS_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                requestOverlayPermission()
            } else {
                // For example, the first denial makes the count 1 and nothing opens. The second
                // makes it 2 and the app details screen opens. Every later denial opens it again,
                // because the count is never reset.
                settingsRedirectCount++
                if (settingsRedirectCount >= maxSettingsRedirects) {
                    // After 2nd denial, redirect to settings
                    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    settingsIntent.data = Uri.fromParts("package", packageName, null)
                    startActivity(settingsIntent)
                }
            }
        } else if (requestCode == OVERLAY_REQUEST_CODE) {
            // This decides from canDrawOverlays, not from grantResults. If overlays are allowed,
            // the auto-start step runs; if not, the overlay screen is requested again.
            if (Settings.canDrawOverlays(this)) {
                checkAutoStartPermission()
            } else {
                requestOverlayPermission()
            }
        }
    }


    /**
     * On each resume, one of three controller classes is chosen by SDK level (35 and up, 30 and
     * up, 26 and up, or older). Each is built over b_2 of the decor view with a last argument of 1
     * or 0, and L and then S are called on it, in that order.
     */
    override fun onResume() {
        super.onResume()
        val window1 = window
        val decorView1 = window.decorView
        val insetsController = b_2(decorView1)
        val sdkInt = Build.VERSION.SDK_INT
        val controller: a_2 = if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            q0_2(window1, insetsController, 1)
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            o0_2(window1, insetsController, 1)
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            p0_2(window1, insetsController, 0)
        } else {
            o0_2(window1, insetsController, 0)
        }
        controller.L()
        controller.S()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode and resultCode are ignored. For example, returning from the auto-start
        // screen (1002) with overlays already allowed calls checkAutoStartPermission again, and
        // since AutoStartPermissionChecked is now set, that call goes on to the lock-screen and
        // background checks.
        if (Settings.canDrawOverlays(this)) {
            checkAutoStartPermission()
        }
    }

    /**
     * Each press resets AdsHelper.counter, calls setClosePhonePermission and adds one to the
     * exitrr count. Then a pending review flag shows the exit dialog. Otherwise, when Is_Rate is
     * "true", the first such press starts the in-app review and sets FIRSTRATE, and later presses
     * show the exit dialog. Any other Is_Rate value shows the exit dialog directly.
     * super.onBackPressed is never called, so leaving the screen is up to showExitDialog.
     */
    override fun onBackPressed() {
        AdsHelper.counter = 0
        AdsHelper.setClosePhonePermission(this)
        var backtimeras :Int=0
        try {
             val prefs =
                 getSharedPreferences("exitrr", MODE_PRIVATE)
             backtimeras = prefs.getInt("exitrr", 0) }
        catch (e: java.lang.Exception) {
        }
            // If the read fails, the count starts from 0, so the stored value becomes 1.
            val newValue = backtimeras + 1
             val privacyPrefs =
                getSharedPreferences("exitrr", MODE_PRIVATE)
            privacyPrefs.edit { putInt("exitrr", newValue) }

        if (exitRatePending.equals("true", ignoreCase = true)) {
            exitRatePending = "false"
            showExitDialog()
            return
        } else {
            var israting: String? = "false"
            try { val prefs =
                getSharedPreferences("Is_Rate", MODE_PRIVATE)
                israting = prefs.getString("Is_Rate", "false") }
            catch (e: java.lang.Exception) {
            }
            if (israting.equals("true", ignoreCase = true)) {
                var getfirsttrate = false

                try {
                    val privacyPrefs =
                        getSharedPreferences("FIRSTRATE", MODE_PRIVATE)
                   getfirsttrate = privacyPrefs.getBoolean("FIRSTRATE", false)
                } catch (e: java.lang.Exception) {
                }
                   // FIRSTRATE is written before the review starts, so later presses go to the
                   // exit dialog even if the review never appears.
                   if (getfirsttrate==true) {
                    Log.d("KAI33", "getfirsttrate true: ")
                    showExitDialog()
                } else {
                    Log.d("KAI33", "getfirsttrate false: ")
                    // exitRatePending lives only in this instance, while FIRSTRATE persists. After
                    // a restart, the pending flag is back to "false" and the review is not offered
                    // again.
                    exitRatePending = "true"
                    val privacyPrefs =
                        getSharedPreferences("FIRSTRATE", MODE_PRIVATE)
                    privacyPrefs.edit { putBoolean("FIRSTRATE", true) }
                    try {
                        val context: Context = applicationContext ?: this
                        val manager = g_2(context)
                        val helper = c_2()
                        // The helper's b and a_4 are set before helper.o() is called. The returned
                        // object then gets ReviewCompleteListener case 13 through b and
                        // ReviewCallback mode 0 through d.
                        helper.b = Handler(Looper.getMainLooper())
                        helper.a_4 = manager
                        val request = helper.o()
                        request.b(
                            ReviewCompleteListener(
                                13,
                                helper,
                               this
                            )
                        )
                        val listener = ReviewCallback(this, 0)
                        request.d(W2.j_2.a, listener)


                    } catch (e: ActivityNotFoundException) {
                        // Only ActivityNotFoundException is caught here. The pending flag and
                        // FIRSTRATE stay set, so the next press shows the exit dialog.
                        Log.d("NOOR66", "ActivityNotFoundException: " + e.message)
                        e.printStackTrace()
                    }
                }
            } else {
                showExitDialog()
            }
        }
    }

    /**
     * If Exit_Dialog is exactly "true" (the default and the fallback on a failed read are
     * "false"), it shows a cancelable bottom sheet with an ad area and a no button handled by
     * ClickActionHandler case 1. Otherwise it calls finishAffinity, which closes this activity and
     * the ones below it in the task that share its affinity. With default preferences, a back
     * press that reaches this method leaves the app at once.
     */
    fun showExitDialog() {
        var isnativeads: String? = "false"
        try { val adspre = getSharedPreferences("Exit_Dialog", MODE_PRIVATE)
            isnativeads = adspre.getString("Exit_Dialog", "false") }
        catch (e: java.lang.Exception) {
        }

        if(isnativeads=="true") {
            // The bottom sheet's own constructor sets it cancelable, drops the title and reads
            // the theme's edge-to-edge flag.
            val mdialog = BottomSheetDialog(this, R.style.MyTheme)

            val android_popup_dialog = LayoutInflater.from(this).inflate(R.layout.dialog_exittimes, null)
            mdialog.setContentView(android_popup_dialog)
            mdialog.setCancelable(true)
            mdialog.setCanceledOnTouchOutside(true)

            mdialog.show()
            // The views looked up here may be null. Only btnno, nativetempview and advmview are
            // forced with !!, and only on the paths that use them.
            val btnno = mdialog.findViewById<TextView>(R.id.btnno)
            val nativetempview = mdialog.findViewById<RelativeLayout>(R.id.adslayouth)
            val shimmerContainer = mdialog.findViewById<FrameLayout>(R.id.shimmerFrameLayout)
            val putads = mdialog.findViewById<LinearLayout>(R.id.ad_view_container)
            val advmview = mdialog.findViewById<FrameLayout>(R.id.admob_banner_au)
            btnno!!.setOnClickListener(ClickActionHandler(1, mdialog, this))


            val isinternet = AdsHelper.isNetworkConnected(this)
            if (isinternet) {
                val ads_appstatus = AdsHelper.getAdsStatus(this)
                // Here the ads status is compared without regard to case, unlike in
                // loadNativeHomeAd, so "ON" also loads the ad.
                if (ads_appstatus.equals("on", ignoreCase = true)) {
                    // Empties the shared mainNativeAdAlt slot before the new load is requested.
                    AdsHelper.mainNativeAdAlt=null
                    AdsHelper.loadMainNativeAdAlt(
                        shimmerContainer,
                        advmview,
                        putads,
                        nativetempview,
                        this@MainActivity
                    )


                } else {
                    // Same collapse as in loadNativeHomeAd when ads are off: the ad layout wraps
                    // its content and the banner frame is taken out of the layout.
                    val relparam = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    nativetempview!!.layoutParams = relparam
                    advmview!!.visibility = View.GONE                }
            } else {
                // Without a network, the sheet still opens with its ad area collapsed the same
                // way.
                val relparam = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                nativetempview!!.layoutParams = relparam
                advmview!!.visibility = View.GONE             }
        }
        else
        {
            finishAffinity()
        }
    }

}
