package app.core;

import android.os.UserManager;

/** Stands in for Play services' DirectBootUtils state: whether the user was seen unlocked, and the cached UserManager. */
public final class UserUnlockState {
    public static volatile boolean unlocked;
    public static UserManager userManager;

    private UserUnlockState() {
    }
}
