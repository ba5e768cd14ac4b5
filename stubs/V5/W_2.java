// Stand-in name: kotlinx Job as the decompiled code names it (e = cancel); holds the real Job that launch returned.
package V5;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class W_2 implements j0_2 {
    public final Job job;

    public W_2(Job job) {
        this.job = job;
    }

    @Override
    public void e(CancellationException cause) {
        job.cancel(cause);
    }
}
