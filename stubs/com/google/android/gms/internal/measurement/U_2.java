// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package com.google.android.gms.internal.measurement;

public class U_2 {
}
