// Stand-in name: kotlinx CancellableContinuation as the decompiled code names it (g = resumeWith, k = cancel).
package V5;

public interface f_2 {
    void g(Object result);

    boolean k(Throwable cause);
}
