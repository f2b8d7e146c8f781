package W0;

import android.os.Handler;

import com.google.android.gms.tasks.Task;

import B3.g_2;

/** Play's in-app review client under a short name: a_4 is its review manager, b its handler; o() requests the review flow. */
public final class c_2 {
    public Handler b;
    public g_2 a_4;

    public Task<Object> o() {
        return a_4.b();
    }
}
