/*
 * Carries an owner, up to three untyped arguments and a timestamp into a deferred action picked by
 * kind. Each branch casts the fields to the types it expects, so a mismatch surfaces as a
 * ClassCastException only when run executes. Kind 0 updates the router's current key and entry,
 * kind 1 hands a property to a PropertyRecorder, and any other kind logs a screen view.
 */
package app.parcel;

import android.os.Bundle;

public final class RunnableTask implements Runnable {

    public final Object arg2;
    public final Object arg1;
    public final Object arg3;
    public final Object owner;
    public final long time;
    public final int kind;

    public RunnableTask(Object owner, Object arg1, Object arg2, Object arg3, long time, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String key = (String) arg2;
                ConsentHolder consentHolder = (ConsentHolder) owner;
                String value = (String) arg1;
                // A null value only clears the entry, and only when no key is current or the
                // current key is the same one; a different current key is left untouched. A
                // non-null value always replaces both the key and the entry.
                if (value == null) {
                    EventRouter eventRouter = consentHolder.router;
                    eventRouter.worker().assertOnThread();
                    String previousKey = eventRouter.currentKey;
                    if (previousKey == null || previousKey.equals(key)) {
                        eventRouter.currentKey = key;
                        eventRouter.currentEntry = null;
                    }
                } else {
                    UserPropertyEntry userPropertyEntry = new UserPropertyEntry((String) arg3, value, this.time);
                    EventRouter eventRouter = consentHolder.router;
                    eventRouter.worker().assertOnThread();
                    String previousKey = eventRouter.currentKey;
                    if (previousKey != null) {
                        previousKey.equals(key);
                    }
                    eventRouter.currentKey = key;
                    eventRouter.currentEntry = userPropertyEntry;
                }
                return;
            case 1:
                Object propertyValue = arg3;
                long timestamp = this.time;
                ((PropertyRecorder) owner).record(timestamp, propertyValue, (String) arg1, (String) arg2);
                return;
            default:
                Bundle bundle = (Bundle) arg1;
                // Both screen keys are removed from the caller's Bundle in place, before the
                // remaining parameters are turned into screen_view params.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                EventRecordBuilder eventRecordBuilder = (EventRecordBuilder) owner;
                EventUtils utils = ((MeasurementService) eventRecordBuilder.service).utils;
                MeasurementService.ensureHelper(utils);
                Bundle screenParams = utils.buildParams("screen_view", bundle, null, false);
                eventRecordBuilder.logScreenView((UserPropertyEntry) arg2, (UserPropertyEntry) arg3, this.time, true, screenParams);
                return;
        }
    }
}
