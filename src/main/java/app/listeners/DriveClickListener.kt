/*
 * Handles clicks on the Drive backup screen, with actionType fixed at construction deciding what a
 * click does. Each branch reads or changes state held by the GoogleDriveActivity. Its
 * signedInAccount decides whether backup toggling, sign-in and uploads go ahead, and its binding
 * supplies the views whose text and visibility are set. Sign-in is handed back to the activity
 * through its request code. Uploads run in DriveSyncCoroutine on an IO coroutine, and any unlisted
 * actionType opens the account popup menu.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity

import app.ads2.AdsHelper
import app.dispatch.DispatchRunnable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * actionType 0 closes the screen, 1 applies the backup checkbox, 2 starts sign-in, 3 uploads
 * recordings and 4 starts a DispatchRunnable thread; every other value opens the popup menu.
 */
class DriveClickListener(
    val activity: GoogleDriveActivity,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Without an account the backup setting is not saved. Only the status text and the
                // disabled notice follow the checkbox, and the off icon stays visible either way.
                if (activity.signedInAccount == null) {
                    val binding = activity.binding
                    if ((binding.backupCheckBox as CheckBox).isChecked) {
                        (binding.statusText as TextView).text = activity.getString(com.evvatec.audiorecorderapp.R.string.text_on)
                        (binding.disabledLayout as LinearLayout).visibility = View.VISIBLE
                    } else {
                        (binding.statusText as TextView).text = activity.getString(com.evvatec.audiorecorderapp.R.string.text_off)
                        (binding.disabledLayout as LinearLayout).visibility = View.GONE
                    }
                    (binding.backupOffIcon as ImageView).visibility = View.VISIBLE
                } else {
                    val binding = activity.binding
                    if ((binding.backupCheckBox as CheckBox).isChecked) {
                        // With an account the checkbox state is saved as the backup setting. The
                        // backup and restore info and action rows are shown or hidden to match it.
                        AdsHelper.setDriveBackup(activity, true)
                        (binding.statusText as TextView).text = activity.getString(com.evvatec.audiorecorderapp.R.string.text_on)
                        (binding.backupOffIcon as ImageView).visibility = View.GONE
                        (binding.disabledLayout as LinearLayout).visibility = View.GONE
                        (binding.backupInfoLayout as LinearLayout).visibility = View.VISIBLE
                        (binding.restoreInfoLayout as LinearLayout).visibility = View.VISIBLE
                        (binding.backupNowLayout as LinearLayout).visibility = View.VISIBLE
                        (binding.restoreNowLayout as LinearLayout).visibility = View.VISIBLE
                    } else {
                        // Turning backup off hides every backup and restore row, leaving the off
                        // icon and the status text as the only backup indicators.
                        AdsHelper.setDriveBackup(activity, false)
                        (binding.statusText as TextView).text = activity.getString(com.evvatec.audiorecorderapp.R.string.text_off)
                        (binding.disabledLayout as LinearLayout).visibility = View.GONE
                        (binding.backupOffIcon as ImageView).visibility = View.VISIBLE
                        (binding.backupInfoLayout as LinearLayout).visibility = View.GONE
                        (binding.restoreInfoLayout as LinearLayout).visibility = View.GONE
                        (binding.backupNowLayout as LinearLayout).visibility = View.GONE
                        (binding.restoreNowLayout as LinearLayout).visibility = View.GONE
                    }
                }
            }
            2 -> {
                // Sign-in is started only when no account is held, so a tap after signing in does
                // nothing.
                if (activity.signedInAccount == null) {
                    // The options ask for the email and the drive.file scope, which limits Drive
                    // access to files the app creates or opens; the upload code asks for the same
                    // scope as DriveScopes.DRIVE_FILE.
                    val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
                        .build()
                    
                    // The outcome is delivered back to the activity with signInRequestCode as its
                    // request code.
                    activity.startActivityForResult(
                        GoogleSignIn.getClient(activity, gsoBuilder).signInIntent,
                        activity.signInRequestCode
                    )
                }
            }
            3 -> {
                if (activity.signedInAccount != null) {
                    // The sync runs off the main thread because Drive calls block on network I/O.
                    // The new scope is not tied to the activity's lifecycle, so closing the screen
                    // does not cancel it.
                    CoroutineScope(Dispatchers.IO).launch {
                        DriveSyncCoroutine(activity)
                    }
                } else {
                    Toast.makeText(activity, "Please sign in first", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val account = activity.signedInAccount
                if (account != null) {
                    // The account is read once into a local, so the value null-checked is the same
                    // one handed to the worker thread.
                    Thread(DispatchRunnable(21, activity, account)).start()
                } else {
                    Toast.makeText(activity, "Please sign in first", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val inflate = layoutInflater.inflate(com.evvatec.audiorecorderapp.R.layout.menu_popup_custom, null as ViewGroup?)
                val density = activity.resources.displayMetrics.density
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, so the window
                // takes its content's size. The true argument makes it focusable, and with
                // isOutsideTouchable a tap outside dismisses it.
                val popupWindow = PopupWindow(inflate, -2, -2, true).apply {
                    elevation = 10.0f
                    isOutsideTouchable = true
                }
                // The settings row gets its own ClickActionHandler, which is given this
                // popupWindow.
                inflate.findViewById<LinearLayout>(com.evvatec.audiorecorderapp.R.id.popup_settings)!!.setOnClickListener(ClickActionHandler(0, activity, popupWindow))
                // measure(0, 0) passes unspecified MeasureSpecs, so measuredHeight is known before
                // the popup is shown and can be used in the fit check below.
                inflate.measure(0, 0)
                val location = IntArray(2)
                (activity.binding.accountButton as ImageView).getLocationOnScreen(location)
                val screenHeight = activity.resources.displayMetrics.heightPixels
                // Show the popup above the menu button when it would not fit below it
                if (location[1] + (activity.binding.accountButton as ImageView).height + inflate.measuredHeight > screenHeight) {
                    popupWindow.showAtLocation(activity.binding.accountButton as ImageView, 0, location[0], location[1] - inflate.measuredHeight)
                } else {
                    popupWindow.showAsDropDown(activity.binding.accountButton as ImageView, 0, 0)
                }
            }
        }
    }
}
