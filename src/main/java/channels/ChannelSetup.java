/*
 * Holds one static hook with an empty body; the private constructor means no instance is ever
 * made.
 */
package channels;

/**
 * The step DownloadServiceNew runs before it creates the "Download_Notification" channel.
 */
public final class ChannelSetup {
    private ChannelSetup() {
    }

    /** Nothing has to be set up before the channel: ApiCompat.createDownloadChannel builds it whole. */
    public static void prepareChannel() {
    }
}
