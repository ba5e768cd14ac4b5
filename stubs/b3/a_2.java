// Crash-reporting stand-in: the made-up name of play-services-tasks' Continuation, implemented by merged library code; no behaviour.
package b3;

public interface a_2 {
    Object d(m_2 task);
}
