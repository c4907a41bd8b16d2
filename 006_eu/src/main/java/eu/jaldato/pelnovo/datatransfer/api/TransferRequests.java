/*
 * Builds TransferRequest objects, each wrapping a private TransferSource record that fixes the
 * source format, payload format, size provider and whether a native command may be used. The
 * public entry points check identifiers and filenames before they construct anything, so null or
 * blank input fails when the request is built rather than later during the transfer. Generic
 * incremental requests pass through adapter records to GenericIncrementalTransferRequestFactory.
 * Raw-file requests build block-stream sources whose readers wrap a DeferredBlockAccessReader,
 * sometimes inside a sparse or planned-range reader. Excluded-disk and image-marker requests carry
 * a NoOpBlockAccessReader.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.genericincremental.GenericIncrementalTransferRequestFactory;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadAllocation;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReaderFactory;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;
import eu.jaldato.pelnovo.datatransfer.source.NoOpBlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.SourceSizeProvider;
import eu.jaldato.pelnovo.datatransfer.source.TransferSource;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static factory methods and nested types; the private constructor keeps it from being
 * instantiated.
 */
public final class TransferRequests {

    private TransferRequests() {
    }

    /**
     * Calls GenericIncrementalTransferRequestFactory.create() on every invocation and wraps the
     * result, so the returned object forwards to that factory instance.
     */
    public static GenericIncrementalRequests genericIncremental() {
        return new GenericIncrementalRequestsAdapter(GenericIncrementalTransferRequestFactory.create());
    }

    /**
     * Returns the single enum constant; the adapter has no fields, so every caller can share it.
     */
    public static RawFileRequests rawFile() {
        return RawFileRequestsAdapter.INSTANCE;
    }

    /**
     * TransferRequest.text() is evaluated when this method runs, and its utf8 method is bound as
     * the one method of TextRequests, so utf8 must accept (format, vmDiskExternalId,
     * artifactFilename) in that order.
     */
    public static TextRequests text() {
        return TransferRequest.text()::utf8;
    }

    /**
     * Validates arguments in order: external id, then filename, then path. Because the path is
     * null-checked in the third argument, BlockAccessReaders.nio in the fourth never sees a null
     * path; transferBlockSize is passed through unchecked.
     */
    public static TransferRequest diskImage(String vmDiskExternalId,
                                            Path imagePath,
                                            String artifactFilename,
                                            int transferBlockSize) {
        return new TransferRequest(new DiskImageTransferSource(
                requireNonBlank(vmDiskExternalId, "vmDiskExternalId"),
                requireNonBlank(artifactFilename, "artifactFilename"),
                Objects.requireNonNull(imagePath, "imagePath cannot be null"),
                BlockAccessReaders.nio(imagePath, transferBlockSize)));
    }

    /**
     * The declared size is fixed up front through SourceSizeProviders.fixed, so no file is probed
     * for its length; the reader factory is only null-checked here and handed to a
     * DeferredBlockAccessReader, not called.
     */
    public static TransferRequest streamedDiskImage(String vmDiskExternalId,
                                                    String artifactFilename,
                                                    long declaredSize,
                                                    int transferBlockSize,
                                                    BlockAccessReaderFactory readerFactory) {
        var externalId = requireNonBlank(vmDiskExternalId, "vmDiskExternalId");
        var filename = requireNonBlank(artifactFilename, "artifactFilename");
        var factory = Objects.requireNonNull(readerFactory, "readerFactory cannot be null");
        var size = SourceSizeProviders.fixed(declaredSize);
        // getFileName keeps only the last path element, e.g. "exports/vm1.raw" becomes "vm1.raw";
        // it returns null for a path with no elements such as "/", which this check turns into a
        // NullPointerException, and Path.of itself can throw InvalidPathException.
        var logicalSourcePath = Objects.requireNonNull(Path.of(filename).getFileName(),
                "artifactFilename must contain a filename");
        return new TransferRequest(new StreamedDiskImageSource(
                externalId,
                filename,
                logicalSourcePath,
                new DeferredBlockAccessReader(factory, transferBlockSize),
                size));
    }

