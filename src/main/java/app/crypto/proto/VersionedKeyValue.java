/*
 * Holds a protobuf-lite message that pairs an integer version (field 1) with a byte-string key
 * value (field 3) on the shaded protobuf runtime. A default instance is built and registered when
 * the class loads. It is the prototype for newBuilder, parseFrom and the dynamicMethod dispatch,
 * which also creates one shared parser on first request. The static setKeyValue and clearVersion
 * change the message passed to them, and the two getters read the fields back.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class VersionedKeyValue extends GeneratedMessageLite {

	public static final int KEY_VALUE_FIELD_NUMBER = 3;
	public static final int VERSION_FIELD_NUMBER = 1;
	/**
	 * Prototype registered in the static block. Its keyValue_ is ByteString.EMPTY and its version_
	 * is 0.
	 */
	private static final VersionedKeyValue DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	private ByteString keyValue_;
	private int version_;

	static {
		VersionedKeyValue instance = new VersionedKeyValue();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, instance);
	}
	
	public VersionedKeyValue() {
		// The byte field starts at ByteString.EMPTY, so getKeyValue on a fresh or default instance
		// returns an empty string rather than null.
		this.keyValue_ = ByteString.EMPTY;
	}
	
	public static void setKeyValue(VersionedKeyValue message, ByteString keyValue) {
		// Dereferences message, so a null message throws NullPointerException before the write.
		// keyValue is stored as given.
		message.getClass();
		message.keyValue_ = keyValue;
	}

	public static KeyValueBuilder newBuilder() {
		return (KeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static VersionedKeyValue parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		// Parses with DEFAULT_INSTANCE as the prototype. Bytes that cannot be decoded raise
		// InvalidProtocolBufferException.
		return (VersionedKeyValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
	}

	public static void clearVersion(VersionedKeyValue message) {
		// Zero is the int default, so a cleared version reads the same as one never set.
		message.version_ = 0;
	}
	
	public final ByteString getKeyValue() {
		return this.keyValue_;
	}
	
	public final int getVersion() {
		return this.version_;
	}

	// Protobuf-lite dispatch on the requested method kind.
	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0:
				// Every instance is reported as initialized, and ordinal 1 keeps no memo,
				// returning null.
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// Listed in field-number order, version_ (1) before keyValue_ (3). This is the
				// reverse of the order in which the field-number constants are declared above.
				Object[] fields = new Object[]{"version_", "keyValue_"};
				VersionedKeyValue instance = DEFAULT_INSTANCE;
				return newMessageInfo(instance, "", fields);
			case 3:
				return new VersionedKeyValue();
			case 4:
				return new KeyValueBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking: the lock is taken only while no parser exists, and the
				// re-read inside it keeps a single parser shared by all threads.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (VersionedKeyValue.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new v_2();
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException();
		}
	}
}
