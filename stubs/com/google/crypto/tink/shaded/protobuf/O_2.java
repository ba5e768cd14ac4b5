// Stand-in name: protobuf-lite's MessageLiteOrBuilder as the merged Tink key classes name it (a = getDefaultInstanceForType).
package com.google.crypto.tink.shaded.protobuf;

public interface O_2 {
    GeneratedMessageLite a();
}
