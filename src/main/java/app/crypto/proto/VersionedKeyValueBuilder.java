package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.O_2;
import com.google.crypto.tink.shaded.protobuf.u_2;

public final class VersionedKeyValueBuilder extends u_2 implements O_2 {
	
	@Override
	public final GeneratedMessageLite a() {
		return t;
	}

	@Override
	public final u_2 clone() {
		return g_4();
	}
	
	public VersionedKeyValueBuilder(GeneratedMessageLite generatedMessageLite) {
		super(generatedMessageLite);
	}
}
