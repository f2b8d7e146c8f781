package S1;

import android.content.Context;

/** AdMob's AdView under a short name: the banner stand-in. */
public class j_2 extends l_2 {
    public j_2(Context context) {
        super(context);
    }
}
