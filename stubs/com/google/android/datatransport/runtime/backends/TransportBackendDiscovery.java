package com.google.android.datatransport.runtime.backends;

/** Stands in for TransportBackendDiscovery of the Google measurement SDK (an internal class), as MultiRoleHolder uses it: only the called members, in their plainest form. */
public class TransportBackendDiscovery {
}
