/*
 * Adapts a NetBackup V2 legacy backup provider into a primary data-transfer Destination. create
 * checks the provider class, the destination type and the PRIMARY role, then asks a ContextFactory
 * for a Context. It wires that context into the destination builder as a connectivity test, an
 * artifact location resolver and two session callbacks. The first callback runs pre-access
 * commands; the second runs post-access commands and then finalizes the provider. A
 * per-destination AtomicBoolean makes that closing step run at most once, whether a failed
 * pre-access or the normal second callback triggers it.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.api.Destinations;
import eu.jaldato.pelnovo.datatransfer.destination.AllTransferLifeCycle;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationArtifactLocationResolver;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationConnectivityTest;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.IntegrityMetadataVerifier;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.NetBackupV2BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.NetBackupV2Connector;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.NetBackupConfig;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;

import java.io.File;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

final class NetBackupV2LegacyDestinationAdapterFactory implements LegacyDestinationAdapterFactory {
    private final ContextFactory contextFactory;

    NetBackupV2LegacyDestinationAdapterFactory() {
        this(ProductionContext::new);
    }

    /**
     * Callers can supply their own context factory; the no-argument constructor uses
     * ProductionContext.
     */
    NetBackupV2LegacyDestinationAdapterFactory(ContextFactory contextFactory) {
        this.contextFactory = Objects.requireNonNull(contextFactory, "NetBackup V2 destination context factory cannot be null");
    }

    @Override
    public Destination create(IBackupProvider backupProvider, DestinationRole role, Task task) {
        Objects.requireNonNull(backupProvider, "legacy backup provider cannot be null");
        Objects.requireNonNull(role, "destination role cannot be null");
        Objects.requireNonNull(task, "task cannot be null");
        // The pattern variable netBackupProvider is what the context factory receives below.
        if (!(backupProvider instanceof NetBackupV2BackupProvider netBackupProvider)) {
            throw new IllegalArgumentException("NETBACKUP_V2 adapter requires NetBackupV2BackupProvider");
        }
        if (backupProvider.getBackupDestination() == null
                || backupProvider.getBackupDestination().getType() != BackupDestinationType.NETBACKUP_V2) {
            throw new IllegalArgumentException("NETBACKUP_V2 adapter requires a NETBACKUP_V2 backup destination");
        }
        // Only the primary role is accepted; a secondary request fails before any context is
        // built.
        if (role != DestinationRole.PRIMARY) {
            throw new UnsupportedOperationException("NetBackup V2 FULL supports PRIMARY only");
        }
        // A new context is built on each call, so each Destination has its own configuration and
        // access-command executor. ProductionContext reads the NetBackup configuration during this
        // call, so configuration errors surface here.
        Context context = Objects.requireNonNull(contextFactory.create(netBackupProvider, task),
                "NetBackup V2 destination context cannot be null");
        // Both lifecycle callbacks share this flag, so a context is closed only once per
        // destination.
        AtomicBoolean closed = new AtomicBoolean();
        // Neither callback uses its argument; the first runs pre-access commands and the second
        // closes the context with failed=false.
        AllTransferLifeCycle sessionCommands = AllTransferLifeCycle.of(ignored -> {
            try {
                context.preAccess();
            } catch (RuntimeException failure) {
                close(context, closed, true, failure);
                throw failure;
            }
        }, ignored -> close(context, closed, false, null));
        // The connectivity check ignores its argument and delegates entirely to the context.
        DestinationConnectivityTest connectivity = ignored -> context.testConnectivity();
        // The staging root is both the builder's root and the base the resolver resolves against;
        // integrity verification is declared unsupported.
        return Destinations.netBackup(context.configuration(), context.destinationRoot())
                .primary()
                .withConnectivityTest(connectivity)
                .withSessionCommands(sessionCommands)
                .withIntegrityVerifier(IntegrityMetadataVerifier.notSupported())
                .withArtifactLocationResolver(context.artifactLocationResolver())
                .build();
    }

    private static void close(Context context, AtomicBoolean closed, boolean failed,
                              RuntimeException originalFailure) {
        // Only the first caller wins compareAndSet. A later call, such as the second callback
        // after a failed pre-access has already closed the context, returns without running
        // post-access or finalization again.
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        RuntimeException postFailure = null;
        // finalizeProvider sits in finally, so the provider is finalized even when the post-access
        // commands throw.
        try {
            context.postAccess(failed);
        } catch (RuntimeException failure) {
            postFailure = failure;
        } finally {
            try {
                context.finalizeProvider();
            } catch (RuntimeException failure) {
                // The first close error is kept, and a different later one is suppressed into it.
                // The identity check avoids suppressing an exception into itself, which
                // addSuppressed rejects.
                if (postFailure == null) {
                    postFailure = failure;
                } else if (postFailure != failure) {
                    postFailure.addSuppressed(failure);
                }
            }
        }
        if (postFailure != null) {
            // With an original failure, close errors are suppressed into it and the caller
            // rethrows the original. Without one, as on a normal close, the close error itself is
            // thrown.
            if (originalFailure != null && originalFailure != postFailure) {
                originalFailure.addSuppressed(postFailure);
            } else {
                throw postFailure;
            }
        }
    }

    @FunctionalInterface
    interface ContextFactory {
        Context create(NetBackupV2BackupProvider backupProvider, Task task);
    }

    /**
     * Collects what one NetBackup V2 destination needs for a task session; the ContextFactory
     * decides which implementation backs it.
     */
    interface Context {
        NetBackupDestinationConfiguration configuration();

        Path destinationRoot();

        DestinationArtifactLocationResolver artifactLocationResolver();

        void preAccess();

        void postAccess(boolean failed);

        void testConnectivity();

        void finalizeProvider();
    }

    private static final class ProductionContext implements Context {
        /**
         * This 30-minute limit goes into the destination configuration as its process timeout,
         * together with a UTC clock.
         */
        private static final Duration PROCESS_TIMEOUT = Duration.ofMinutes(30);

        private final NetBackupV2BackupProvider backupProvider;
        private final Task task;
        private final BackupDestinationCmdExecutor accessCommands;
        private final NetBackupDestinationConfiguration configuration;
        private final Path destinationRoot;

        private ProductionContext(NetBackupV2BackupProvider backupProvider, Task task) {
            this.backupProvider = Objects.requireNonNull(backupProvider, "backup provider cannot be null");
            this.task = Objects.requireNonNull(task, "task cannot be null");
            // Only a NetBackupV2BackupDestination supplies the nbHome and policy parameter the
            // connector is built from.
            if (!(backupProvider.getBackupDestination() instanceof NetBackupV2BackupDestination destination)) {
                throw new IllegalArgumentException("NETBACKUP_V2 adapter requires NetBackupV2BackupDestination");
            }
            requireText(destination.getNbHome(), "nbHome");
            NetBackupV2Connector connector = NetBackupV2Connector.of(
                    destination.getNbHome(), destination.getPolicyNameParameter());
            // The pre- and post-access command executor is created before the connector reads
            // configuration, for the protected entity referenced by the task.
            accessCommands = PrePostCmdExecutorFactory.create(protectedEntity(), backupProvider, task);
            NetBackupConfig netBackupConfig = connector.readConfig();
            String policyName = connector.getPolicyNameAssignedToTask(task);
            // Each required value is checked as soon as it is known, and any that is null or blank
            // aborts construction with IllegalStateException naming the field; the backup GUID
            // serves as the backup tag.
            requireText(policyName, "policyName");
            String backupTag = task.getBackup() == null ? null : task.getBackup().getGuid();
            requireText(backupTag, "backupGuid");
            requireText(netBackupConfig.getClientName(), "clientName");
            requireText(netBackupConfig.getProgressLogDir(), "progressLogDir");
            requireText(netBackupConfig.getNetBackupHomeDir(), "netBackupHome");
            // The legacy export staging path for this task and entity is both the staging root in
            // the configuration and the destination root.
            Path legacyStagingRoot = Path.of(new LegacyExportStagingPath(task, protectedEntity()).path());
            configuration = new NetBackupDestinationConfiguration(
                    Path.of(netBackupConfig.getNetBackupHomeDir()),
                    Path.of(netBackupConfig.getProgressLogDir()),
                    legacyStagingRoot, policyName, backupTag, netBackupConfig.getClientName(),
                    PROCESS_TIMEOUT, Clock.systemUTC());
            destinationRoot = legacyStagingRoot;
        }

        @Override
        public NetBackupDestinationConfiguration configuration() { return configuration; }

        @Override
        public Path destinationRoot() { return destinationRoot; }

        @Override
        public DestinationArtifactLocationResolver artifactLocationResolver() {
            // A purely numeric file name is resolved to its parent directory name.
            return relativePath -> {
                Path artifactPath = relativePath;
                try {
                    // Long.parseLong is the numeric test, so a signed name like -7 counts as
                    // numeric. A digit string beyond the long range, such as twenty nines, does
                    // not count and is kept as it is.
                    Long.parseLong(relativePath.getFileName().toString());
                    if (relativePath.getParent() != null && relativePath.getParent().getFileName() != null) {
                        artifactPath = relativePath.getParent().getFileName();
                    }
                } catch (NumberFormatException ignored) {
                }
                // With root /stage, the path a/12345 becomes /stage/a and a/data.bin stays
                // /stage/a/data.bin. A bare 12345 has no parent, so it stays /stage/12345.
                return Optional.of(destinationRoot.resolve(artifactPath).normalize().toString());
            };
        }

        @Override
        public void preAccess() {
            accessCommands.executeAccessCommand(AccessCmdType.PRE);
        }

        @Override
        public void postAccess(boolean failed) {
            // The failed flag is handed to the executor before POST runs, so it applies to that
            // execution.
            accessCommands.changeExceptionCheck(failed);
            accessCommands.executeAccessCommand(AccessCmdType.POST);
        }

        @Override
        public void testConnectivity() {
            // The (File) cast selects the overload that takes a File and passes null for it, and
            // null for the last argument too.
            backupProvider.checkBackupDestinationConnectivity((File) null, task, null);
        }

        @Override
        public void finalizeProvider() { backupProvider.finalizeForTask(task); }

        private ProtectedEntity protectedEntity() {
            // Looks the entity up in the registry on every call, using the task's protected-entity
            // reference.
            return Registry.repo().protectedEntity().get(task.getProtectedEntity());
        }

        private static void requireText(String value, String name) {
            // A value that is null or only whitespace counts as missing.
            if (value == null || value.isBlank()) {
                throw new IllegalStateException("NetBackup V2 " + name + " is missing");
            }
        }
    }
}
