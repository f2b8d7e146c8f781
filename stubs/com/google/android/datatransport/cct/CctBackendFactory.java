package com.google.android.datatransport.cct;

/** Stands in for CctBackendFactory of the Google measurement SDK (an internal class), as MultiRoleHolder uses it: only the called members, in their plainest form. */
public class CctBackendFactory {
}
