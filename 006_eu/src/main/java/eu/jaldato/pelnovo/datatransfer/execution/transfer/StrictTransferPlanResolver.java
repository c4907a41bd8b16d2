/*
 * Chooses how a request reaches one destination. After the capability validator runs, block access
 * wins when source and destination both support it, native command comes next, and otherwise a
 * mode-compatibility exception with a specific error code is thrown. The order of the checks fixes
 * the preference, so a pair that supports both modes gets a block-access plan.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationWriters;
import eu.jaldato.pelnovo.datatransfer.mode.ModeCompatibilityException;
import eu.jaldato.pelnovo.datatransfer.mode.TransferCapabilityContractValidator;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.SourceReaders;

final class StrictTransferPlanResolver implements TransferPlanResolver {
    @Override
    public TransferExecutionPlan resolve(TransferRequest request, Destination destination) {
        SourceReaders source = SourceReaders.of(request);
        // Validation runs before any mode is chosen, and any exception it throws reaches the
        // caller unchanged.
        TransferCapabilityContractValidator.validate(source, destination);
        DestinationWriters destinationWriters = destination.writers();

        if (hasSharedBlockAccess(source, destinationWriters)) {
            return new BlockAccessPlan(destinationWriters.blockAccess());
        }
        if (hasSharedNativeCommand(source, destinationWriters)) {
            return new NativeCommandPlan(destinationWriters.nativeCommand());
        }

        // The exception is thrown here, so incompatibleModes only picks the error code and
        // message.
        throw incompatibleModes(source, destinationWriters);
    }

    private boolean hasSharedBlockAccess(SourceReaders source, DestinationWriters destinationWriters) {
        return source.isBlockAccessSupported() && destinationWriters.isBlockAccessSupported();
    }

    private boolean hasSharedNativeCommand(SourceReaders source, DestinationWriters destinationWriters) {
        return source.nativeCommandSupported() && destinationWriters.isNativeCommandSupported();
    }

    private ModeCompatibilityException incompatibleModes(SourceReaders source,
                                                         DestinationWriters destinationWriters) {
        // Checks run source first, then destination, then the shared case. A source with only
        // native command and a destination with only block access gets NO_COMMON_TRANSFER_MODE,
        // while a source with neither mode gets SOURCE_MODE_NOT_SUPPORTED whatever the destination
        // supports.
        if (!supportsAnySourceMode(source)) {
            return new ModeCompatibilityException("SOURCE_MODE_NOT_SUPPORTED",
                    "Source does not support BLOCK_ACCESS nor NATIVE_COMMAND transfer mode");
        }
        if (!supportsAnyDestinationMode(destinationWriters)) {
            return new ModeCompatibilityException("DESTINATION_MODE_NOT_SUPPORTED",
                    "Destination does not support BLOCK_ACCESS nor NATIVE_COMMAND transfer mode");
        }
        return new ModeCompatibilityException("NO_COMMON_TRANSFER_MODE",
                "Source and destination do not share a common transfer mode");
    }

    private boolean supportsAnySourceMode(SourceReaders source) {
        return source.isBlockAccessSupported() || source.nativeCommandSupported();
    }

    private boolean supportsAnyDestinationMode(DestinationWriters destinationWriters) {
        return destinationWriters.isBlockAccessSupported() || destinationWriters.isNativeCommandSupported();
    }
}
