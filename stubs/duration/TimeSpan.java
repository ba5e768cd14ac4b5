// Compile-only stand-in: kotlin.time.Duration boxed, as the merged sessions settings code in DelegatingHolder returns it.
package duration;

public final class TimeSpan {
    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }
}
