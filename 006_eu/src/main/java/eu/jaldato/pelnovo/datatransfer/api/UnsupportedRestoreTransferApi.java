/*
 * Implements a restore API that reports itself unsupported: isSupported returns false, every
 * restore overload and progress throw UnsupportedOperationException, and close does nothing, so
 * callers must check isSupported before using it.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import java.io.InputStream;

public enum UnsupportedRestoreTransferApi implements RestoreTransferApi {
    INSTANCE;

    @Override
    public InputStream restore(RestoreRequest.Stream request) {
        throw unsupportedOperationException();
    }

    @Override
    public RestoreTransferResult restore(RestoreRequest.Disk request) {
        throw unsupportedOperationException();
    }

    @Override
    public RestoredArtifact restore(RestoreRequest.File request) {
        throw unsupportedOperationException();
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public TransferProgress progress() {
        throw unsupportedOperationException();
    }

    @Override
    public void close() {
        // no resources to close
    }

    /**
     * Builds a new exception for every call, so each failure carries the stack trace of the call
     * that threw it.
     */
    private UnsupportedOperationException unsupportedOperationException() {
        return new UnsupportedOperationException("Restore transfer API is not supported");
    }
}
