/*
 * Chooses how one request is carried to one destination, after validating source and destination
 * capabilities together. The first match in a fixed order wins: a generic incremental disk with
 * block access on both sides, then any shared block access, then a shared native command. When
 * nothing matches, it throws a ModeCompatibilityException whose code says whether the source, the
 * destination or only their combination lacks a mode.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationWriters;
import eu.jaldato.pelnovo.datatransfer.mode.ModeCompatibilityException;
import eu.jaldato.pelnovo.datatransfer.mode.TransferCapabilityContractValidator;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.SourceReaders;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

final class StrictTransferPlanResolver implements TransferPlanResolver {

    @Override
    public TransferExecutionPlan resolve(TransferRequest request, Destination destination) {
        SourceReaders source = SourceReaders.of(request);
        TransferCapabilityContractValidator.validate(source, destination);
        DestinationWriters destinationWriters = destination.writers();
        // Must come before the plain block-access check, which would also match these requests.
        if (isIncrementalDiskWithBlockAccess(request, source, destinationWriters)) {
            return new GenericIncrementalDiskPlan(destinationWriters.blockAccess());
        }
        // Block access wins over native command when both sides support both.
        if (hasSharedBlockAccess(source, destinationWriters)) {
            return new BlockAccessPlan(destinationWriters.blockAccess());
        }
        if (hasSharedNativeCommand(source, destinationWriters)) {
            return new NativeCommandPlan(destinationWriters.nativeCommand());
        }
        // Reached only when the two sides share no mode; the helper picks the most specific code.
        throw incompatibleModes(source, destinationWriters);
    }


    private boolean isIncrementalDiskWithBlockAccess(
            TransferRequest request,
            SourceReaders source,
            DestinationWriters destinationWriters) {
        return request.source().format() == TransferSourceFormat.GENERIC_INCREMENTAL_INCREMENTAL_DISK
                && hasSharedBlockAccess(source, destinationWriters);
    }

    private boolean hasSharedBlockAccess(
            SourceReaders source,
            DestinationWriters destinationWriters) {
        return source.isBlockAccessSupported()
                && destinationWriters.isBlockAccessSupported();
    }

    private boolean hasSharedNativeCommand(
            SourceReaders source,
            DestinationWriters destinationWriters) {
        return source.nativeCommandSupported() && destinationWriters.isNativeCommandSupported();
    }

    private ModeCompatibilityException incompatibleModes(
            SourceReaders source,
            DestinationWriters destinationWriters) {
        // For example, a source with only block access and a destination with only native command
        // both pass these checks and yield NO_COMMON_TRANSFER_MODE.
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
