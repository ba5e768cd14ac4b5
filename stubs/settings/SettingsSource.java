// Analytics stand-in: the Firebase sessions settings provider DelegatingHolder kind 12 implements.
package settings;

import coroutines.ResumeHandle;
import duration.TimeSpan;

public interface SettingsSource {
    Boolean getSessionsEnabled();

    Double getSessionsSamplingRate();

    TimeSpan getSessionRestartTimeout();

    Object awaitResult(ResumeHandle continuation);
}
