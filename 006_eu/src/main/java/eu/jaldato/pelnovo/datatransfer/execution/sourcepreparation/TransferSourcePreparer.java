/*
 * Turns a transfer request into a `PreparedSource` according to the source's preparation
 * requirement. NONE passes the request through with no cleanup. EMPTY_ARTIFACT creates a temporary
 * file, opens a block reader over it with the original source's transfer block size, and builds a
 * new request whose source points at that file while copying the other source attributes. Deleting
 * the file and closing the reader are registered as cleanup, so closing the `PreparedSource`
 * closes the reader first and deletes the file second. The file handling, the reader creation and
 * the source construction come from injected interfaces; the no-argument constructor uses NIO temp
 * files and `BlockAccessReaders.nio`.
 */
package eu.jaldato.pelnovo.datatransfer.execution.sourcepreparation;

import eu.jaldato.pelnovo.datatransfer.api.BlockAccessReaders;
import eu.jaldato.pelnovo.datatransfer.api.SourceSizeProviders;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadAllocation;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.SourceSizeProvider;
import eu.jaldato.pelnovo.datatransfer.source.TransferSource;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

/**
 * Prepares transfer-owned source artifacts before execution.
 */
public final class TransferSourcePreparer {

    private final TemporaryArtifactFiles temporaryArtifacts;
    private final ReplacementReaderFactory replacementReaders;
    private final PreparedSourceFactory preparedSources;

    /**
     * Creates the transfer source preparer.
     */
    public TransferSourcePreparer() {
        this(new NioTemporaryArtifactFiles(), BlockAccessReadersAdapter.INSTANCE, PreparedTransferSource::new);
    }

    /**
     * Creates the transfer source preparer.
     */
    public TransferSourcePreparer(TemporaryArtifactFiles temporaryArtifacts,
            ReplacementReaderFactory replacementReaders, PreparedSourceFactory preparedSources) {
        this.temporaryArtifacts = Objects.requireNonNull(temporaryArtifacts, "temporaryArtifacts cannot be null");
        this.replacementReaders = Objects.requireNonNull(replacementReaders, "replacementReaders cannot be null");
        this.preparedSources = Objects.requireNonNull(preparedSources, "preparedSources cannot be null");
    }

    public PreparedSource prepare(TransferRequest request) throws IOException {
        Objects.requireNonNull(request, "request cannot be null");
        // A null requirement fails with a `NullPointerException` carrying the message rather than
        // reaching the switch.
        return switch (Objects.requireNonNull(request.source().preparationRequirement(),
                "requirement cannot be null")) {
            case NONE -> new PreparedSource(request, new PreparedSource.OwnedResources());
            case EMPTY_ARTIFACT -> prepareEmptyArtifact(request);
        };
    }

    private PreparedSource prepareEmptyArtifact(TransferRequest request) throws IOException {
        PreparedSource.OwnedResources ownedResources = new PreparedSource.OwnedResources();
        try {
            Path temporaryArtifact = temporaryArtifacts.create();
            // The deletion is registered right after the file exists, so a failure in any later
            // step still removes the file.
            ownedResources.add(() -> temporaryArtifacts.delete(temporaryArtifact));
            TransferSource original = request.source();
            BlockAccessReader replacementReader = replacementReaders.create(temporaryArtifact,
                    original.blockAccessReader().transferBlockSize());
            // Registered after the deletion, so on close the reader is closed before its file is
            // deleted.
            ownedResources.add(replacementReader::close);
            // The replacement source keeps the original identifiers, formats, native-command flag
            // and allocation, and swaps in the temporary path and its reader. It takes its size
            // from the regular file rather than from the original source, and the request keeps
            // the original artifact id.
            TransferRequest executableRequest = new TransferRequest(
                    preparedSources.create(original.vmDiskExternalId(), original.artifactFilename(),
                            temporaryArtifact, replacementReader, original.format(), original.payloadFormat(),
                            original.nativeCommandSupported(), SourceSizeProviders.regularFile(),
                            original.allocation()),
                    request.artifactId());
            return new PreparedSource(executableRequest, ownedResources);
        } catch (IOException | RuntimeException failure) {
            suppressCleanupFailure(failure, ownedResources);
            throw failure;
        }
    }

    /**
     * Creates nothing; it takes over a caller-supplied reader and path, and on close it closes the
     * reader and then deletes the path if it still exists.
     */
    public static PreparedSource owned(TransferRequest request, BlockAccessReader replacementReader,
            Path temporaryArtifact) {
        PreparedSource.OwnedResources ownedResources = new PreparedSource.OwnedResources();
        ownedResources.add(() -> Files.deleteIfExists(temporaryArtifact));
        ownedResources.add(replacementReader::close);
        return new PreparedSource(request, ownedResources);
    }

    private void suppressCleanupFailure(Exception preparationFailure,
            PreparedSource.OwnedResources ownedResources) {
        try {
            ownedResources.close();
        } catch (IOException cleanupFailure) {
            preparationFailure.addSuppressed(cleanupFailure);
        }
    }

    /**
     * Creates and removes the temporary artifact; `delete` receives the path returned by `create`.
     */
    interface TemporaryArtifactFiles {

        Path create() throws IOException;

        void delete(Path artifact) throws IOException;
    }

    @FunctionalInterface
    interface ReplacementReaderFactory {

        BlockAccessReader create(Path artifact, int transferBlockSize);
    }

    @FunctionalInterface
    interface PreparedSourceFactory {

        TransferSource create(String vmDiskExternalId, String artifactFilename, Path sourcePath,
                BlockAccessReader blockAccessReader, TransferSourceFormat format,
                TransferPayloadFormat payloadFormat,
                boolean nativeCommandSupported, SourceSizeProvider sizeProvider,
                TransferPayloadAllocation allocation);
    }

    /**
     * Implements `TransferSource` through the record's generated accessors, which return the
     * values passed to the factory.
     */
    private record PreparedTransferSource(String vmDiskExternalId, String artifactFilename, Path sourcePath,
                                          BlockAccessReader blockAccessReader,
                                          TransferSourceFormat format,
                                          TransferPayloadFormat payloadFormat,
                                          boolean nativeCommandSupported, SourceSizeProvider sizeProvider,
                                          TransferPayloadAllocation allocation) implements TransferSource {
    }

    private static final class NioTemporaryArtifactFiles implements TemporaryArtifactFiles {

        @Override
        public Path create() throws IOException {
            // Creates a new empty file in the default temporary-file directory, with a unique name
            // built from this prefix and suffix.
            return Files.createTempFile("empty-artifact-", ".tmp");
        }

        @Override
        public void delete(Path artifact) throws IOException {
            // Deleting a file that is already gone is not an error here.
            Files.deleteIfExists(artifact);
        }
    }

    private enum BlockAccessReadersAdapter implements ReplacementReaderFactory {
        INSTANCE;

        @Override
        public BlockAccessReader create(Path artifact, int transferBlockSize) {
            return BlockAccessReaders.nio(artifact, transferBlockSize);
        }
    }
}
