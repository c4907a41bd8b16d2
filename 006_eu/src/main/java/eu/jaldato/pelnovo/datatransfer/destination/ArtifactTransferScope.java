/*
 * Handle for one artifact transfer, ended by complete or abort.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;

public interface ArtifactTransferScope {

    DestinationArtifactReceipt complete();

    void abort(Throwable failure);
}
