package app.list

import app.ads2.AdsHelper
import app.db.Category
import app.db.FavouriteItem
import app.db.LockItem
import app.listeners.ActionClickListener
import app.listeners.DialogActionClickListener
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.evvatec.audiorecorderapp.R

/**
 * Per-item options menu anchored to the holder's play image. The label reads "Unlock" or "Lock"
 * from `locked` as it was at construction; it is not re-read on each click.
 */
class FileOptionsPopup(
    private val context: Context, private var locked: Boolean, private val holder: RecordingViewHolder,
    private val file: String, private val repository: RecordingsAdapter, private val uri: Uri,
    private val lockedFiles: ArrayList<LockItem>,
    private val folders: ArrayList<Category>,
    private val items: ArrayList<FavouriteItem>,
    private val position: Int
) : View.OnClickListener {
    /**
     * A new popup is inflated and wired on every click. Each action listener receives this popup
     * so it can dismiss it.
     */
    override fun onClick(v: View?) {
        // Inflate the popup layout
        val menuView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.popup_menu, null)

        // 180dp in pixels, used as the horizontal drop-down offset
        val widthInPx = (180 * context.resources.displayMetrics.density + 0.5f).toInt()

        // Create the popup window
        val popupWindow = PopupWindow(menuView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true)

        // Elevation for a shadow
        popupWindow.elevation = 10f

        // Set the popup to dismiss when touched outside of it
        popupWindow.isOutsideTouchable = true

        // Determine the correct lock text
        val lockTextView = menuView.findViewById<TextView>(R.id.lock_text)!!
        val lockText: String = if (locked) {
            context.getString(R.string.unlock)
        } else {
            context.getString(R.string.lock)
        }
        lockTextView.text = lockText

        // Check for purchased state and set the visibility of ad-related views
        if (AdsHelper.getPurchased(context) == true) {
            // Only an explicit true hides the ad icons; false or null shows them.
            menuView.findViewById<ImageView>(R.id.ads)!!.visibility = View.GONE
            menuView.findViewById<ImageView>(R.id.adip)!!.visibility = View.GONE
        } else {
            menuView.findViewById<ImageView>(R.id.ads)!!.visibility = View.VISIBLE
            menuView.findViewById<ImageView>(R.id.adip)!!.visibility = View.VISIBLE
        }

        // Setup lock/unlock button listener (the item with id share)
        menuView.findViewById<LinearLayout>(R.id.share)!!.setOnClickListener(OpenRecordingClickListener(context, locked, file, repository, popupWindow))

        // Setup upload-to-Drive button listener (the item with id delete)
        menuView.findViewById<LinearLayout>(R.id.delete)!!.setOnClickListener(DialogActionClickListener(context, repository, uri, popupWindow, 1))

        // Setup rename button listener (the item with id lock)
        val lyoutvlt: LinearLayout = menuView.findViewById<LinearLayout>(R.id.lock)!!
        lyoutvlt.setOnClickListener(
            EditFileClickListener(lockedFiles, folders, items, repository, uri, position, context, popupWindow, file)
        )

        // Setup tag button listener (the item with id make_favorite)
        menuView.findViewById<LinearLayout>(R.id.make_favorite)!!.setOnClickListener(TagDialogClickListener(context, popupWindow, file, lockedFiles, repository, 2))

        // Setup share button listener (the item with id trim)
        menuView.findViewById<LinearLayout>(R.id.trim)!!.setOnClickListener(ActionClickListener(context, uri, popupWindow, 1))

        // Setup delete button listener (the item with id rename)
        menuView.findViewById<LinearLayout>(R.id.rename)!!.setOnClickListener(DeleteClickListener(repository, uri, file, position, context, popupWindow, 1))

        // Measure the popup's width and height
        menuView.measure(0, 0)  // Ensure width and height are measured

        // Get the anchor view's location on screen
        val location = IntArray(2)
        // Only the play image is the anchor, not the whole row. `location` receives its top-left
        // corner in screen pixels.
        val anchorView =  holder.playImage  // The holder's view is the anchor
        anchorView.getLocationOnScreen(location)

        // Get screen height to determine visible area
        val screenHeight = context.resources.displayMetrics.heightPixels

        // Calculate available space below the anchor
        val availableSpaceBelow = screenHeight - (location[1] + anchorView.height)
        // measure(0, 0) passes UNSPECIFIED specs, so this is the popup's natural height. Example:
        // if the anchor's bottom edge is at 1800 on a 1920 px screen, 120 px remain below. A 400
        // px popup then opens 400 px above the anchor's top edge. Otherwise it drops down shifted
        // left by 180dp, which is 360 px at density 2.0 (180 * 2 + 0.5, truncated).
        val popupHeight = menuView.measuredHeight  // Get height of the popup

        // Show the popup above or below based on available space
        if (availableSpaceBelow < popupHeight) {
            // Not enough space below, show above
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight)
        } else {
            // Enough space below, show below
            popupWindow.showAsDropDown(anchorView, -widthInPx, 0)
        }
    }

}
