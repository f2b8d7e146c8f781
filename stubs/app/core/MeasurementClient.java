package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import x2.ValueWrapper;

/** Stands in for the measurement SDK's remote service interface (IMeasurementDynamiteService), as its tasks call it. */
public interface MeasurementClient {
    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;

    void logHealthData(int level, String message, ValueWrapper first, ValueWrapper second, ValueWrapper third) throws RemoteException;

    void registerOnMeasurementEventListener(MeasurementListenerWrapper listener) throws RemoteException;

    void getGmpAppId(ServiceCallback callback) throws RemoteException;

    void getCachedAppInstanceId(ServiceCallback callback) throws RemoteException;

    void generateEventId(ServiceCallback callback) throws RemoteException;

    void getCurrentScreenName(ServiceCallback callback) throws RemoteException;

    void getCurrentScreenClass(ServiceCallback callback) throws RemoteException;

    void getUserProperties(String appId, String origin, boolean includeInternal, ServiceCallback callback) throws RemoteException;
}
