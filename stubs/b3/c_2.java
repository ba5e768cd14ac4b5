// Crash-reporting stand-in: the made-up name of play-services-tasks' OnCompleteListener (d = onComplete), implemented by merged library code; no behaviour.
package b3;

public interface c_2 {
    void d(m_2 task);
}
