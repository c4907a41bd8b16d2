/*
 * Backup-file persistence that callers can depend on instead of the static controller. The nested
 * Production holds no state and forwards every method, with the same arguments, to the matching
 * static method of BackupFileController. As a result, failures surface as that class's
 * APIErrorException and the update methods share its class lock. internalServer returns a new
 * Production each time.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.task.backupcleanup.EntityToCleanup;

import java.util.List;

public interface BackupFileRepository {

    /**
     * Marks the new location PRESENT and uses create-or-update, whereas create with a provider
     * marks it CREATING and uses plain create.
     */
    BackupFile createSyntheticBackupFile(BackupFile backupFile, IBackupProvider backupProvider);

    BackupFile create(BackupFile backupFile, IBackupProvider backupProvider);

    /**
     * Sends only the mapped file, with no location attached.
     */
    BackupFile create(BackupFile backupFile);

    List<BackupFile> listBackupFilesByPath(String filePath);

    List<BackupFile> listBackupFilesRelatedToVmDisk(String vmDiskGuid);

    List<BackupFile> listDetailedBackupFiles(String protectedEntity);

    /**
     * When paged is true, results are gathered in pages of 150 until a short page arrives; when
     * false, a single request is made.
     */
    List<BackupFile> listBackupFilesForProtectedEntityAndBdGuid(String protectedEntityGuid, String bdGuid, boolean paged);

    List<BackupFile> listBackupFilesForPath(String protectedEntityGuid, String path);

    /**
     * Same as the one-argument form, but also filtered by destination GUID.
     */
    List<BackupFile> listBackupFiles(String backupGuid, String bdGuid);

    List<BackupFile> listBackupFiles(String backupGuid);

    /**
     * Both root listings also set the same boolean filter; they differ in whether the GUID names a
     * root backup or a root backup file.
     */
    List<BackupFile> listBackupFilesForRoot(String rootBackupGuid);

    List<BackupFile> listBackupFilesForRootFile(String rootBackupFileGuid);

    List<BackupFile> list();

    BackupFile get(String guid);

    List<EntityToCleanup> getBackupCleanupPaths(String bdGuid, List<String> entitiesGuids);

    /**
     * The two-flag form fixes isPrimaryBd to true. The single-argument form skips GUIDs that start
     * with os- or cloud- and otherwise updates with locations, as primary.
     */
    void update(BackupFile backupFile, boolean updateLocations);

    void update(BackupFile backupFile, boolean updateLocations, boolean isPrimaryBd);

    void update(BackupFile backupFile);

    /**
     * Creates a fresh Production per call. Since it has no fields, a caller may keep one instance.
     */
    static BackupFileRepository internalServer() {
        return new Production();
    }

    /**
     * Unlike the location repository's Production, this class is public and not final, with the
     * implicit public constructor, so it can also be created or subclassed directly.
     */
    class Production implements BackupFileRepository {

        @Override
        public BackupFile createSyntheticBackupFile(BackupFile backupFile, IBackupProvider backupProvider) {
            return BackupFileController.createSyntheticBackupFile(backupFile, backupProvider);
        }

        @Override
        public BackupFile create(BackupFile backupFile, IBackupProvider backupProvider) {
            return BackupFileController.create(backupFile, backupProvider);
        }

        @Override
        public BackupFile create(BackupFile backupFile) {
            return BackupFileController.create(backupFile);
        }

        @Override
        public List<BackupFile> listBackupFilesByPath(String filePath) {
            return BackupFileController.listBackupFilesByPath(filePath);
        }

        @Override
        public List<BackupFile> listBackupFilesRelatedToVmDisk(String vmDiskGuid) {
            return BackupFileController.listBackupFilesRelatedToVmDisk(vmDiskGuid);
        }

        @Override
        public List<BackupFile> listDetailedBackupFiles(String protectedEntity) {
            return BackupFileController.listDetailedBackupFiles(protectedEntity);
        }

        @Override
        public List<BackupFile> listBackupFilesForProtectedEntityAndBdGuid(String protectedEntityGuid, String bdGuid, boolean paged) {
            return BackupFileController.listBackupFilesForProtectedEntityAndBdGuid(protectedEntityGuid, bdGuid, paged);
        }

        @Override
        public List<BackupFile> listBackupFilesForPath(String protectedEntityGuid, String path) {
            return BackupFileController.listBackupFilesForPath(protectedEntityGuid, path);
        }

        @Override
        public List<BackupFile> listBackupFiles(String backupGuid, String bdGuid) {
            return BackupFileController.listBackupFiles(backupGuid, bdGuid);
        }

        @Override
        public List<BackupFile> listBackupFiles(String backupGuid) {
            return BackupFileController.listBackupFiles(backupGuid);
        }

        @Override
        public List<BackupFile> listBackupFilesForRoot(String rootBackupGuid) {
            return BackupFileController.listBackupFilesForRoot(rootBackupGuid);
        }

        @Override
        public List<BackupFile> listBackupFilesForRootFile(String rootBackupFileGuid) {
            return BackupFileController.listBackupFilesForRootFile(rootBackupFileGuid);
        }

        @Override
        public List<BackupFile> list() {
            return BackupFileController.list();
        }

        @Override
        public BackupFile get(String guid) {
            return BackupFileController.get(guid);
        }

        @Override
        public List<EntityToCleanup> getBackupCleanupPaths(String bdGuid, List<String> entitiesGuids) {
            return BackupFileController.getBackupCleanupPaths(bdGuid, entitiesGuids);
        }

        @Override
        public void update(BackupFile backupFile, boolean updateLocations) {
            BackupFileController.update(backupFile, updateLocations);
        }

        @Override
        public void update(BackupFile backupFile, boolean updateLocations, boolean isPrimaryBd) {
            BackupFileController.update(backupFile, updateLocations, isPrimaryBd);
        }

        @Override
        public void update(BackupFile backupFile) {
            BackupFileController.update(backupFile);
        }
    }

}
