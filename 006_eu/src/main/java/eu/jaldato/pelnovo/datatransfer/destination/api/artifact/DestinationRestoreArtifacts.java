/*
 * Single-method contract that opens a stream to read back a stored artifact by its id, possibly
 * throwing IOException.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;

import java.io.IOException;
import java.io.InputStream;

@FunctionalInterface
public interface DestinationRestoreArtifacts {

    InputStream open(ArtifactId artifactId) throws IOException;
}
