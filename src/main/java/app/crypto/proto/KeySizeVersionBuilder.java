/*
 * Builder over Tink's shaded protobuf-lite base class that adds no fields. Its two overrides only
 * make the inherited default-instance and clone methods final, delegating straight to the
 * superclass.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeySizeVersionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	
	@Override
	public final GeneratedMessageLite getDefaultInstanceForType() {
		return super.getDefaultInstanceForType();
	}

	@Override
	public final GeneratedMessageLite.Builder clone() {
		return super.clone();
	}
	
	public KeySizeVersionBuilder(GeneratedMessageLite generatedMessageLite) {
		super(generatedMessageLite);
	}
}
