/*
 * Groups the block-access and native-command readers for a destination, both required non-null;
 * notSupported fills both with their notSupported variants.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

import java.util.Objects;

public record DestinationReaders(BlockAccessReader blockAccess,
                                 NativeCommandReader nativeCommand) {

    public DestinationReaders {
        Objects.requireNonNull(blockAccess, "blockAccess reader cannot be null");
        Objects.requireNonNull(nativeCommand, "nativeCommand reader cannot be null");
    }

    /**
     * Plain factory; the compact constructor still applies its null checks.
     */
    public static DestinationReaders of(BlockAccessReader blockAccess, NativeCommandReader nativeCommand) {
        return new DestinationReaders(blockAccess, nativeCommand);
    }

    public static DestinationReaders notSupported() {
        return new DestinationReaders(BlockAccessReader.notSupported(), NativeCommandReader.notSupported());
    }
}
