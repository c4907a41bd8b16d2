/*
 * Turns a transfer request into a prepared artifact that block-access execution can read from.
 * Pass-through requests are wrapped as they are, and closing them does nothing. Requests that need
 * an empty artifact get a new temporary file, a block-access reader over it with the original
 * reader's block size, and a replacement source that copies the original's other fields. Each
 * acquired resource is registered in an OwnedResources stack right after it is created, so both
 * closing the prepared artifact and a failure partway through preparation release them in reverse
 * order. The package-private constructor takes the three collaborators, and the no-argument
 * constructor wires the NIO-backed defaults.
 */
package eu.jaldato.pelnovo.datatransfer.execution.artifactpreparation;

import eu.jaldato.pelnovo.datatransfer.api.BlockAccessReaders;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.SourceMeasurementKind;
import eu.jaldato.pelnovo.datatransfer.source.TransferSource;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

/**
 * NIO-backed source artifact preparation.
 *
 * Sources that require an empty artifact are replaced with an empty temporary artifact and a
 * block-access reader over it; both are released when the prepared artifact is closed.
 */
final class DefaultArtifactPreparer implements ArtifactPreparer {

    private final TemporaryArtifactFiles temporaryArtifacts;
    private final ReplacementReaderFactory replacementReaders;
    private final PreparedSourceFactory preparedSources;

    /**
     * Default wiring uses temp files from the default temporary-file directory, NIO readers from
     * BlockAccessReaders, and the private record as the replacement source.
     */
    DefaultArtifactPreparer() {
        this(new NioTemporaryArtifactFiles(), BlockAccessReadersAdapter.INSTANCE, PreparedTransferSource::new);
    }

    /**
     * Nulls are rejected here, so prepare never reaches a missing collaborator.
     */
    DefaultArtifactPreparer(
            TemporaryArtifactFiles temporaryArtifacts,
            ReplacementReaderFactory replacementReaders,
            PreparedSourceFactory preparedSources) {
        this.temporaryArtifacts = Objects.requireNonNull(temporaryArtifacts, "temporaryArtifacts cannot be null");
        this.replacementReaders = Objects.requireNonNull(replacementReaders, "replacementReaders cannot be null");
        this.preparedSources = Objects.requireNonNull(preparedSources, "preparedSources cannot be null");
    }

    @Override
    public PreparedTransferArtifact prepare(final TransferRequest request) throws IOException {
        Objects.requireNonNull(request, "request cannot be null");
        // The strategy is decided only by the source's preparation requirement; pass-through keeps
        // the caller's request and reader, and leaves their lifecycle to the caller.
        return switch (ArtifactPreparationStrategies.strategyFor(request.source().preparationRequirement())) {
            case PASS_THROUGH -> new PassThroughPreparedTransferArtifact(request);
            case OWNED_PREPARATION -> prepareEmptyArtifact(request);
        };
    }

    private PreparedTransferArtifact prepareEmptyArtifact(final TransferRequest request) throws IOException {
        // Created before the try block so that the catch can release whatever was registered
        // before a failure.
        final OwnedResources ownedResources = new OwnedResources();
        try {
            final Path temporaryArtifact = temporaryArtifacts.create();
            // Deletion is registered as soon as the file exists, so a failure while reading the
            // original block size or creating the reader still removes the file.
            ownedResources.add(() -> temporaryArtifacts.delete(temporaryArtifact));

            final TransferSource original = request.source();
            // The replacement reader uses the original reader's transfer block size, so the
            // substituted source is read in blocks of the same size.
            final BlockAccessReader replacementReader = replacementReaders.create(
                    temporaryArtifact,
                    original.blockAccessReader().transferBlockSize());
            ownedResources.add(replacementReader::close);

            // Only the source path and reader are replaced; the disk id, filename, format,
            // native-command flag and measurement kind are carried over from the original source.
            final TransferRequest executableRequest = new TransferRequest(preparedSources.create(
                    original.vmDiskExternalId(),
                    original.artifactFilename(),
                    temporaryArtifact,
                    replacementReader,
                    original.format(),
                    original.nativeCommandSupported(),
                    original.measurementKind()));
            // Ownership of the file and reader passes to the returned artifact; the caller must
            // close it to close the reader and delete the file.
            return new OwnedPreparedTransferArtifact(executableRequest, ownedResources);
        } catch (final IOException | RuntimeException preparationFailure) {
            // Runs every registered cleanup and rethrows the original preparation failure
            // unchanged, with any cleanup failure attached as suppressed.
            suppressCleanupFailure(preparationFailure, ownedResources);
            throw preparationFailure;
        }
    }

    /**
     * Registers deletion first and reader close second, so closing the result closes the reader
     * before it deletes the file. Deletion here calls Files directly instead of the injected
     * temporary-file factory.
     */
    static PreparedTransferArtifact owned(
            final TransferRequest request,
            final BlockAccessReader replacementReader,
            final Path temporaryArtifact) {
        final OwnedResources ownedResources = new OwnedResources();
        ownedResources.add(() -> Files.deleteIfExists(temporaryArtifact));
        ownedResources.add(replacementReader::close);
        return new OwnedPreparedTransferArtifact(request, ownedResources);
    }

    /**
     * Only IOException is caught because OwnedResources.close converts every other exception from
     * a cleanup action into one.
     */
    private void suppressCleanupFailure(final Exception preparationFailure, final OwnedResources ownedResources) {
        try {
            ownedResources.close();
        } catch (final IOException cleanupFailure) {
            preparationFailure.addSuppressed(cleanupFailure);
        }
    }