    /**
     * Derives the artifact name from the id, e.g. "disk-7" gives "disk-7.raw"; a null id becomes
     * "null.raw" here, but the id check in the overload still rejects it.
     */
    public static TransferRequest excludedDisk(String vmDiskExternalId) {
        return excludedDisk(vmDiskExternalId, vmDiskExternalId + ".raw");
    }

    public static TransferRequest excludedDisk(String vmDiskExternalId,
                                               String artifactFilename) {
        var externalId = requireNonBlank(vmDiskExternalId, "vmDiskExternalId");
        var filename = requireNonBlank(artifactFilename, "artifactFilename");
        var logicalSourcePath = Objects.requireNonNull(Path.of(filename).getFileName(),
                "artifactFilename must contain a filename");
        // An excluded disk carries a NoOpBlockAccessReader, and its source path is just the bare
        // filename derived above.
        return new TransferRequest(new ExcludedDiskTransferSource(
                externalId,
                filename,
                logicalSourcePath,
                new NoOpBlockAccessReader()));
    }

    /**
     * Unlike diskImage, imagePath is a String; it is validated like a filename, and only its last
     * element becomes the source path.
     */
    public static TransferRequest imageMarker(String vmDiskExternalId,
                                              String imagePath) {
        var externalId = requireNonBlank(vmDiskExternalId, "vmDiskExternalId");
        var filename = requireNonBlank(imagePath, "imagePath");
        var logicalSourcePath = Objects.requireNonNull(Path.of(filename).getFileName(),
                "imagePath must contain a filename");
        return new TransferRequest(new ImageMarkerTransferSource(
                externalId,
                filename,
                logicalSourcePath,
                new NoOpBlockAccessReader()));
    }

    /**
     * A null value throws NullPointerException and an empty or whitespace-only value
     * (String.isBlank) throws IllegalArgumentException, both naming the argument. The value is
     * returned untrimmed, so callers can use the check inline as a constructor argument.
     */
    private static String requireNonBlank(String value, String name) {
        Objects.requireNonNull(value, name + " cannot be null");
        if (value.isBlank()) {
            throw new IllegalArgumentException(name + " cannot be blank");
        }
        return value;
    }

    /**
     * Splits generic incremental requests into a full family and an incremental family; each call
     * to full() or inc() wraps the delegate's matching sub-factory.
     */
    public interface GenericIncrementalRequests {

        GenericIncrementalFullRequests full();

        GenericIncrementalIncRequests inc();
    }

    public interface GenericIncrementalFullRequests {

        TransferRequest database(String vmDiskExternalId,
                                 Path databasePath);

        TransferRequest database(String vmDiskExternalId,
                                 Path databasePath,
                                 String artifactFilename);

        TransferRequest disk(String vmDiskExternalId,
                             Path diskPath,
                             BlockAccessReader reader);

        TransferRequest disk(String vmDiskExternalId,
                             Path diskPath,
                             String artifactFilename,
                             BlockAccessReader reader);
    }

    /**
     * Offers the same database and disk methods as the full family, plus changedBlockMetadata for
     * the metadata artifact of an incremental run.
     */
    public interface GenericIncrementalIncRequests {

        TransferRequest database(String vmDiskExternalId,
                                 Path databasePath);

        TransferRequest database(String vmDiskExternalId,
                                 Path databasePath,
                                 String artifactFilename);

        TransferRequest disk(String vmDiskExternalId,
                             Path diskPath,
                             BlockAccessReader reader);

        TransferRequest disk(String vmDiskExternalId,
                             Path diskPath,
                             String artifactFilename,
                             BlockAccessReader reader);

        TransferRequest changedBlockMetadata(String vmDiskExternalId,
                                             Path metadataPath);

        TransferRequest changedBlockMetadata(String vmDiskExternalId,
                                             Path metadataPath,
                                             String artifactFilename);
    }

    /**
     * Has a single abstract method, which is what lets text() return a method reference instead of
     * a class.
     */
    public interface TextRequests {

        TransferRequest utf8(TransferSourceFormat format,
                             String vmDiskExternalId,
                             String artifactFilename);
    }

