/*
 * Runs one of four consent and config actions for a ConfigParcel request against the EventRouter
 * held by a ConsentHolder, chosen by kind. Each action first makes sure the router is initialized.
 * Kinds 1 and 2 also assert that they run on the router's worker thread, and they throw
 * IllegalArgumentException for a null or empty app id before touching stored state.
 */
package app.parcel;

import com.google.android.gms.common.internal.Preconditions;

public final class ConsentTask implements Runnable {

    public final int kind;
    public final ConfigParcel request;
    public final ConsentHolder owner;

    public ConsentTask(ConsentHolder holder, ConfigParcel request, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.router.ensureInitialized();
                owner.router.updateApp(request);
                return;
            case 1:
                owner.router.ensureInitialized();
                owner.router.worker().assertOnThread();
                owner.router.checkInitialized();
                Preconditions.checkNotEmpty(request.appId);
                owner.router.loadApp(request);
                return;
            case 2:
                owner.router.ensureInitialized();
                EventRouter eventRouter = owner.router;
                eventRouter.worker().assertOnThread();
                eventRouter.checkInitialized();
                Preconditions.checkNotEmpty(request.appId);
                // The stored settings are read before storeConsent overwrites them, because
                // reading them afterwards would compare the new consent with itself.
                ConsentSettings requestedConsent = ConsentSettings.parse(100, request.consentSettings);
                String appId = request.appId;
                ConsentSettings storedConsent = eventRouter.getConsent(appId);
                eventRouter.getLog().verbose.logWithArgs(appId, requestedConsent, "Setting consent, package, consent");
                eventRouter.storeConsent(appId, requestedConsent);
                // Only the types named in the request are compared, so a type the request leaves
                // out never triggers updateApp.
                ConsentType[] consentTypes = (ConsentType[]) requestedConsent.states.keySet().toArray(new ConsentType[0]);
                if (requestedConsent.differsFrom(storedConsent, consentTypes)) {
                    eventRouter.updateApp(request);
                    return;
                }
                return;
            // Any kind other than 0, 1 or 2 applies the config.
            default:
                owner.router.ensureInitialized();
                owner.router.applyConfig(request);
                return;
        }
    }
}
