package eu.jaldato.pelnovo.datatransfer.destination.nio;

import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.nio.file.Path;

/// Resolves the base artifact path used for synthesis of a request.
@FunctionalInterface
public interface SyntheticBaseArtifactLocator {
    /**
     * Implementations may throw to refuse a request, as the configuration's default locator does.
     */
    Path locate(TransferRequest request);
}
