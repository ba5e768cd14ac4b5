// Stand-in name: R8's helper for protobuf-lite's unboxed MethodToInvoke enum (ordinal), as the merged Tink key classes call it.
package util;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class MethodKind {
    private MethodKind() {
    }

    public static int ordinal(GeneratedMessageLite.MethodToInvoke method) {
        return method.ordinal();
    }
}
