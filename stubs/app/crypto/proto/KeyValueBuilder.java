// Stand-in: the builder of the merged Tink key class VersionedKeyValue (Tink's AesGcmKey.Builder), which the first commit lacks.
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.u_2;

public final class KeyValueBuilder extends u_2 {
    public KeyValueBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
