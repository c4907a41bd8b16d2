/*
 * A singleton transfer API that reports itself unsupported: transfer and progress always throw
 * UnsupportedOperationException, while close does nothing and so may be called freely.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;

public enum UnsupportedTransferApi implements TransferApi {
    INSTANCE;

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public TransferResult transfer(TransferRequest request) {
        throw new UnsupportedOperationException("Transfer API is not supported");
    }

    @Override
    public TransferProgress progress() {
        throw new UnsupportedOperationException("Transfer API is not supported");
    }

    @Override
    public void close() {
    }
}
