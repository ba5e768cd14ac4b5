/*
 * Runs one of three kinds of work, chosen by kind, and returns a long from runOnce. Kind 0 calls a
 * Function0. Kind 1 scans the target's connection queue and closes at most one connection. Any
 * other kind calls R.s on the target. The second constructor fixes kind at 1.
 */
package threading;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import j6.k_2;
import j6.l_2;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import m6.r_2;

import okhttp3.internal.Util;

public final class ConnectionTask extends Task {

    public final int kind;
    public final Object target;

    public ConnectionTask(int kind, Object target, String name) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    public ConnectionTask(l_2 pool, String name) {
        super(name, true);
        this.kind = 1;
        this.target = pool;
    }

    @Override
    public long runOnce() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 runs invoke() once and asks for no rerun.
            case 0:
                ((Function0) target).invoke();
                return -1L;
            case 1:
                l_2 pool = (l_2) target;
                // One timestamp serves the whole scan, so the idle times and the recheck below
                // compare against the same instant.
                long nanoTime = System.nanoTime();
                int idleCount = 0;
                int inUseCount = 0;
                long longestIdle = Long.MIN_VALUE;
                k_2 victim = null;
                for (k_2 connection : (ConcurrentLinkedQueue<k_2>) pool.e) {
                    Intrinsics.checkNotNullExpressionValue(connection, "connection");
                    // Each connection is read under its own lock. A positive result from pool.b
                    // counts it as in use; otherwise it is idle, nanoTime minus its q is its idle
                    // time, and the largest idle time picks the victim.
                    synchronized (connection) {
                        if (pool.b(connection, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleAtNs = nanoTime - connection.q;
                            if (idleAtNs > longestIdle) {
                                victim = connection;
                                longestIdle = idleAtNs;
                            }
                        }
                    }
                }
                long keepAlive = pool.b;
                // Nothing is closed while the longest idle time is under keepAlive and the idle
                // count is within pool.a. Then it returns the nanoseconds left until the
                // longest-idle connection reaches keepAlive (keepAlive 300 s and 120 s idle give
                // 180 s), keepAlive itself if every connection is in use, or -1 if the queue is
                // empty.
                if (longestIdle < keepAlive && idleCount <= pool.a) {
                    if (idleCount > 0) {
                        return keepAlive - longestIdle;
                    }
                    if (inUseCount > 0) {
                        return keepAlive;
                    }
                    return -1L;
                }
                // Reached only when an idle connection was found, so victim is set: either it has
                // been idle at least keepAlive, or the idle count exceeds pool.a.
                Intrinsics.checkNotNull(victim);
                synchronized (victim) {
                    // The lock was released after the scan, so the victim is checked again: if p
                    // is no longer empty or q has moved, 0 is returned without closing it.
                    if (!victim.p.isEmpty()) {
                        return 0L;
                    }
                    if (victim.q + longestIdle != nanoTime) {
                        return 0L;
                    }
                    victim.j = true;
                    pool.e.remove(victim);
                }
                // The socket is closed outside the lock; removing the victim from e under the lock
                // already keeps later scans from picking it.
                Socket socket = victim.d;
                Intrinsics.checkNotNull(socket);
                Util.closeQuietly(socket);
                // pool.c.a() is called only when this removal leaves the queue empty.
                if (pool.e.isEmpty()) {
                    pool.c.a();
                }
                return 0L;
            default:
                // For any other kind, an IOException from R.s is passed to session.e, and both
                // paths return -1.
                r_2 session = (r_2) target;
                try {
                    session.R.s(2, 0, false);
                    return -1L;
                } catch (IOException e) {
                    session.e(e);
                    return -1L;
                }
        }
    }
}
