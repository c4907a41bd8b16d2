/*
 * Maps a destination artifact path to an optional location string; unreported ignores the path and
 * returns empty.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Optional;

@FunctionalInterface
public interface DestinationArtifactLocationResolver {

    Optional<String> resolve(Path destinationArtifactPath) throws IOException;

    static DestinationArtifactLocationResolver unreported() {
        return ignored -> Optional.empty();
    }
}
