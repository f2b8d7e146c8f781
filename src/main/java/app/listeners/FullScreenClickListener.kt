/*
 * One click handler serves the full-screen player's controls, and the action code picks the
 * behaviour. The codes are: 0 shares the audio, 1 goes back, 2 toggles playback, 3 and 4 seek by
 * five seconds, 5 opens a speed popup, and any other code opens a volume popup. Both popups hand
 * their choices to further listeners that get the view and the popup or preferences.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView
import com.evvatec.audiorecorderapp.R

class FullScreenClickListener(private val view: FullScreenAudioView, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("audio/*")
                shareIntent.putExtra(Intent.EXTRA_STREAM, view.audioUri)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Read access to the URI is granted to every activity that matches the share
                // intent, so whichever target the chooser picks can open the stream.
                val resInfoList = view.getPackageManager().queryIntentActivities(
                    shareIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    view.grantUriPermission(
                        resolveInfo.activityInfo.packageName,
                        view.audioUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                view.startActivity(Intent.createChooser(shareIntent, "Share audio via"))
            }

            1 -> view.onBackPressed()
            2 -> if (view.isPlaying) {
                view.pausePlayback()
            } else {
                view.startPlayback()
            }

            3 -> {
                val posMinus = view.mediaPlayer?.currentPosition
                if (posMinus != null) {
                    // The step goes back 5000 ms and stops at zero. Example: 3200 gives -1800,
                    // which is clamped to 0. 12000 gives 7000.
                    val newValue = posMinus - 5000
                    val posMinus2 = if (newValue >= 0) newValue else 0
                    view.mediaPlayer?.seekTo(posMinus2)
                    // Seek bar progress is set in the same milliseconds as the player position,
                    // and the time label follows it.
                    view.getBinding().seekBar.setProgress(posMinus2)
                    view.getBinding().currentTimeText.text = FullScreenAudioView.formatTime(posMinus2)
                }
            }

            4 -> {
                val posPlus = view.mediaPlayer?.currentPosition
                if (posPlus != null) {
                    // The step goes forward 5000 ms and stops at the duration. Example: 57000 in a
                    // 60000 track gives 62000, which is clamped to 60000.
                    val newValue = posPlus + 5000
                    val duration = view.mediaPlayer!!.duration
                    val posPlus2 =
                        if (newValue > duration) duration else newValue
                    view.mediaPlayer?.seekTo(posPlus2)
                    view.getBinding().seekBar.setProgress(posPlus2)
                    view.getBinding().currentTimeText.text = FullScreenAudioView.formatTime(posPlus2)
                }
            }
            5 -> {
                val inflater =
                    view.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = inflater.inflate(R.layout.resolution_popup, null)


                // The popup is a fixed 453 px tall and focusable, so it takes touches until it is
                // dismissed.
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    453,
                    true
                )

                popupWindow.setElevation(10f)
                popupWindow.isOutsideTouchable = true


                // The non-null assertions throw if resolution_popup lacks any of these four ids.
                val speedOption4x = popupView.findViewById<LinearLayout>(R.id.speed_option_4x)!!
                val speedOption2x = popupView.findViewById<LinearLayout>(R.id.speed_option_2x)!!
                val speedOptionNormal =
                    popupView.findViewById<LinearLayout>(R.id.speed_option_normal)!!
                val speedOptionHalf = popupView.findViewById<LinearLayout>(R.id.speed_option_0_5x)!!
                // Speed codes 0 to 3 map to the 4x, 2x, normal and 0.5x rows. The popup is passed
                // along so the chosen option can close it.
                speedOption4x.setOnClickListener(
                    PlaybackSpeedClickListener(
                        view,
                        popupWindow,
                        0
                    )
                )
                speedOption2x.setOnClickListener(PlaybackSpeedClickListener(view, popupWindow, 1))
                speedOptionNormal.setOnClickListener(PlaybackSpeedClickListener(view, popupWindow, 2))
                speedOptionHalf.setOnClickListener(PlaybackSpeedClickListener(view, popupWindow, 3))

                popupWindow.showAsDropDown(v, 0, 0)
            }

            else -> {
                val layoutInflater =
                    view.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = layoutInflater.inflate(R.layout.volume_popup, null)

                // Create PopupWindow
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    320,  // height
                    true
                )
                popupWindow.setElevation(10f)
                popupWindow.isOutsideTouchable = true

                // Get SeekBar from popup layout
                val verticalSeekBar =
                    popupView.findViewById<VerticalSeekBar>(R.id.verticalSeekBar)!!

                // Initialize SeekBar with the current volume (from SharedPreferences)
                val sharedPreferences =
                    view.getSharedPreferences("audio_prefs", Context.MODE_PRIVATE)
                val savedVolume = sharedPreferences.getFloat("audio_volume", 1.0f) // Default is 1.0
                // The stored volume runs from 0.0 to 1.0 and is scaled to progress 0 to 100. For
                // example, 0.75 gives 75, and the 1.0 default gives 100.
                verticalSeekBar.setProgress((savedVolume * 100).toInt()) // Convert volume to SeekBar progress

                // The listener gets the same preferences, so volume changes land under the key
                // read above.
                verticalSeekBar.setOnSeekBarChangeListener(
                    VolumeSeekListener(
                        view,
                        sharedPreferences
                    )
                )

                // The volume popup opens 30 px right of the clicked control, while the speed popup
                // opens with no offset.
                popupWindow.showAsDropDown(v, 30, 0)
            }
        }
    }
}
