/*
 * Holds a protobuf-lite message with an integer key size (field 2) and an integer version (field
 * 3) on the shaded protobuf runtime. The static block creates and registers one default instance.
 * newBuilder, parseFrom and dynamicMethod all start from that instance when they make builders,
 * parse bytes or supply the shared parser. The static setKeySize writes into the message passed to
 * it, and only the key size has a getter here.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class KeySizeVersion extends GeneratedMessageLite {

	public static final int KEY_SIZE_FIELD_NUMBER = 2;
	public static final int VERSION_FIELD_NUMBER = 3;
	/**
	 * Prototype for every builder and parse call. The static block sets and registers it when the
	 * class loads, before any of those calls can run.
	 */
	private static final KeySizeVersion DEFAULT_INSTANCE;
	/**
	 * Created lazily and shared by all callers. It is volatile so that the double-checked lock in
	 * dynamicMethod hands other threads a fully built parser.
	 */
	private static volatile Parser PARSER;
	private int keySize_;
	private int version_;

	static {
		KeySizeVersion instance = new KeySizeVersion();
		DEFAULT_INSTANCE = instance;
		// Registration lets the protobuf runtime find this default instance by class when it
		// parses or builds.
		GeneratedMessageLite.registerDefaultInstance(KeySizeVersion.class, instance);
	}
	
	public KeySizeVersion() {}
	
	public static KeySizeVersionBuilder newBuilder() {
		return (KeySizeVersionBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	/**
	 * Uses DEFAULT_INSTANCE as the prototype for the parsed result. Malformed bytes surface as
	 * InvalidProtocolBufferException.
	 */
	public static KeySizeVersion parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return (KeySizeVersion) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
	}
	
	/**
	 * Writes straight into the given message. Calling it on DEFAULT_INSTANCE would change the
	 * prototype that every builder and parse starts from.
	 */
	public static void setKeySize(KeySizeVersion message, int keySize) {
		message.keySize_ = keySize;
	}
	
	public final int getKeySize() {
		return this.keySize_;
	}
	
	// Protobuf-lite dispatch on the requested method kind.
	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		// Ordinal 0 always reports the message as initialized and ordinal 1 keeps no memo.
		// Ordinals 2 to 6 supply the field layout, a fresh instance, a builder, the default
		// instance and the parser. Any other kind throws.
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// Names are listed in field-number order, keySize_ (2) then version_ (3), so the
				// runtime can locate each field by name.
				Object[] fields = new Object[]{"keySize_", "version_"};
				KeySizeVersion instance = DEFAULT_INSTANCE;
				return newMessageInfo(instance, "", fields);
			case 3:
				return new KeySizeVersion();
			case 4:
				return new KeySizeVersionBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// The unsynchronized read is the fast path once a parser exists. The second read
				// under the class lock stops two racing threads from each installing their own
				// parser.
				Parser parser = PARSER;
				if (parser == null) {
					synchronized (KeySizeVersion.class) {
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