    /**
     * Temporary artifact file factory.
     */
    interface TemporaryArtifactFiles {
        Path create() throws IOException;

        void delete(Path artifact) throws IOException;
    }

    /**
     * Replacement block-access reader factory.
     */
    @FunctionalInterface
    interface ReplacementReaderFactory {
        BlockAccessReader create(Path artifact, int transferBlockSize);
    }

    /**
     * Prepared source factory.
     */
    @FunctionalInterface
    interface PreparedSourceFactory {
        TransferSource create(
                String vmDiskExternalId,
                String artifactFilename,
                Path sourcePath,
                BlockAccessReader blockAccessReader,
                TransferSourceFormat format,
                boolean nativeCommandSupported,
                SourceMeasurementKind measurementKind);
    }

    /**
     * The request's resources belong to the caller, so closing this artifact releases nothing.
     */
    private record PassThroughPreparedTransferArtifact(TransferRequest request) implements PreparedTransferArtifact {

        private PassThroughPreparedTransferArtifact {
            Objects.requireNonNull(request, "request cannot be null");
        }

        @Override
        public void close() {
        }
    }

    /**
     * close delegates to OwnedResources, which releases only once, so repeated closes are
     * harmless.
     */
    private static final class OwnedPreparedTransferArtifact implements PreparedTransferArtifact {

        private final TransferRequest request;
        private final OwnedResources ownedResources;

        private OwnedPreparedTransferArtifact(final TransferRequest request, final OwnedResources ownedResources) {
            this.request = Objects.requireNonNull(request, "request cannot be null");
            this.ownedResources = Objects.requireNonNull(ownedResources, "ownedResources cannot be null");
        }

        @Override
        public TransferRequest request() {
            return request;
        }

        @Override
        public void close() throws IOException {
            ownedResources.close();
        }
    }

    @FunctionalInterface
    interface CleanupAction {
        /**
         * May throw any exception; OwnedResources wraps anything that is not an IOException before
         * reporting it.
         */
        void release() throws Exception;
    }

    /**
     * A stack of cleanup actions that are released last-in-first-out, exactly once.
     */
    private static final class OwnedResources implements AutoCloseable {

        private final Deque<CleanupAction> resources = new ArrayDeque<>();
        /**
         * Set before any release runs, so a later close returns immediately even if the first
         * close threw.
         */
        private boolean closed;

        private void add(final CleanupAction resource) {
            resources.addLast(resource);
        }

        @Override
        public synchronized void close() throws IOException {
            if (closed) {
                return;
            }
            closed = true;
            IOException closeFailure = null;
            // Every action runs even when earlier ones fail. For the empty-artifact case the
            // reader is closed first and the temp file deleted second.
            while (!resources.isEmpty()) {
                closeFailure = release(resources.removeLast(), closeFailure);
            }
            if (closeFailure != null) {
                throw closeFailure;
            }
        }

        /**
         * Returns the running failure unchanged on success, or with this failure folded in.
         */
        private IOException release(final CleanupAction resource, IOException previousFailure) {
            try {
                resource.release();
                return previousFailure;
            } catch (final Exception failure) {
                return accumulate(previousFailure, asIOException(failure));
            }
        }

        private IOException asIOException(final Exception failure) {
            if (failure instanceof final IOException ioFailure) {
                return ioFailure;
            }
            // Non-IO failures are wrapped, with the original kept as the cause.
            return new IOException("Cannot release prepared artifact resource", failure);
        }

        /**
         * The first failure stays primary and later ones become suppressed. If closing the reader
         * throws A and deleting the file throws B, close throws A with B suppressed. The identity
         * check is there because Throwable.addSuppressed rejects an exception suppressing itself.
         */
        private IOException accumulate(final IOException previousFailure, final IOException failure) {
            if (previousFailure == null) {
                return failure;
            }
            if (previousFailure != failure) {
                previousFailure.addSuppressed(failure);
            }
            return previousFailure;
        }
    }

    private static final class NioTemporaryArtifactFiles implements TemporaryArtifactFiles {
        @Override
        public Path create() throws IOException {
            // Creates a new empty file, so a reader over it sees a zero-length source.
            return Files.createTempFile("empty-artifact-", ".tmp");
        }

        @Override
        public void delete(final Path artifact) throws IOException {
            // A file that is already gone is not an error, so cleanup after a partial delete still
            // succeeds.
            Files.deleteIfExists(artifact);
        }
    }

    /**
     * Single-constant enum used as a stateless singleton that adapts BlockAccessReaders.nio to the
     * factory interface.
     */
    private enum BlockAccessReadersAdapter implements ReplacementReaderFactory {
        INSTANCE;

        @Override
        public BlockAccessReader create(final Path artifact, final int transferBlockSize) {
            return BlockAccessReaders.nio(artifact, transferBlockSize);
        }
    }

    /**
     * Holds the replacement values as record components; its accessors return exactly what the
     * preparer passed in.
     */
    private record PreparedTransferSource(
            String vmDiskExternalId,
            String artifactFilename,
            Path sourcePath,
            BlockAccessReader blockAccessReader,
            TransferSourceFormat format,
            boolean nativeCommandSupported,
            SourceMeasurementKind measurementKind) implements TransferSource {
    }
}
