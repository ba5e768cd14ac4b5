// Crash-reporting stand-in: made-up Crashlytics Settings type; no behaviour.
package s4;

public class a_2 {
}
