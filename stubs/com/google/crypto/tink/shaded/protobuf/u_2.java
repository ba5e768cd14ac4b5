// Stand-in name: protobuf-lite's GeneratedMessageLite.Builder as the merged Tink key classes name it (t = the instance, g_4 = clone); a subclass of it.
package com.google.crypto.tink.shaded.protobuf;

public class u_2 extends GeneratedMessageLite.Builder {
    public final GeneratedMessageLite t;

    public u_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
        this.t = defaultInstance;
    }

    public u_2 g_4() {
        return (u_2) super.clone();
    }
}
