// Analytics stand-in: datatransport's Priority.
package transport;

public enum EventPriority {
    /**
     * Only DEFAULT; datatransport also has VERY_LOW and HIGHEST.
     */
    DEFAULT
}
