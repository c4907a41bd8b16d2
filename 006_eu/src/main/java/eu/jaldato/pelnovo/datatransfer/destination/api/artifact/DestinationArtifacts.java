/*
 * Contract for a destination's artifact factory: it reports which transfer modes it accepts and
 * opens one writable artifact per request and context.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.util.Set;

public interface DestinationArtifacts {

    Set<TransferMode> supportedModes();

    DestinationArtifact open(
            TransferRequest request,
            DestinationArtifactContext context,
            TransferMode selectedMode
    );
}
