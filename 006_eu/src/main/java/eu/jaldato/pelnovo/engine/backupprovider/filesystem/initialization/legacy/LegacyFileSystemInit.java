/*
 * Prepares the deduplication device of a filesystem backup destination and records the outcome for
 * the current node. initialize() acts only when dedup is enabled, the destination is flagged as
 * needing init and its type is neither SYNTHETICZFS nor SYNTHETIC9LIVESDATA. It then builds a
 * dedup provider from the supplier and runs its init on the destination's dedup device and mount
 * point. On success or failure alike, it stores the resulting volume, clears the init-required
 * flag and writes both the destination status and the node's init info to the repository.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.legacy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.DedupProviderType;
import eu.jaldato.pelnovo.engine.dedupprovider.DedupProviderFactory;
import eu.jaldato.pelnovo.engine.dedupprovider.IDedupProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyFileSystemInit implements FileSystemInitialization {

    private static final Logger log = LogManager.getLogger(LegacyFileSystemInit.class);
    private final RepositoryRegistry repository;
    /**
     * A supplier, so the dedup provider is only built once setup is known to be needed; the
     * package-private constructor accepts any supplier in place of the VDO default.
     */
    private final Supplier<IDedupProvider> dedupProviderFactory;
    private FileSystemBackupDestination backupDestination;

    private LegacyFileSystemInit(FileSystemBackupDestination backupDestination) {
        this(backupDestination, () -> DedupProviderFactory.createInstance(DedupProviderType.VDO, backupDestination));
    }

    LegacyFileSystemInit(FileSystemBackupDestination backupDestination, Supplier<IDedupProvider> dedupProviderFactory) {
        this.dedupProviderFactory = dedupProviderFactory;
        this.backupDestination = backupDestination;
        this.repository = Registry.repo();
    }

    @Override
    public void initialize() {
        // The init info is keyed by this node's guid and is fetched before the setup check, even
        // when no setup follows.
        NodeBackupDestinationInitInfo initInfo = backupDestination.getInitInfo(Registry.repo().node().getSelfInfo().getGuid());
        if (!isDeduplicationDeviceSetupRequired())
            return;
        prepareAndReport(initInfo);
    }

    private void prepareAndReport(NodeBackupDestinationInitInfo initInfo) {
        String dedupVolume = null;
        boolean initSuccessful = false;
        // Any Exception from building or initializing the provider is recorded as the init error.
        // An Error is not caught, but the finally block still reports with successful=false before
        // it propagates.
        try {
            IDedupProvider dedupProvider = dedupProviderFactory.get();
            dedupVolume = dedupProvider.init(backupDestination.getDedupDevice(), backupDestination.getDedupMountPointOrPath());
            initSuccessful = true;
        } catch (Exception failure) {
            recordPreparationFailure(initInfo, failure);
        } finally {
            // Reporting runs in finally, so on failure the volume is stored as null and the
            // init-required flag is cleared anyway.
            reportPreparation(initInfo, dedupVolume, initSuccessful);
        }
    }

    private void recordPreparationFailure(NodeBackupDestinationInitInfo info, Exception failure) {
        log.error("Failed to initialize Filesystem backup destination: {} - {}", backupDestination.getGuid(), backupDestination.getName());
        // The stored message is derived from the exception by BackupProviderUtil rather than taken
        // directly from getMessage.
        info.setInitError(BackupProviderUtil.fetchInitErrorMessage(failure));
    }

    private void reportPreparation(NodeBackupDestinationInitInfo info, String volume, boolean successful) {
        // The in-memory destination is updated first, so the status write below persists the new
        // volume and the cleared flag.
        backupDestination.setDedupVolume(volume);
        backupDestination.setInitRequired(false);
        info.setInitSuccessful(successful);
        repository.backupDestination().updateFileSystemBackupDestinationStatus(backupDestination);
        repository.backupDestination().updateInitInfo(backupDestination, info);
    }

    /**
     * All four conditions must hold; SYNTHETICZFS and SYNTHETIC9LIVESDATA destinations never get
     * dedup setup, even with dedup enabled.
     */
    private boolean isDeduplicationDeviceSetupRequired() {
        return backupDestination.isDedupEnabled() && backupDestination.isInitRequired()
                && backupDestination.getType() != BackupDestinationType.SYNTHETICZFS
                && backupDestination.getType() != BackupDestinationType.SYNTHETIC9LIVESDATA;
    }

    /**
     * Uses the VDO dedup provider type for this destination.
     */
    public static LegacyFileSystemInit of(FileSystemBackupDestination backupDestination) {
        return new LegacyFileSystemInit(backupDestination);
    }
}
