/*
 * Handles two row actions for a recording. In mode 0 it opens the recording: it may first start an
 * ad load, then starts either the PIN screen or the full-screen player, passing the file name, the
 * uri and the tag text. In mode 1 it locks or unlocks the recording, but only purchased users with
 * a PIN set reach that logic. Other users are sent to set a PIN, sent to the premium screen, or
 * shown an offline toast, and the popup menu is dismissed in every case.
 */
package app.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.ads.AdLoadCallback;
import app.ads2.AdsHelper;
import app.db.Category;
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SplashActivity;
import com.evvatec.notes.Lock.Lock_Final_Activity;
import com.evvatec.notes.Lock.Lock_First_Pin_Activity;

public final class OpenRecordingClickListener implements View.OnClickListener {
    // 0: open the recording, otherwise: toggle its lock
    public final int mode;
    public final Context context;

    public final boolean locked;
    /**
     * A Uri in mode 0 and a PopupWindow in mode 1; item is likewise a Category in mode 0 and a
     * RecordingsAdapter in mode 1.
     */
    public final Object target;
    public final String fileName;
    public final Object item;

    
    public OpenRecordingClickListener(Category item, Context context, boolean locked, String fileName, Uri target) {
        this.mode = 0;
        this.item = item;
        this.context = context;
        this.locked = locked;
        this.fileName = fileName;
        this.target = target;
    }
    
    public OpenRecordingClickListener(Context context, boolean locked, String fileName, RecordingsAdapter item, PopupWindow target) {
      this.mode=1;
        this.context=context;
        this.locked=locked;
        this.fileName=fileName;
        this.item=item;
        this.target=target;
        
    }

    @Override
    public void onClick(View v) {
        
       switch (this.mode){
           case 0:
               Category category = (Category) this.item;
               String categoryText;
               // A missing category gives an empty TAGCAT extra rather than null.
               if (category == null || (categoryText = category.text.toString()) == null) {
                   categoryText = "";
               }
               if (SplashActivity.isLaunched) {
                   if (AdsHelper.isNetworkConnected(context) && AdsHelper.getAdsStatus(context).equalsIgnoreCase("on")) {

                       // An ad load starts only when the splash screen has run, the device is
                       // online, the ads status is "on" in any letter case and
                       // AdsHelper.interstitialAlt is still null; while that field is non-null,
                       // clicks start no new load.
                       if (AdsHelper.interstitialAlt == null) {
                           S1.f_2 requestBuilder = new S1.f_2(0);
                           d2.a_2.a(context, "ca-app-pub-0000000000000000/0000000000", new S1.g_2(requestBuilder), new AdLoadCallback(1));
                       }
                   }
               }
               // Locked files go to Lock_Final_Activity with INTENTE_STRING "Main" plus the same
               // FILENAME, URI and TAGCAT extras that the player receives.
               if (locked) {

                   Intent unlock = new Intent(context, Lock_Final_Activity.class);
                   unlock.putExtra("INTENTE_STRING", "Main");
                   unlock.putExtra("FILENAME", fileName);
                   unlock.putExtra("URI", target.toString());
                   unlock.putExtra("TAGCAT", categoryText);
                   context.startActivity(unlock);
               } else {
                   Intent audioIntent = new Intent(context, FullScreenAudioView.class);
                   audioIntent.putExtra("FILENAME", fileName);
                   audioIntent.putExtra("URI", target.toString());
                   audioIntent.putExtra("TAGCAT", categoryText);
                   context.startActivity(audioIntent);
               }

               break;
           default:
               
               // The lock toggle is reached only when getPurchased gives a value equal to Boolean
               // true.
               if (AdsHelper.getPurchased(context).equals(true)) {
                   if (AdsHelper.getPin(context) != null) {

                       // Unlocking goes through the PIN screen with INTENTE_STRING "Unlock", while
                       // locking writes the filename straight to the database with addLock.
                       if (locked) {
                           Log.d("BBBBB00", "onBindViewHolder:------>1 ");
                           Intent intent = new Intent(context, Lock_Final_Activity.class);
                           intent.putExtra("INTENTE_STRING", "Unlock");
                           intent.putExtra("FILENAME", fileName);
                           context.startActivity(intent);
                       } else {
                           RecordingsAdapter adapter = ((RecordingsAdapter)item);
                           Log.d("BBBBB00", "onBindViewHolder:------>2 ");
                           adapter.getDatabase().addLock(String.valueOf(fileName));


                       }
                       ((RecordingsAdapter)item).c();
                   } else {
                       Log.d("BBBBB00", "onBindViewHolder:------>3 ");
                       MainActivity.sNoFileToLock = false;
                       Intent intent = new Intent(context, Lock_First_Pin_Activity.class);
                       intent.putExtra("FILENAME", fileName);
                       context.startActivity(intent);
                   }
               } else if (AdsHelper.isNetworkConnected(context)) {
                   // Users who have not purchased and are online go to the premium screen, tagged
                   // with the "listenlock" feature and the file name.
                   Intent intent = new Intent(context, PremiumActivity.class);
                   intent.putExtra("Premiumfeature", "listenlock");
                   intent.putExtra("FILENAME", fileName);
                   context.startActivity(intent);
               } else {
                   Toast.makeText(context, "Please connect to the internet", Toast.LENGTH_SHORT).show();
               }
               ((PopupWindow)target).dismiss();
               return;
       }
     
        
        
    }
}
