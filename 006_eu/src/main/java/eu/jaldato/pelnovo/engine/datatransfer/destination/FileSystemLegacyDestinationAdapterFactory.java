/*
 * Builds a PRIMARY or SECONDARY transfer destination for a FILESYSTEM legacy backup provider by
 * routing all provider work through a replaceable Context. The destination root is resolved
 * lazily, at most once, and is shared by the block writer, copy executor and location resolver,
 * each of which builds a fresh NIO adapter on every call. The lifecycle runs pre-access commands
 * at start. At the end, or when pre-access fails, it runs post-access commands and then provider
 * finalization once, guarded by a shared flag.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.api.Destinations;
import eu.jaldato.pelnovo.datatransfer.destination.AllTransferLifeCycle;
import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationArtifactLocationResolver;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationConnectivityTest;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.IntegrityMetadataVerifier;
import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.destination.adapters.nio.NioBlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.adapters.nio.NioDestinationArtifactLocationResolver;
import eu.jaldato.pelnovo.datatransfer.destination.adapters.nio.NioNativeCommandExecutor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnector;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.DummyConnectivityProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

final class FileSystemLegacyDestinationAdapterFactory implements LegacyDestinationAdapterFactory {

    private final ContextFactory contextFactory;

    /**
     * ProductionContext::new fits ContextFactory because its constructor takes the same provider
     * and task that create receives.
     */
    FileSystemLegacyDestinationAdapterFactory() {
        this(ProductionContext::new);
    }

    FileSystemLegacyDestinationAdapterFactory(ContextFactory contextFactory) {
        this.contextFactory = Objects.requireNonNull(contextFactory, "filesystem destination context factory cannot be null");
    }

    /**
     * All checks run before the context is built, so a null argument or non-FILESYSTEM destination
     * fails without the registry lookup and command-executor setup done by ProductionContext's
     * constructor.
     */
    @Override
    public Destination create(IBackupProvider backupProvider, DestinationRole role, Task task) {
        Objects.requireNonNull(backupProvider, "legacy backup provider cannot be null");
        Objects.requireNonNull(role, "destination role cannot be null");
        Objects.requireNonNull(task, "task cannot be null");
        // The null check must come first because the type check calls getBackupDestination again
        // and dereferences it.
        if (backupProvider.getBackupDestination() == null
                || backupProvider.getBackupDestination().getType() != BackupDestinationType.FILESYSTEM) {
            throw new IllegalArgumentException("FILESYSTEM adapter requires a FILESYSTEM backup destination");
        }

        Context context = Objects.requireNonNull(contextFactory.create(backupProvider, task),
                "filesystem destination context cannot be null");
        // Memoizing defers the container lookup until a component first needs the root, not at
        // create time. Every later call reuses that first path.
        Supplier<Path> destinationRoot = memoize(context::destinationRoot);
        // One flag per destination is shared by the failure path and the end callback, so
        // post-access and finalization never run twice even if both fire.
        AtomicBoolean closed = new AtomicBoolean();
        AllTransferLifeCycle lifecycle = AllTransferLifeCycle.of(
                ignored -> {
                    try {
                        context.preAccess();
                    } catch (RuntimeException failure) {
                        // Passing the pre-access failure lets close attach its own failures as
                        // suppressed, and the rethrow keeps the pre-access failure as the one the
                        // caller sees.
                        close(context, closed, true, failure);
                        throw failure;
                    }
                },
                ignored -> close(context, closed, false, null));
        // Resolving the root first makes a missing writable container, or a wrong provider or
        // connector type, fail before the provider connection test runs.
        DestinationConnectivityTest connectivity = ignored -> {
            destinationRoot.get();
            context.testConnectivity();
        };
        IntegrityMetadataVerifier verifier = ignored -> context.verifyLocalMetadata();
        // The wrappers hold the supplier rather than a path, so creating the destination touches
        // no filesystem.
        BlockAccessWriter blockAccessWriter = new LazyBlockAccessWriter(destinationRoot);
        NativeCommandExecutor nativeCommandExecutor = new LazyNativeCommandExecutor(destinationRoot);
        DestinationArtifactLocationResolver artifactLocationResolver =
                new LazyArtifactLocationResolver(destinationRoot);
        // Both roles receive identical components; only the Destinations factory method differs.
        return switch (role) {
            case PRIMARY -> Destinations.primary(blockAccessWriter, nativeCommandExecutor, connectivity,
                    lifecycle, verifier, artifactLocationResolver);
            case SECONDARY -> Destinations.secondary(blockAccessWriter, nativeCommandExecutor, connectivity,
                    lifecycle, verifier, artifactLocationResolver);
        };
    }

    /**
     * compareAndSet lets only the first caller proceed. finalizeProvider sits in finally so it
     * runs even when postAccess throws. Trace: postAccess throws A and finalize throws B, so A
     * carries B as suppressed. With no original failure A is thrown; with original O, O gains A as
     * suppressed and close returns so the caller can rethrow O.
     */
    private static void close(Context context, AtomicBoolean closed, boolean failed,
                              RuntimeException originalFailure) {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        RuntimeException postFailure = null;
        try {
            context.postAccess(failed);
        } catch (RuntimeException failure) {
            postFailure = failure;
        } finally {
            try {
                context.finalizeProvider();
            } catch (RuntimeException failure) {
                if (postFailure == null) {
                    postFailure = failure;
                } else if (postFailure != failure) {
                    postFailure.addSuppressed(failure);
                }
            }
        }
        if (postFailure != null) {
            // Without an original failure the post-access or finalization failure is thrown. If it
            // is the original itself it is also thrown rather than attached to itself.
            if (originalFailure == null || originalFailure == postFailure) {
                throw postFailure;
            }
            originalFailure.addSuppressed(postFailure);
        }
    }

    /**
     * get is synchronized, so concurrent first calls compute once. A null or a thrown result is
     * not cached, so the next call retries the supplier. The null message names the destination
     * root because that is the only value memoized here.
     */
    private static <T> Supplier<T> memoize(Supplier<T> supplier) {
        return new Supplier<>() {
            private T value;
            private boolean resolved;

            @Override
            public synchronized T get() {
                if (!resolved) {
                    value = Objects.requireNonNull(supplier.get(), "filesystem destination root cannot be null");
                    resolved = true;
                }
                return value;
            }
        };
    }

    @FunctionalInterface
    interface ContextFactory {

        Context create(IBackupProvider backupProvider, Task task);
    }

    /** Provider operations used by the adapter; replaceable in tests through {@link ContextFactory}. */
    interface Context {

        Path destinationRoot();

        void preAccess();

        /**
         * In the shown lifecycle, failed is true only when preAccess threw; the normal end
         * callback always passes false.
         */
        void postAccess(boolean failed);

        void testConnectivity();

        void verifyLocalMetadata();

        void finalizeProvider();
    }

    /**
     * No NioBlockAccessWriter is kept between prepare and write; each call builds one over the
     * cached root and returns its result unchanged.
     */
    private record LazyBlockAccessWriter(Supplier<Path> destinationRoot) implements BlockAccessWriter {

        private LazyBlockAccessWriter {
            Objects.requireNonNull(destinationRoot, "filesystem destination root cannot be null");
        }

        @Override
        public void prepare(Path destinationArtifactPath) throws IOException {
            new NioBlockAccessWriter(destinationRoot.get()).prepare(destinationArtifactPath);
        }

        @Override
        public int write(Path destinationArtifactPath, ByteBuffer buffer, long position) {
            return new NioBlockAccessWriter(destinationRoot.get()).write(destinationArtifactPath, buffer, position);
        }
    }

    /**
     * Each copy builds a new NioNativeCommandExecutor over the cached root and returns its count
     * unchanged.
     */
    private record LazyNativeCommandExecutor(Supplier<Path> destinationRoot) implements NativeCommandExecutor {

        private LazyNativeCommandExecutor {
            Objects.requireNonNull(destinationRoot, "filesystem destination root cannot be null");
        }

        @Override
        public long copy(Path sourcePath, Path destinationArtifactPath) {
            return new NioNativeCommandExecutor(destinationRoot.get()).copy(sourcePath, destinationArtifactPath);
        }
    }

    /**
     * Each resolve builds a new NIO resolver over the cached root, so an empty result comes from
     * that resolver, not from this wrapper.
     */
    private record LazyArtifactLocationResolver(Supplier<Path> destinationRoot)
            implements DestinationArtifactLocationResolver {

        private LazyArtifactLocationResolver {
            Objects.requireNonNull(destinationRoot, "filesystem destination root cannot be null");
        }

        @Override
        public Optional<String> resolve(Path relativePath) throws IOException {
            return new NioDestinationArtifactLocationResolver(destinationRoot.get()).resolve(relativePath);
        }
    }

    /**
     * The constructor fetches the protected entity from the registry to build the pre/post access
     * command executor. destinationRoot fetches it again on its first call.
     */
    private static final class ProductionContext implements Context {

        private final IBackupProvider backupProvider;
        private final Task task;
        private final BackupDestinationCmdExecutor accessCommands;

        private ProductionContext(IBackupProvider backupProvider, Task task) {
            this.backupProvider = backupProvider;
            this.task = task;
            ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
            this.accessCommands = PrePostCmdExecutorFactory.create(protectedEntity, backupProvider, task);
        }

        @Override
        public Path destinationRoot() {
            // These type checks run at the first root resolution, not in create. A wrong provider
            // or connector surfaces as IllegalArgumentException from whichever component first
            // needs the root.
            if (!(backupProvider instanceof FileSystemBackupProvider fileSystemBackupProvider)) {
                throw new IllegalArgumentException("FILESYSTEM adapter requires FileSystemBackupProvider");
            }
            if (!(fileSystemBackupProvider.getConnector() instanceof FileSystemConnector connector)) {
                throw new IllegalArgumentException("FILESYSTEM adapter requires FileSystemConnector");
            }
            ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
            String containerName = backupProvider.getBackupProviderSpecificContainerName(protectedEntity);
            // A null or blank result means no usable container. Otherwise the root joins the two
            // as path elements, e.g. container path /mnt/a and name pe1 give /mnt/a/pe1 on a
            // Unix-style file system.
            String containerPath = connector.findMaxAvailableContainer(task, containerName);
            if (containerPath == null || containerPath.isBlank()) {
                throw new IllegalStateException("No writable FILESYSTEM container available for destination "
                        + backupProvider.getBackupDestination().getGuid());
            }
            return Registry.fileSystem().getPath(containerPath, containerName);
        }

        @Override
        public void preAccess() {
            accessCommands.executeAccessCommand(AccessCmdType.PRE);
        }

        @Override
        public void postAccess(boolean failed) {
            // The outcome flag is set on the executor before POST commands run, so those commands
            // see whether access failed.
            accessCommands.changeExceptionCheck(failed);
            accessCommands.executeAccessCommand(AccessCmdType.POST);
        }

        @Override
        public void testConnectivity() {
            try {
                // The checked IOException from the connection test is rethrown as
                // ExternalAPIException, because the Context method declares no checked exceptions.
                BackupProviderUtil.testConnection(backupProvider, task,
                        new DummyConnectivityProgressMonitor(100L, task));
            } catch (IOException e) {
                throw new ExternalAPIException(e, "FILESYSTEM connectivity test failed");
            }
        }

        @Override
        public void verifyLocalMetadata() {
            // A production verifier is created on every call and checks the provider's
            // verification command.
            LocalMetadataVerifier.createProd().verify(backupProvider.toVerificationCommand());
        }

        @Override
        public void finalizeProvider() {
            // Called from close after postAccess, even when postAccess threw.
            backupProvider.finalizeForTask(task);
        }
    }
}
