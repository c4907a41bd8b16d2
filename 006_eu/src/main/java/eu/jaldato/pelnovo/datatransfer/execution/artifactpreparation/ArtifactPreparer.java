package eu.jaldato.pelnovo.datatransfer.execution.artifactpreparation;

import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.io.IOException;

/**
 * Prepares an executable transfer request before block-access execution starts.
 */
public interface ArtifactPreparer {

    /**
     * Creates the default NIO-backed artifact preparer.
     *
     * @return default artifact preparer
     */
    static ArtifactPreparer create() {
        // Each call returns a new NIO-backed preparer. Callers must close every prepared artifact
        // it returns so that any temporary file and reader are released.
        return new DefaultArtifactPreparer();
    }

    /**
     * Prepares a transfer request for block-access execution.
     *
     * @param request transfer request supplied by the caller
     * @return prepared artifact with an executable request
     * @throws IOException when the source artifact cannot be prepared
     */
    PreparedTransferArtifact prepare(TransferRequest request) throws IOException;
}
