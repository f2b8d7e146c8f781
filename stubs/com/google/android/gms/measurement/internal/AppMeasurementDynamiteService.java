package com.google.android.gms.measurement.internal;

import app.parcel.MeasurementService;

/** Stand-in for the measurement SDK's dynamite service: the component holder, null until it starts. */
public class AppMeasurementDynamiteService {
    public MeasurementService a;
}
