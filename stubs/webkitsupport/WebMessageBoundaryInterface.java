// Compile-only stand-in: the newer webkit WebMessageBoundaryInterface (with getMessagePayload) that DelegatingHolder's merged listener reads; webkit 1.4.0 on the class path predates it.
package webkitsupport;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface extends org.chromium.support_lib_boundary.WebMessageBoundaryInterface {
    InvocationHandler getMessagePayload();
}
