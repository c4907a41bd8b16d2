/*
 * Runs the VDO initialization of a dedup-enabled backup destination for the local node. initialize
 * marks the destination as needing init and has the dedup provider initialize the dedup device at
 * the mount path, then persists the returned volume path. It then stores the destination's local
 * metadata, clears the flags and records success through the repository. The cancellation check
 * runs before each of the three steps. Any exception, from a step or from the check, goes to the
 * failure reporter and is rethrown wrapped in ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.legacy.FileSystemInitialization;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core.LocalMetadataStore;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client.FileSystemLocalMetadataStoreClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client.SbrServerClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.LocalMetadataStorageUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command.LocalMetadataStoreCommand;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model.LocalMetadataBackupDestination;
import eu.jaldato.pelnovo.engine.dedupprovider.IDedupProvider;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.time.Clock;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;

public final class VdoBackupDestinationInitialization implements FileSystemInitialization {
    private final FileSystemBackupDestination destination;
    private final RepositoryRegistry repository;
    private final Supplier<IDedupProvider> providers;
    private final LocalMetadataStorageUseCase metadata;
    private final Runnable cancellationCheck;

    VdoBackupDestinationInitialization(FileSystemBackupDestination destination,
                                       RepositoryRegistry repository,
                                       Supplier<IDedupProvider> providers,
                                       LocalMetadataStorageUseCase metadata,
                                       Runnable cancellationCheck) {
        this.cancellationCheck = cancellationCheck;
        this.destination = destination;
        this.repository = repository;
        this.providers = providers;
        this.metadata = metadata;
    }

    /**
     * Uses a check that does nothing, so this run can't be cancelled.
     */
    public static VdoBackupDestinationInitialization of(FileSystemBackupDestination destination) {
        return of(destination, () -> {
        });
    }

    /**
     * The provider supplier is only called inside prepareStorage, so a VDO provider is built on
     * each run. The metadata use case is bound to the store's coordinated-initialization entry
     * point.
     */
    public static VdoBackupDestinationInitialization of(FileSystemBackupDestination destination, Runnable cancellationCheck) {
        LocalMetadataStore metadata = LocalMetadataStore.createProd(
                FileSystemLocalMetadataStoreClient.of(), SbrServerClient.of(),
                Clock.systemDefaultZone(), LogManager.getLogger(LocalMetadataStore.class));
        return new VdoBackupDestinationInitialization(destination, Registry.repo(),
                () -> VdoDedupProvider.forFixedInitialization(destination),
                metadata::storeForCoordinatedInitialization, cancellationCheck);
    }

    /**
     * True only for dedup-enabled destinations of type FILESYSTEM or SYNTHETICXFS.
     */
    public static boolean appliesTo(FileSystemBackupDestination destination) {
        return destination.isDedupEnabled() && (destination.getType() == BackupDestinationType.FILESYSTEM
                || destination.getType() == BackupDestinationType.SYNTHETICXFS);
    }

    @Override
    public void initialize() {
        // Init info is looked up by this node's own GUID and fetched outside the try, so the
        // failure path can report on it.
        var info = destination.getInitInfo(repository.node().getSelfInfo().getGuid());
        try {
            // Both flags are set before any work, so the status persisted by prepareStorage and
            // the info given to the failure reporter show an unfinished init until
            // completeInitialization reverses them.
            destination.setInitRequired(true);
            info.setInitSuccessful(false);
            // The check can only stop the run by throwing, and that exception takes the same
            // report-and-wrap path as a step failure.
            cancellationCheck.run();
            prepareStorage();
            cancellationCheck.run();
            publishMetadata();
            cancellationCheck.run();
            completeInitialization(info);
        } catch (Exception failure) {
            new VdoInitializationFailureReporter(destination, repository)
                    .report(info, failure);
            throw new ExternalAPIException(failure);
        }
    }

    private void prepareStorage() throws IOException {
        String mount = mountPath();
        String volume = providers.get()
                .init(destination.getDedupDevice(), mount);
        destination.setDedupVolume(volume);
        repository.backupDestination().updateFileSystemBackupDestinationStatus(destination);
    }

    /**
     * Prefers a non-blank dedup mount point, then the first configured path, and fails if neither
     * exists; e.g. mount point " " with paths [/srv/a, /srv/b] yields /srv/a.
     */
    private String mountPath() throws IOException {
        String mount = destination.getDedupMountPoint();
        if (mount != null && !mount.isBlank()) return mount;
        if (destination.getPaths() != null && !destination.getPaths().isEmpty()) {
            return destination.getPaths().get(0);
        }
        throw new IOException("VDO destination paths are missing");
    }

    private void publishMetadata() {
        LocalMetadataBackupDestination metadataDestination =
                LocalMetadataBackupDestination.of(destination, destination.getDedupMountPointOrPath());
        metadata.store(LocalMetadataStoreCommand.of(metadataDestination));
    }

    /**
     * Flags are set before the repository writes, and status and init info are saved before
     * initialization is marked finished.
     */
    private void completeInitialization(NodeBackupDestinationInitInfo info) {
        destination.setInitRequired(false);
        info.setInitError(null);
        info.setInitSuccessful(true);
        repository.backupDestination().updateFileSystemBackupDestinationStatus(destination);
        repository.backupDestination().updateInitInfo(destination, info);
        repository.backupDestination().finishBackupDestinationInitialization(destination.getGuid());
    }
}
