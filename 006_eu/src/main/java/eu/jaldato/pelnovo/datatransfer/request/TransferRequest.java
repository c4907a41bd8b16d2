/*
 * Immutable pair of a transfer source and an artifact id, both required non-null. text() gives
 * access to a factory that builds requests from strings through TextTransferSources.
 */
package eu.jaldato.pelnovo.datatransfer.request;

import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;
import eu.jaldato.pelnovo.datatransfer.source.TransferSource;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.util.Objects;

public record TransferRequest(TransferSource source, ArtifactId artifactId) {

    public TransferRequest {
        Objects.requireNonNull(source, "source cannot be null");
        Objects.requireNonNull(artifactId, "artifactId cannot be null");
    }

    /**
     * Requests built without an id get ArtifactId.undefined().
     */
    public TransferRequest(TransferSource source) {
        this(source, ArtifactId.undefined());
    }

    /**
     * Returns a new request that shares the same source. This request is left unchanged.
     */
    public TransferRequest withArtifactId(ArtifactId artifactId) {
        return new TransferRequest(source, artifactId);
    }

    /**
     * Each call creates a new factory. The factory holds no state.
     */
    public static TextTransferRequestFactory text() {
        return new TextTransferRequestFactory();
    }

    public static final class TextTransferRequestFactory {

        public TransferRequest utf8(TransferSourceFormat format,
                                    String artifactFilename,
                                    String content) {
            return TextTransferSources.utf8(format, artifactFilename, content);
        }
    }
}
