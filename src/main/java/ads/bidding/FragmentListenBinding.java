/*
 * Wraps the views of one inflated fragment_listen tree in final fields. inflate always inflates
 * unattached and then, if asked, adds the root to parent itself; both paths end in bind, which
 * does every lookup. The binding also carries a schedule method that hands its callback a null
 * result before it returns.
 */
package ads.bidding;

import static databinding.RequiredViews.require;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evvatec.audiorecorderapp.R;

/**
 * View binding of fragment_listen, the saved list of ListenFragment: the empty state, the
 * permission state with its request row, and the list. The constructor's last argument is the
 * number that ListenFragment passes with it (25); it selects nothing.
 */
public final class FragmentListenBinding {
    public final RelativeLayout root;
    public final LinearLayout llEmpty;
    public final LinearLayout llPermission;
    public final LinearLayout llRequest;
    public final RecyclerView rvFiles;

    /**
     * The int argument is accepted and not stored; bind always passes 25.
     */
    public FragmentListenBinding(RelativeLayout root, LinearLayout llEmpty, LinearLayout llPermission, LinearLayout llRequest, RecyclerView rvFiles, int tag) {
        this.root = root;
        this.llEmpty = llEmpty;
        this.llPermission = llPermission;
        this.llRequest = llRequest;
        this.rvFiles = rvFiles;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The library code (ReportTransport, DispatchRunnable) also uses this name for Google's
     * datatransport Transport: its context, and schedule. The datatransport runtime can't be had
     * here, so an event is dropped and scheduling is reported as done.
     */
    public Object transportContext;

    /**
     * The event is never read, and the callback runs synchronously on the caller's thread, before
     * schedule returns.
     */
    public void schedule(transport.TransportEvent event, transport.ScheduleCallback callback) {
        callback.onScheduled(null);
    }

    public static FragmentListenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params and is told not to attach. Attaching happens
     * through addView, so attachToParent true with a null parent throws NullPointerException.
     */
    public static FragmentListenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_listen, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Looks up every view of fragment_listen in rootView; the first one missing throws
     * NullPointerException with its resource name.
     */
    public static FragmentListenBinding bind(View rootView) {
        // The root is cast rather than looked up, so rootView must be the RelativeLayout root of
        // fragment_listen; any other view type throws ClassCastException.
        return new FragmentListenBinding(
                (RelativeLayout) rootView,
                (LinearLayout) require(rootView, R.id.ll_Empty),
                (LinearLayout) require(rootView, R.id.ll_permission),
                (LinearLayout) require(rootView, R.id.ll_request),
                (RecyclerView) require(rootView, R.id.rv_files),
                25);
    }
}
