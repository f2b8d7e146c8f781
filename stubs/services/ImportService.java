package services;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the push SDK's notification-open processor: handles the intent that opened an activity. */
public interface ImportService {
    void processFromContext(Activity activity, Intent intent);
}