    /**
     * Each method builds a block-stream source whose reader is created from readerFactory and
     * transferBlockSize, not a reader the caller passes in.
     */
    public interface RawFileRequests {

        TransferRequest fullDiskByBlocks(String vmDiskExternalId,
                                         Path diskPath,
                                         String artifactFilename,
                                         int transferBlockSize,
                                         BlockAccessReaderFactory readerFactory);

        TransferRequest sparseFullDiskByBlocks(String vmDiskExternalId,
                                               Path diskPath,
                                               String artifactFilename,
                                               long logicalSize,
                                               int transferBlockSize,
                                               List<BlockReadRange> allocatedRanges,
                                               BlockAccessReaderFactory readerFactory);

        TransferRequest incDiskByBlocks(String vmDiskExternalId,
                                        Path diskPath,
                                        String artifactFilename,
                                        int transferBlockSize,
                                        List<BlockReadRange> ranges,
                                        BlockAccessReaderFactory readerFactory);
    }

    /**
     * Passes every call straight to the delegate with unchanged arguments; no checks are added at
     * this layer.
     */
    private record GenericIncrementalRequestsAdapter(GenericIncrementalTransferRequestFactory delegate) implements GenericIncrementalRequests {

        @Override
        public GenericIncrementalFullRequests full() {
            return new GenericIncrementalFullRequestsAdapter(delegate.full());
        }

        @Override
        public GenericIncrementalIncRequests inc() {
            return new GenericIncrementalIncRequestsAdapter(delegate.inc());
        }
    }

    private record GenericIncrementalFullRequestsAdapter(GenericIncrementalTransferRequestFactory.GenericIncrementalFullTransferRequestFactory delegate)
            implements GenericIncrementalFullRequests {

        @Override
        public TransferRequest database(String vmDiskExternalId, Path databasePath) {
            return delegate.database(vmDiskExternalId, databasePath);
        }

        @Override
        public TransferRequest database(String vmDiskExternalId, Path databasePath, String artifactFilename) {
            return delegate.database(vmDiskExternalId, databasePath, artifactFilename);
        }

        @Override
        public TransferRequest disk(String vmDiskExternalId, Path diskPath, BlockAccessReader reader) {
            return delegate.disk(vmDiskExternalId, diskPath, reader);
        }

        @Override
        public TransferRequest disk(String vmDiskExternalId, Path diskPath, String artifactFilename, BlockAccessReader reader) {
            return delegate.disk(vmDiskExternalId, diskPath, artifactFilename, reader);
        }
    }

    private record GenericIncrementalIncRequestsAdapter(GenericIncrementalTransferRequestFactory.GenericIncrementalIncTransferRequestFactory delegate)
            implements GenericIncrementalIncRequests {

        @Override
        public TransferRequest database(String vmDiskExternalId, Path databasePath) {
            return delegate.database(vmDiskExternalId, databasePath);
        }

        @Override
        public TransferRequest database(String vmDiskExternalId, Path databasePath, String artifactFilename) {
            return delegate.database(vmDiskExternalId, databasePath, artifactFilename);
        }

        @Override
        public TransferRequest disk(String vmDiskExternalId, Path diskPath, BlockAccessReader reader) {
            return delegate.disk(vmDiskExternalId, diskPath, reader);
        }

        @Override
        public TransferRequest disk(String vmDiskExternalId, Path diskPath, String artifactFilename, BlockAccessReader reader) {
            return delegate.disk(vmDiskExternalId, diskPath, artifactFilename, reader);
        }

        @Override
        public TransferRequest changedBlockMetadata(String vmDiskExternalId, Path metadataPath) {
            return delegate.changedBlockMetadata(vmDiskExternalId, metadataPath);
        }

        @Override
        public TransferRequest changedBlockMetadata(String vmDiskExternalId, Path metadataPath, String artifactFilename) {
            return delegate.changedBlockMetadata(vmDiskExternalId, metadataPath, artifactFilename);
        }
    }

    /**
     * The enum constant makes this a stateless singleton that rawFile() hands out.
     */
    private enum RawFileRequestsAdapter implements RawFileRequests {
        INSTANCE;

