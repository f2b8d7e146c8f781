/*
 * Keeps the subscription's id, type, status and device details in plain fields; unlike the push
 * SDK's model, a setter here only stores its value and notifies no change listener.
 */
package subscription;

import models.ModelStore;

/** Stands in for the push SDK's subscription model: its id, type and device details. */
public class SubscriptionModel implements ModelStore.Identified {
    private String id;
    private SubscriptionType type;
    private String sdk;
    private String deviceOS;
    private String carrier;
    private String appVersion;
    private Object status;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SubscriptionType getType() {
        return type;
    }

    public void setType(SubscriptionType type) {
        this.type = type;
    }

    public String getSdk() {
        return sdk;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
