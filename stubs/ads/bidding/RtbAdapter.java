package ads.bidding;

import android.os.RemoteException;

import wrapper.ObjectHandle;

/** Stands in for the ads SDK's remote RTB adapter interface (IRtbAdapter): configure, then render one ad format. */
public interface RtbAdapter {
    void updateConfiguration(Object configuration) throws RemoteException;

    void renderBanner(String bidResponse, String adapterData, AdRequestParcel request, ObjectHandle context, BannerRenderCallback callback, AdapterCallback listener, Object adSize) throws RemoteException;

    void renderInterscroller(String bidResponse, String adapterData, AdRequestParcel request, ObjectHandle context, BannerRenderCallback callback, AdapterCallback listener, Object adSize) throws RemoteException;

    void renderNativeLegacy(String bidResponse, String adapterData, AdRequestParcel request, ObjectHandle context, NativeRenderCallback callback, AdapterCallback listener) throws RemoteException;

    void renderNative(String bidResponse, String adapterData, AdRequestParcel request, ObjectHandle context, NativeRenderCallback callback, AdapterCallback listener, Object nativeOptions) throws RemoteException;

    void renderFullscreenAd(ObjectHandle context, AdRequestParcel request, String adapterData, String serverParameters, AdapterCallback listener) throws RemoteException;
}