        @Override
        public TransferRequest fullDiskByBlocks(String vmDiskExternalId,
                                                Path diskPath,
                                                String artifactFilename,
                                                int transferBlockSize,
                                                BlockAccessReaderFactory readerFactory) {
            // The full stream reports no native command support and reads its size through
            // SourceSizeProviders.blockDevice(). Arguments are checked left to right, so a blank
            // id is reported before a blank filename or a null path.
            return new TransferRequest(new FullDiskBlockStreamSource(
                    requireNonBlank(vmDiskExternalId, "vmDiskExternalId"),
                    requireNonBlank(artifactFilename, "artifactFilename"),
                    Objects.requireNonNull(diskPath, "diskPath cannot be null"),
                    new DeferredBlockAccessReader(readerFactory, transferBlockSize)));
        }

        @Override
        public TransferRequest sparseFullDiskByBlocks(String vmDiskExternalId,
                                                      Path diskPath,
                                                      String artifactFilename,
                                                      long logicalSize,
                                                      int transferBlockSize,
                                                      List<BlockReadRange> allocatedRanges,
                                                      BlockAccessReaderFactory readerFactory) {
            // The reader chain is built before the identifiers are checked, so a null
            // readerFactory, and then null allocatedRanges, are reported before a blank id. The
            // sparse reader gets the logical size and the allocated ranges to stream the full
            // disk.
            var reader = new SparseFullBlockAccessReader(
                    new DeferredBlockAccessReader(Objects.requireNonNull(readerFactory, "readerFactory cannot be null"), transferBlockSize),
                    logicalSize,
                    Objects.requireNonNull(allocatedRanges, "allocatedRanges cannot be null"));
            // The size comes from the caller's logicalSize through a fixed provider rather than
            // blockDevice(), so the declared length and the sparse reader's logical size agree.
            return new TransferRequest(new SparseFullDiskBlockStreamSource(
                    requireNonBlank(vmDiskExternalId, "vmDiskExternalId"),
                    requireNonBlank(artifactFilename, "artifactFilename"),
                    Objects.requireNonNull(diskPath, "diskPath cannot be null"),
                    reader,
                    SourceSizeProviders.fixed(logicalSize)));
        }

        @Override
        public TransferRequest incDiskByBlocks(String vmDiskExternalId,
                                               Path diskPath,
                                               String artifactFilename,
                                               int transferBlockSize,
                                               List<BlockReadRange> ranges,
                                               BlockAccessReaderFactory readerFactory) {
            // A PlannedBlockAccessReader restricts reading to the given ranges over the deferred
            // reader, and the source reports an incremental payload and format.
            return new TransferRequest(new IncrementalDiskBlockStreamSource(
                    requireNonBlank(vmDiskExternalId, "vmDiskExternalId"),
                    requireNonBlank(artifactFilename, "artifactFilename"),
                    Objects.requireNonNull(diskPath, "diskPath cannot be null"),
                    new PlannedBlockAccessReader(
                            new DeferredBlockAccessReader(readerFactory, transferBlockSize),
                            ranges)));
        }
    }

    /**
     * Reports native command support, reads its size as a regular file and delivers a materialized
     * file, unlike the block-stream sources, which report no native command support.
     */
    private record DiskImageTransferSource(String vmDiskExternalId,
                                           String artifactFilename,
                                           Path sourcePath,
                                           BlockAccessReader blockAccessReader) implements TransferSource {

        @Override
        public boolean nativeCommandSupported() {
            return true;
        }

        @Override
        public SourceSizeProvider sizeProvider() {
            return SourceSizeProviders.regularFile();
        }

        @Override
        public TransferPayloadFormat payloadFormat() {
            return TransferPayloadFormat.MATERIALIZED_FILE;
        }

        @Override
        public TransferSourceFormat format() {
            return TransferSourceFormat.DISK_IMAGE;
        }
    }

