// Measurement stand-in: a made-up measurement type touched by merged library code in VideoExtractTask; compile-only, no behaviour.
package Y2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.U_2;

public class V0_2 {
    public V0_2 x;
    public V0_2 C;
    public V0_2 z;
    public Object u_3;

    public void w() {
    }

    public void A() {
    }

    public void O() {
    }

    public V0_2 v() {
        return null;
    }

    public V0_2 j() {
        return null;
    }

    public void F(Runnable runnable) {
    }

    public Object P(boolean flag) {
        return null;
    }

    public void Y(U_2 request, byte[] data) {
    }

    public void g(String message) {
    }

    public void h(String message, Throwable error) {
    }

    public Object q0(A1_2 parcel, Bundle bundle) {
        return null;
    }

    public byte[] x2(u_2 event, String appId) {
        return null;
    }
}
