// Compile-only stand-in: webkit's WebMessageCompat payload (type 0 text, 1 array buffer).
package webkitmsg;

public final class MessagePayload {
    public final int type;
    public final String text;
    public final byte[] bytes;

    public MessagePayload(String text) {
        this.type = 0;
        this.text = text;
        this.bytes = null;
    }

    public MessagePayload(byte[] bytes) {
        this.type = 1;
        this.text = null;
        this.bytes = bytes;
    }
}
