/*
 * Reads and writes BackupFile and BackupFileLocation records through the Registry repositories,
 * bound to a single backup destination. update records the file's backup time against that
 * destination. It also tells the repository whether that destination is the backup's primary
 * location, found by loading the owning Backup and taking its first PRIMARY location.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Optional;

public final class DefaultBackupFileApi implements BackupFileApi {
    private final BackupDestination backupDestination;

    public static BackupFileApi create(BackupDestination backupDestination){
        return new DefaultBackupFileApi(backupDestination);
    }

    @Override
    public void update(BackupFile backupFile){
        // The file's current backup time is re-recorded keyed by the bound destination, so the
        // stored time is attached to where this copy lives.
        OffsetDateTime backupTime = backupFile.getBackupTime();
        backupFile.setBackupTime(backupDestination, backupTime);
        // The third argument is true only when this destination holds the backup's primary
        // location.
        Registry.repo()
                .backupFile()
                .update(backupFile, false, isPrimaryLocation(backupFile));
    }

    @Override
    public BackupFile get(FileIdentifier guid) {
        return Registry.repo().backupFile().get(guid.id());
    }

    @Override
    public List<BackupFile> get(List<FileIdentifier> guids) {
        return guids.stream()
                    .map(FileIdentifier::id)
                    .map(guid -> Registry.repo().backupFile().get(guid))
                    .toList();
    }

    @Override
    public void createBackupFileLocation(BackupFileLocation backupFileLocation) {
        Registry.repo().backupFileLocation().create(backupFileLocation);
    }

    @Override
    public void updateBackupFileLocation(BackupFileLocation backupFileLocation) {
        Registry.repo().backupFileLocation().update(backupFileLocation);
    }

    /**
     * False when the backup has no PRIMARY location, or when that location's destination guid
     * differs from the bound destination's guid.
     */
    boolean isPrimaryLocation(BackupFile bf) {
        Optional<BackupLocation> primaryLocation = findPrimaryLocation(bf);
        return primaryLocation
                .filter(backupLocation -> backupDestination.getGuid().equals(backupLocation.getBackupDestination().getGuid()))
                .isPresent();
    }

    /**
     * Each call does an extra repository read of the Backup. Only the first PRIMARY location in
     * its list is considered.
     */
    private static Optional<BackupLocation> findPrimaryLocation(BackupFile bf) {
        Backup backup = Registry.repo().backup().get(bf.getBackup());
        return backup.getBackupLocations().stream()
                .filter(location -> location.getRoleType().equals(BackupDestinationRoleType.PRIMARY))
                .findFirst();
    }

    private DefaultBackupFileApi(BackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }
}
