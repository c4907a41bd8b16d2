package eu.jaldato.cloudserver.worker.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;
import java.util.function.Predicate;

import lombok.extern.jbosslog.JBossLog;

/**
 * A queue with one thread of its own that hands each added item to an operation, until the end
 * marker comes (the marker goes to the operation too, last).
 */
@JBossLog
public class OperationWorker<T> {

    private final BlockingQueue<T> queue;
    private final Thread thread;

    public OperationWorker(String name, BlockingQueue<T> queue, Predicate<T> isEnd, Consumer<T> operation) {
        this.queue = queue != null ? queue : new LinkedBlockingQueue<>();
        this.thread = new Thread(() -> {
            try {
                T item;
                do {
                    item = this.queue.take();
                    try {
                        operation.accept(item);
                    } catch (RuntimeException e) {
                        log.error("Operation failed in worker " + name, e);
                    }
                } while (!isEnd.test(item));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                log.warnv("Worker {0} interrupted", name);
            }
        }, name);
        this.thread.setDaemon(true);
    }

    public OperationWorker<T> start() {
        thread.start();
        return this;
    }

    public void performAdd(T item) throws InterruptedException {
        queue.put(item);
    }

    public void join() throws InterruptedException {
        thread.join();
    }
}
