/*
 * Builds TransferRequest objects for generic incremental backups, each wrapping a
 * GenericIncrementalTransferSource whose format, payload format, reader and size provider are
 * fixed by the kind of artifact. create() yields a stateless entry point, and full() and inc()
 * each return a fresh stateless implementation, so calls need no particular order and nothing is
 * shared between them. Every short overload derives a default artifact filename from the disk id
 * and delegates to the long overload. Only the long overload builds the source, and the record's
 * constructor validates the arguments.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental;

import eu.jaldato.pelnovo.datatransfer.api.BlockAccessReaders;
import eu.jaldato.pelnovo.datatransfer.api.SourceSizeProviders;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.nio.file.Path;
import java.util.Objects;

public final class GenericIncrementalTransferRequestFactory {
    /**
     * Private, so instances come only from create().
     */
    private GenericIncrementalTransferRequestFactory() {
    }

    public static GenericIncrementalTransferRequestFactory create() {
        return new GenericIncrementalTransferRequestFactory();
    }

    public GenericIncrementalFullTransferRequestFactory full() {
        return new GenericIncrementalFullTransferRequestFactoryImpl();
    }

    public GenericIncrementalIncTransferRequestFactory inc() {
        return new GenericIncrementalIncTransferRequestFactoryImpl();
    }

    /**
     * Full-backup entry points for database artifacts and disk images, each with an optional
     * explicit artifact filename.
     */
    public interface GenericIncrementalFullTransferRequestFactory {
        TransferRequest database(String vmDiskExternalId, Path databasePath);

        TransferRequest database(String vmDiskExternalId, Path databasePath, String artifactFilename);

        TransferRequest disk(String vmDiskExternalId, Path diskPath, BlockAccessReader blockAccessReader);

        TransferRequest disk(
                String vmDiskExternalId, Path diskPath, String artifactFilename, BlockAccessReader blockAccessReader);
    }

    /**
     * Incremental entry points, which add changed-block metadata; the full variant has no method
     * for it.
     */
    public interface GenericIncrementalIncTransferRequestFactory {
        TransferRequest database(String vmDiskExternalId, Path databasePath);

        TransferRequest database(String vmDiskExternalId, Path databasePath, String artifactFilename);

        TransferRequest disk(String vmDiskExternalId, Path diskPath, BlockAccessReader blockAccessReader);

        TransferRequest disk(
                String vmDiskExternalId, Path diskPath, String artifactFilename, BlockAccessReader blockAccessReader);

        TransferRequest changedBlockMetadata(String vmDiskExternalId, Path metadataPath);

        TransferRequest changedBlockMetadata(String vmDiskExternalId, Path metadataPath, String artifactFilename);
    }

    private static final class GenericIncrementalFullTransferRequestFactoryImpl
            implements GenericIncrementalFullTransferRequestFactory {
        @Override
        public TransferRequest database(String vmDiskExternalId, Path databasePath) {
            // The default name appends ".db", so id "disk-7" gives "disk-7.db". A null id
            // concatenates to "null.db", but the record constructor then rejects the null id with
            // a NullPointerException.
            return database(vmDiskExternalId, databasePath, vmDiskExternalId + ".db");
        }

        @Override
        public TransferRequest database(String vmDiskExternalId, Path databasePath, String artifactFilename) {
            // Databases are file-backed: the reader and size provider are derived from the path
            // itself, and nativeCommandSupported is true, unlike in the disk variant.
            return new TransferRequest(new GenericIncrementalTransferSource(
                    vmDiskExternalId,
                    artifactFilename,
                    databasePath,
                    TransferSourceFormat.GENERIC_INCREMENTAL_FULL_DATABASE,
                    TransferPayloadFormat.MATERIALIZED_FILE,
                    BlockAccessReaders.regularFile(databasePath),
                    true,
                    SourceSizeProviders.regularFile()));
        }

        @Override
        public TransferRequest disk(String vmDiskExternalId, Path diskPath, BlockAccessReader blockAccessReader) {
            // The default name appends ".raw", so "disk-7" gives "disk-7.raw".
            return disk(vmDiskExternalId, diskPath, vmDiskExternalId + ".raw", blockAccessReader);
        }

        @Override
        public TransferRequest disk(
                String vmDiskExternalId,
                Path diskPath,
                String artifactFilename,
                BlockAccessReader blockAccessReader) {
            // Disk sources take the caller's reader, which is checked here before the record
            // repeats the check, so a null reader fails with this message. Size comes from the
            // block-device provider, and nativeCommandSupported is false.
            return new TransferRequest(new GenericIncrementalTransferSource(
                    vmDiskExternalId,
                    artifactFilename,
                    diskPath,
                    TransferSourceFormat.GENERIC_INCREMENTAL_FULL_DISK,
                    TransferPayloadFormat.FULL_BLOCK_STREAM,
                    Objects.requireNonNull(blockAccessReader, "reader cannot be null"),
                    false,
                    SourceSizeProviders.blockDevice()));
        }
    }

    private static final class GenericIncrementalIncTransferRequestFactoryImpl
            implements GenericIncrementalIncTransferRequestFactory {
        @Override
        public TransferRequest database(String vmDiskExternalId, Path databasePath) {
            // Incremental defaults add ".inc" to the full names, so "disk-7" gives "disk-7.db.inc"
            // and never shares a default name with the full database artifact.
            return database(vmDiskExternalId, databasePath, vmDiskExternalId + ".db.inc");
        }

        @Override
        public TransferRequest database(String vmDiskExternalId, Path databasePath, String artifactFilename) {
            // Same construction as the full database request except for the source format, which
            // marks the artifact as incremental.
            return new TransferRequest(new GenericIncrementalTransferSource(
                    vmDiskExternalId,
                    artifactFilename,
                    databasePath,
                    TransferSourceFormat.GENERIC_INCREMENTAL_INCREMENTAL_DATABASE,
                    TransferPayloadFormat.MATERIALIZED_FILE,
                    BlockAccessReaders.regularFile(databasePath),
                    true,
                    SourceSizeProviders.regularFile()));
        }

        @Override
        public TransferRequest disk(String vmDiskExternalId, Path diskPath, BlockAccessReader blockAccessReader) {
            // "disk-7" gives "disk-7.raw.inc".
            return disk(vmDiskExternalId, diskPath, vmDiskExternalId + ".raw.inc", blockAccessReader);
        }

        @Override
        public TransferRequest disk(
                String vmDiskExternalId,
                Path diskPath,
                String artifactFilename,
                BlockAccessReader blockAccessReader) {
            // Differs from the full disk request in its source format and in sending an
            // incremental block stream instead of a full one.
            return new TransferRequest(new GenericIncrementalTransferSource(
                    vmDiskExternalId,
                    artifactFilename,
                    diskPath,
                    TransferSourceFormat.GENERIC_INCREMENTAL_INCREMENTAL_DISK,
                    TransferPayloadFormat.INCREMENTAL_BLOCK_STREAM,
                    Objects.requireNonNull(blockAccessReader, "reader cannot be null"),
                    false,
                    SourceSizeProviders.blockDevice()));
        }

        @Override
        public TransferRequest changedBlockMetadata(String vmDiskExternalId, Path metadataPath) {
            // "disk-7" gives "disk-7.cbt".
            return changedBlockMetadata(vmDiskExternalId, metadataPath, vmDiskExternalId + ".cbt");
        }

        @Override
        public TransferRequest changedBlockMetadata(
                String vmDiskExternalId, Path metadataPath, String artifactFilename) {
            // Changed-block metadata is handled like a database: a materialized file, read and
            // sized as a regular file, with nativeCommandSupported true.
            return new TransferRequest(new GenericIncrementalTransferSource(
                    vmDiskExternalId,
                    artifactFilename,
                    metadataPath,
                    TransferSourceFormat.GENERIC_INCREMENTAL_INCREMENTAL_CHANGED_BLOCK_METADATA,
                    TransferPayloadFormat.MATERIALIZED_FILE,
                    BlockAccessReaders.regularFile(metadataPath),
                    true,
                    SourceSizeProviders.regularFile()));
        }
    }
}
