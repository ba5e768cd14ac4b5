// Analytics stand-in: the Firebase sessions event.
package sessions;

public class SessionEvent {
}
