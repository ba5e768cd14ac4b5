// Crash-reporting stand-in: the made-up name of play-services-tasks' Task (d = canceled, d() = exception, e() = result); compile-only.
package b3;

public class m_2 {
    public boolean d;

    public Exception d() {
        return null;
    }

    public Object e() {
        return null;
    }
}
