// Stand-in for the runtime's scheduler: runs scheduled functions on a fixed set of threads.
package org.ballerinalang.jvm;

import java.util.concurrent.LinkedBlockingQueue;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

public class Scheduler {
    public boolean immortal;
    private final int numThreads;
    private final LinkedBlockingQueue<Runnable> runQueue = new LinkedBlockingQueue<>();
    private int pending;

    public Scheduler(int numThreads, boolean immortal) {
        this.numThreads = numThreads;
        this.immortal = immortal;
    }

    public FutureValue scheduleConsumer(Object[] params, FPValue fp, Strand parent) {
        FutureValue future = new FutureValue(new Strand(this));
        params[0] = future.strand;
        synchronized (this) {
            pending++;
        }
        runQueue.add(() -> {
            try {
                fp.call(params);
            } catch (Throwable e) {
                future.panic = e;
            }
            synchronized (this) {
                pending--;
                notifyAll();
            }
        });
        return future;
    }

    /**
     * Returns once all that was scheduled has finished; an immortal scheduler's threads then keep
     * waiting for work, which keeps the process alive.
     */
    public void start() {
        boolean keepAlive = immortal;
        for (int i = 0; i < numThreads; i++) {
            new Thread(() -> {
                try {
                    Runnable task;
                    while ((task = keepAlive ? runQueue.take() : runQueue.poll()) != null) {
                        task.run();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }).start();
        }
        synchronized (this) {
            while (pending > 0) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
