/*
 * Restores data in three shapes chosen by request type and exposes progress. open delegates to
 * RestoreTransferModule, while unsupported returns one shared instance.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationRestoreArtifacts;
import eu.jaldato.pelnovo.datatransfer.execution.restore.RestoreTransferModule;

import java.io.IOException;
import java.io.InputStream;

public interface RestoreTransferApi extends AutoCloseable {

    /**
     * Unlike the stream and file overloads, this overload declares no checked IOException.
     */
    RestoreTransferResult restore(RestoreRequest.Disk request);

    InputStream restore(RestoreRequest.Stream request) throws IOException;

    RestoredArtifact restore(RestoreRequest.File request) throws IOException;

    static RestoreTransferApi open(DestinationRestoreArtifacts destinations) {
        return RestoreTransferModule.open(destinations);
    }

    static RestoreTransferApi unsupported() {
        return UnsupportedRestoreTransferApi.INSTANCE;
    }

    default boolean isSupported() {
        return true;
    }

    TransferProgress progress();

    /**
     * Declaring close without throws lets callers use try-with-resources without handling checked
     * exceptions.
     */
    @Override
    void close();
}
