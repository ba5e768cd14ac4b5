// Compile-only stand-in: the newer webkit WebMessagePayloadBoundaryInterface; webkit 1.4.0 on the class path predates it.
package webkitsupport;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
