package app.util.threading;

import L5.i_2;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public NamedDaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name2 = this.name;
        i_2.f("$name", name2);
        Thread thread = new Thread(runnable, name2);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
