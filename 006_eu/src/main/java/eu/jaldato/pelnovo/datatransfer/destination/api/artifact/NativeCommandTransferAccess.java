/*
 * Transfer access that performs a whole transfer, given a temporary root path.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import java.nio.file.Path;

public non-sealed interface NativeCommandTransferAccess extends DestinationTransferAccess {
    long transfer(Path temporaryRoot);
}
