package eu.jaldato.pelnovo.datatransfer.mode;

import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationWriters;
import eu.jaldato.pelnovo.datatransfer.source.SourceReaders;

import java.util.Objects;

/**
 * Validates the capability contract advertised by readers and writers.
 */
public final class TransferCapabilityContractValidator {
    /**
     * Static utility; not instantiable.
     */
    private TransferCapabilityContractValidator() {}

    /** Validates mandatory SPI capabilities required by the selected concrete reader/writer endpoints. */
    public static void validate(SourceReaders sourceReaders, DestinationWriters destinationWriters) {
        // The destination must offer both block access and native command regardless of transfer
        // mode, while the source needs only block access.
        Objects.requireNonNull(sourceReaders, "sourceReaders cannot be null");
        Objects.requireNonNull(destinationWriters, "destinationWriters cannot be null");
        Objects.requireNonNull(sourceReaders.blockAccess(), "source blockAccess reader cannot be null");
        Objects.requireNonNull(destinationWriters.blockAccess(), "destination blockAccess writer cannot be null");
        Objects.requireNonNull(destinationWriters.nativeCommand(), "destination nativeCommand executor cannot be null");
    }

    /**
     * Validates readers against a concrete destination capability boundary.
     *
     * <p>Unsupported destinations are not validated.</p>
     */
    public static void validate(SourceReaders sourceReaders, Destination destination) {
        Objects.requireNonNull(destination, "destination cannot be null");
        // Unsupported destinations skip every check, including the null check on sourceReaders.
        if (!destination.supported()) {
            return;
        }
        validate(sourceReaders, destination.writers());
    }
}
