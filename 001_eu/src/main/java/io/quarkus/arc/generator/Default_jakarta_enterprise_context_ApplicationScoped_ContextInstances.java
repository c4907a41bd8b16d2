/*
 * Stores the application-scoped context instance for the one bean identifier this class accepts.
 * Reads go without a lock through a volatile field, and writes use a lock that is created lazily.
 * computeIfAbsent creates the handle at most once, even under concurrent calls, and remove and
 * removeEach take it out under the same lock. Any other identifier makes each id-based method
 * throw IllegalArgumentException.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances
        implements ContextInstances {

    private volatile ContextInstanceHandle handle;
    private volatile Lock lock;
    /**
     * Lets lazyLock install the lock with compare-and-set on the volatile field named "lock", so
     * no synchronized block is needed to create it.
     */
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> LOCK_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class, "lock");

    // Creates the lock on first use; a lost race returns the lock set by the other thread
    private Lock lazyLock() {
        Lock tmp = lock;
        if (tmp != null) {
            return tmp;
        }
        Lock produced = new ReentrantLock();
        if (LOCK_UPDATER.compareAndSet(this, null, produced)) {
            return produced;
        }
        return lock;
    }

    // Double-checked creation of the single handle
    public ContextInstanceHandle ch0(Supplier supplier) {
        ContextInstanceHandle tmp = handle;
        if (tmp != null) {
            return tmp;
        }
        Lock lock = lazyLock();
        lock.lock();
        try {
            // Reads the handle again under the lock, because another thread may have stored one
            // after the unlocked check and the supplier must not run twice.
            tmp = handle;
            if (tmp == null) {
                tmp = (ContextInstanceHandle) supplier.get();
                handle = tmp;
            }
        } finally {
            lock.unlock();
        }
        return tmp;
    }

    @Override
    public ContextInstanceHandle computeIfAbsent(String id, Supplier supplier) {
        return switch (id) {
            case "Vjm2hphPTUShgv9MdpQ7IxocVcI" -> ch0(supplier);
            default -> throw new IllegalArgumentException("Unknown bean identifier");
        };
    }

    @Override
    public ContextInstanceHandle getIfPresent(String id) {
        return switch (id) {
            // Reads without locking, and returns null when nothing has been created or the handle
            // was removed.
            case "Vjm2hphPTUShgv9MdpQ7IxocVcI" -> handle;
            default -> throw new IllegalArgumentException("Unknown bean identifier");
        };
    }

    @Override
    public Set getAllPresent() {
        // The set holds zero or one handle and is newly built, so changing it leaves the stored
        // handle alone.
        ContextInstanceHandle tmp = handle;
        HashSet<ContextInstanceHandle> instances = new HashSet<>();
        if (tmp != null) {
            instances.add(tmp);
        }
        return instances;
    }

    public ContextInstanceHandle rh0() {
        ContextInstanceHandle tmp = handle;
        if (tmp == null) {
            return null;
        }
        Lock lock = lazyLock();
        lock.lock();
        try {
            // Taking the value under the lock means a concurrent remove returns it to one caller
            // only, and the other caller gets null.
            tmp = handle;
            handle = null;
        } finally {
            lock.unlock();
        }
        return tmp;
    }

    @Override
    public ContextInstanceHandle remove(String id) {
        return switch (id) {
            case "Vjm2hphPTUShgv9MdpQ7IxocVcI" -> rh0();
            default -> throw new IllegalArgumentException("Unknown bean identifier");
        };
    }

    @Override
    public void removeEach(Consumer consumer) {
        // The handle is cleared before the consumer runs, so the consumer gets an instance already
        // detached from this store.
        ContextInstanceHandle tmp = rh0();
        if (consumer != null && tmp != null) {
            consumer.accept(tmp);
        }
    }
}
