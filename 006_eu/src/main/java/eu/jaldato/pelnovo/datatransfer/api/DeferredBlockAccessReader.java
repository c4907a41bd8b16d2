/*
 * Opens the underlying reader from its factory only on the first read and forwards every read to
 * it, while the block size comes from the constructor so asking for it never opens anything.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReaderFactory;

import java.util.Objects;

final class DeferredBlockAccessReader implements BlockAccessReader {

    private final BlockAccessReaderFactory factory;
    private final int transferBlockSize;
    private BlockAccessReader delegate;
    private RuntimeException openingFailure;
    private boolean openingAttempted;
    private boolean closed;

    DeferredBlockAccessReader(BlockAccessReaderFactory factory, int transferBlockSize) {
        this.factory = Objects.requireNonNull(factory, "factory cannot be null");
        if (transferBlockSize <= 0) {
            throw new IllegalArgumentException("transferBlockSize must be greater than zero");
        }
        this.transferBlockSize = transferBlockSize;
    }

    @Override
    public int transferBlockSize() {
        return transferBlockSize;
    }

    @Override
    public int read(byte[] buffer, long position) {
        return delegate().read(buffer, position);
    }

    @Override
    public synchronized void close() throws Exception {
        // Repeated close calls do nothing, and closing before any read leaves the factory
        // unopened.
        if (closed) {
            return;
        }
        closed = true;
        if (delegate != null) {
            delegate.close();
        }
    }

    /**
     * Opens the factory at most once: a RuntimeException from open, including the
     * NullPointerException for a null result, is cached and rethrown on every later read without
     * retrying. It shares the lock with close, so once closed no new delegate can be opened.
     */
    private synchronized BlockAccessReader delegate() {
        if (closed) {
            throw new IllegalStateException("block access reader is already closed");
        }
        if (delegate != null) {
            return delegate;
        }
        if (openingAttempted) {
            throw openingFailure;
        }
        openingAttempted = true;
        try {
            delegate = Objects.requireNonNull(factory.open(), "reader factory returned null");
            return delegate;
        } catch (RuntimeException exception) {
            openingFailure = exception;
            throw exception;
        }
    }
}
