// Compile-only stand-in: webkit's JavaScriptReplyProxyImpl.
package webkitinternal;

public class ReplyProxyImpl {
}
