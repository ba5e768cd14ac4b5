// Stand-in: the builder of the merged Tink key class VersionedKeyValue (Tink's AesGcmKey.Builder), which the first commit lacks.
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyValueBuilder extends GeneratedMessageLite.Builder {
    public KeyValueBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
