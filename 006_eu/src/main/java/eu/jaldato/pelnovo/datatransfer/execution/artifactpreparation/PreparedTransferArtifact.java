package eu.jaldato.pelnovo.datatransfer.execution.artifactpreparation;

import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.io.IOException;

/**
 * Executable source request together with owned preparation resources.
 */
public interface PreparedTransferArtifact extends AutoCloseable {

    /**
     * Executable transfer request prepared for block-access execution.
     *
     * @return prepared transfer request
     */
    TransferRequest request();

    /**
     * Narrowed to IOException, so try-with-resources callers need not handle Exception.
     */
    @Override
    void close() throws IOException;
}
