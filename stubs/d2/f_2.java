// Crash-reporting stand-in: made-up Crashlytics CurrentTimeProvider; no behaviour.
package d2;

public class f_2 {
}
