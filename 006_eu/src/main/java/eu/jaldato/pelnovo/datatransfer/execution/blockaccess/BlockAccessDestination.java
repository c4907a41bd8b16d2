package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;

import java.util.Objects;

/**
 * Block-access transfer destination target.
 *
 * @param role destination role
 * @param writer block writer
 * @implSpec immutable value object
 */
public record BlockAccessDestination(
        DestinationRole role,
        BlockAccessWriter writer) {

    /**
     * Both parts are required, so a missing role or writer fails when the destination is built
     * rather than mid-transfer.
     */
    public BlockAccessDestination {
        Objects.requireNonNull(role, "role cannot be null");
        Objects.requireNonNull(writer, "writer cannot be null");
    }
}
