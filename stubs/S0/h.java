// Compile-only stand-in: a WorkManager/Room type touched by merged library code in VideoExtractTask (kind 8); no behaviour.
package S0;

public class h {
}
