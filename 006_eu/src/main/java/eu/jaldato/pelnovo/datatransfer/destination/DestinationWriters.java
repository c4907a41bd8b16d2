/*
 * Groups the block-access writer and the native-command executor for a destination, both required
 * non-null, and exposes each one's supported flag through the two helper methods.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.util.Objects;

public record DestinationWriters(BlockAccessWriter blockAccess,
                                 NativeCommandExecutor nativeCommand) {

    public DestinationWriters {
        Objects.requireNonNull(blockAccess, "blockAccess writer cannot be null");
        Objects.requireNonNull(nativeCommand, "nativeCommand executor cannot be null");
    }

    public static DestinationWriters of(BlockAccessWriter blockAccess, NativeCommandExecutor nativeCommand) {
        return new DestinationWriters(blockAccess, nativeCommand);
    }

    /**
     * Delegates to the writer, so a NotSupportedBlockAccessWriter makes this return false.
     */
    public boolean isBlockAccessSupported() {
        return blockAccess.supported();
    }

    public boolean isNativeCommandSupported() {
        return nativeCommand().supported();
    }
}
