/*
 * Builds TransferRequest objects for NetBackup disk backups, either full or incremental, each
 * wrapping a private TransferSource record. Callers chain create(), then full() or inc(), then
 * disk(...). The three-argument disk overload derives the artifact filename from the disk
 * identifier. Both records describe a block device read through a BlockAccessReader, report size
 * through the block-device size provider and return false for native command support. They differ
 * only in payload format and source format. The identifier and filename must be non-blank, and the
 * path and reader non-null.
 */
package eu.jaldato.pelnovo.datatransfer.netbackup;

import eu.jaldato.pelnovo.datatransfer.api.SourceSizeProviders;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.SourceSizeProvider;
import eu.jaldato.pelnovo.datatransfer.source.TransferSource;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.nio.file.Path;
import java.util.Objects;

/**
 * The constructor is private, so instances come only from create(); the class holds no state.
 */
public final class NetBackupTransferRequestFactory {

    private NetBackupTransferRequestFactory() {
    }

    public static NetBackupTransferRequestFactory create() {
        return new NetBackupTransferRequestFactory();
    }

    public Full full() {
        return new Full();
    }

    public Incremental inc() {
        return new Incremental();
    }

    public static final class Full {

        public TransferRequest disk(String vmDiskExternalId, Path diskPath, BlockAccessReader reader) {
            // Example: identifier "disk-42" gives artifact "disk-42.raw". The suffix is added
            // before validation, but the identifier itself is still checked, so a null or blank
            // identifier is rejected.
            return disk(vmDiskExternalId, diskPath, vmDiskExternalId + ".raw", reader);
        }

        public TransferRequest disk(
                String vmDiskExternalId, Path diskPath, String artifactFilename, BlockAccessReader reader) {
            // Text checks run before the null checks, in argument order, so a blank identifier is
            // reported ahead of a null path or reader.
            return new TransferRequest(new NetBackupFullDiskSource(
                    requireText(vmDiskExternalId, "vmDiskExternalId"),
                    requireText(artifactFilename, "artifactFilename"),
                    Objects.requireNonNull(diskPath, "diskPath cannot be null"),
                    Objects.requireNonNull(reader, "reader cannot be null")
            ));
        }
    }

    public static final class Incremental {

        public TransferRequest disk(
                String vmDiskExternalId, Path diskPath, BlockAccessReader reader) {
            // Example: identifier "disk-42" gives artifact "disk-42.raw.inc", so it cannot clash
            // with the full artifact name derived from the same identifier.
            return disk(vmDiskExternalId, diskPath, vmDiskExternalId + ".raw.inc", reader);
        }

        public TransferRequest disk(
                String vmDiskExternalId, Path diskPath, String artifactFilename, BlockAccessReader reader) {
            return new TransferRequest(new NetBackupIncDiskSource(
                    requireText(vmDiskExternalId, "vmDiskExternalId"),
                    requireText(artifactFilename, "artifactFilename"),
                    Objects.requireNonNull(diskPath, "diskPath cannot be null"),
                    Objects.requireNonNull(reader, "reader cannot be null")
            ));
        }
    }

    /**
     * Full-disk source; the record components serve as its accessors for identifier, artifact
     * name, path and reader. It returns false for native command support and uses the full block
     * stream payload.
     */
    private record NetBackupFullDiskSource(
            String vmDiskExternalId,
            String artifactFilename,
            Path sourcePath,
            BlockAccessReader blockAccessReader
    ) implements TransferSource {

        @Override
        public boolean nativeCommandSupported() {
            return false;
        }

        @Override
        public SourceSizeProvider sizeProvider() {
            return SourceSizeProviders.blockDevice();
        }

        @Override
        public TransferPayloadFormat payloadFormat() {
            return TransferPayloadFormat.FULL_BLOCK_STREAM;
        }

        @Override
        public TransferSourceFormat format() {
            return TransferSourceFormat.NETBACKUP_FULL_DISK;
        }
    }

    /**
     * Incremental counterpart of the full-disk source, with the same components, size provider and
     * native command answer. Only the payload format and source format differ.
     */
    private record NetBackupIncDiskSource(
            String vmDiskExternalId,
            String artifactFilename,
            Path sourcePath,
            BlockAccessReader blockAccessReader
    ) implements TransferSource {

        @Override
        public boolean nativeCommandSupported() {
            return false;
        }

        @Override
        public SourceSizeProvider sizeProvider() {
            return SourceSizeProviders.blockDevice();
        }

        @Override
        public TransferPayloadFormat payloadFormat() {
            return TransferPayloadFormat.INCREMENTAL_BLOCK_STREAM;
        }

        @Override
        public TransferSourceFormat format() {
            return TransferSourceFormat.NETBACKUP_INCREMENTAL_DISK;
        }
    }

    /**
     * Rejects null, empty and whitespace-only values, and returns the value untrimmed, so " a "
     * passes as is.
     */
    private static String requireText(String value, String name) {
        if (value == null || value.isBlank()) throw new IllegalArgumentException(name + " cannot be blank");
        return value;
    }
}
