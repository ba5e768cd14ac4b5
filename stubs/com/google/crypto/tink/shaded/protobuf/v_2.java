// Compile-only stand-in: protobuf-lite's DefaultInstanceBasedParser as the merged Tink key classes create it (with no default instance); no behaviour of its own.
package com.google.crypto.tink.shaded.protobuf;

public class v_2 extends GeneratedMessageLite.DefaultInstanceBasedParser {
    public v_2() {
        super(null);
    }
}
