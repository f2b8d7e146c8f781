package app.core;

/** Stands in for the measurement SDK's stored property value, as PropertyStore and the request builder hand it on. */
public class EventParcel {
}
