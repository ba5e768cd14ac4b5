// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public Y2.k0_2 t;
}
