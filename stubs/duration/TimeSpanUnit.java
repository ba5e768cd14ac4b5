// Compile-only stand-in: kotlin.time.DurationUnit.
package duration;

public enum TimeSpanUnit {
    SECONDS
}
