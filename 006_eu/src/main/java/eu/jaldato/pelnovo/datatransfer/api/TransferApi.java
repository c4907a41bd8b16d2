/*
 * Entry point for transfers. open builds an implementation from a configuration, with an optional
 * probe, through TransferApiBootstrap. transfer runs one request, and progress returns a
 * TransferProgress.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.execution.TransferApiBootstrap;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;

public interface TransferApi extends AutoCloseable {

    static TransferApi unsupported() {
        return UnsupportedTransferApi.INSTANCE;
    }

    static TransferApi open(TransferConfiguration configuration) {
        return TransferApiBootstrap.open(configuration);
    }

    static TransferApi open(TransferConfiguration configuration, TransferProbe probe) {
        return TransferApiBootstrap.open(configuration, probe);
    }

    default boolean isSupported() {
        return true;
    }

    TransferResult transfer(TransferRequest request);

    TransferProgress progress();

    /**
     * Narrowing close so that it throws no checked exception lets callers use try-with-resources
     * without a catch.
     */
    @Override
    void close();
}