    /**
     * A full block stream of a disk image whose size is taken from blockDevice(), backed by the
     * deferred reader built in fullDiskByBlocks.
     */
    private record FullDiskBlockStreamSource(String vmDiskExternalId,
                                             String artifactFilename,
                                             Path sourcePath,
                                             BlockAccessReader blockAccessReader) implements TransferSource {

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
            return TransferSourceFormat.DISK_IMAGE;
        }
    }

    /**
     * sizeProvider is a record component here, so its accessor returns the fixed provider built in
     * sparseFullDiskByBlocks. This is the only source in this class that overrides allocation(),
     * reporting SPARSE.
     */
    private record SparseFullDiskBlockStreamSource(String vmDiskExternalId,
                                                   String artifactFilename,
                                                   Path sourcePath,
                                                   BlockAccessReader blockAccessReader,
                                                   SourceSizeProvider sizeProvider) implements TransferSource {

        @Override
        public boolean nativeCommandSupported() {
            return false;
        }

        @Override
        public TransferPayloadFormat payloadFormat() {
            return TransferPayloadFormat.FULL_BLOCK_STREAM;
        }

        @Override
        public TransferPayloadAllocation allocation() {
            return TransferPayloadAllocation.SPARSE;
        }

        @Override
        public TransferSourceFormat format() {
            return TransferSourceFormat.DISK_IMAGE;
        }
    }

    /**
     * The only source here that reports INCREMENTAL_BLOCK_STREAM and DISK_IMAGE_INCREMENTAL; its
     * size still comes from blockDevice().
     */
    private record IncrementalDiskBlockStreamSource(String vmDiskExternalId,
                                                    String artifactFilename,
                                                    Path sourcePath,
                                                    BlockAccessReader blockAccessReader) implements TransferSource {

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
            return TransferSourceFormat.DISK_IMAGE_INCREMENTAL;
        }
    }

    /**
     * Like the sparse source, it takes its size provider as a component (the fixed declared size),
     * but it leaves allocation() at the interface's behaviour.
     */
    private record StreamedDiskImageSource(String vmDiskExternalId,
                                           String artifactFilename,
                                           Path sourcePath,
                                           BlockAccessReader blockAccessReader,
                                           SourceSizeProvider sizeProvider) implements TransferSource {

        @Override
        public boolean nativeCommandSupported() {
            return false;
        }

        @Override
        public TransferSourceFormat format() {
            return TransferSourceFormat.DISK_IMAGE;
        }

        @Override
        public TransferPayloadFormat payloadFormat() {
            return TransferPayloadFormat.FULL_BLOCK_STREAM;
        }
    }

    /**
     * Is treated like a materialized regular file with native command support, while its reader is
     * the no-op reader built in excludedDisk; its format EXCLUDED_DISK distinguishes it.
     */
    private record ExcludedDiskTransferSource(String vmDiskExternalId,
                                              String artifactFilename,
                                              Path sourcePath,
                                              BlockAccessReader blockAccessReader) implements TransferSource {

        @Override
        public boolean nativeCommandSupported() {
            return true;
        }

        @Override
        public SourceSizeProvider sizeProvider() {
            return SourceSizeProviders.regularFile();
        }

        @Override
        public TransferPayloadFormat payloadFormat() {
            return TransferPayloadFormat.MATERIALIZED_FILE;
        }

        @Override
        public TransferSourceFormat format() {
            return TransferSourceFormat.EXCLUDED_DISK;
        }
    }

    /**
     * Has the same size, payload and native command settings as the excluded-disk source; only the
     * DISK_IMAGE_INCREMENTAL_MARKER format tells them apart.
     */
    private record ImageMarkerTransferSource(String vmDiskExternalId,
                                             String artifactFilename,
                                             Path sourcePath,
                                             BlockAccessReader blockAccessReader) implements TransferSource {

        @Override
        public boolean nativeCommandSupported() {
            return true;
        }

        @Override
        public SourceSizeProvider sizeProvider() {
            return SourceSizeProviders.regularFile();
        }

        @Override
        public TransferPayloadFormat payloadFormat() {
            return TransferPayloadFormat.MATERIALIZED_FILE;
        }

        @Override
        public TransferSourceFormat format() {
            return TransferSourceFormat.DISK_IMAGE_INCREMENTAL_MARKER;
        }
    }
}
