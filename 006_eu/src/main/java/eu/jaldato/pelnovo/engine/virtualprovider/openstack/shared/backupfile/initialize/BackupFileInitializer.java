/*
 * Builds the stored record of a finished backup from its list of backup files and returns the
 * updated backup. Each file is persisted through the backup file repository, with its size taken
 * from disk when the file exists, its encryption variant set from the provider, and a link to the
 * matching file of the parent backup for incremental runs. The file sizes and effective counts are
 * totalled onto the backup. File system information is then copied from the parent for incremental
 * backups, or scanned afresh when the task asks for it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.backupfile.initialize;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileRepository;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupProviderInstantiationException;
import eu.jaldato.pelnovo.engine.util.BackupUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BackupFileInitializer implements InitializeBackupFile {

    private static final Logger LOGGER = LogManager.getLogger();
    private final Backup backup;
    private final IBackupProvider backupProvider;
    private final Task task;
    private final BackupFileRepository backupFileRepository;

    /**
     * The repository comes from the registry rather than the caller, so the registry must be ready
     * before this object is built.
     */
    public BackupFileInitializer(Backup backup, IBackupProvider backupProvider, Task task) {
        this.backup = backup;
        this.backupProvider = backupProvider;
        this.task = task;
        this.backupFileRepository = Registry.repo().backupFile();
    }


    @Override
    public Backup initialize(List<BackupFile> backupFiles) throws IOException {
        if (backupProvider == null) {
            throw new BackupProviderInstantiationException(String.format("Backup destination with provided guid [%s] is not instantiated", task.getBackupDestination().getGuid()));
        }
        long totalSize = 0;
        // The effective totals stay null until some file reports a value, so "no data" is kept
        // apart from zero: files reporting null, 5 and 7 give 12, while all null gives null.
        Long effectiveBackupSize = null;
        Long effectiveBackupObjectsCount = null;
        List<BackupFile> initializedFiles = new ArrayList<>();
        for (BackupFile backupFile : backupFiles) {
            totalSize += prepareBackupFile(initializedFiles, backupFile);
            if (backupFile.getEffectiveSuccessfulObjects() != null) {
                effectiveBackupObjectsCount = (effectiveBackupObjectsCount != null ? effectiveBackupObjectsCount : 0) + backupFile.getEffectiveSuccessfulObjects();
            }
            if (backupFile.getEffectiveBackupSize() != null) {
                effectiveBackupSize = (effectiveBackupSize != null ? effectiveBackupSize : 0) + backupFile.getEffectiveBackupSize();
            }
        }
        backup.setSize(totalSize);
        // Counts the input list, so every file passed in is counted, even one whose stored size
        // came from the record rather than from disk.
        backup.setFileCount(backupFiles.size());
        backup.setEffectiveBackupSize(effectiveBackupSize);
        backup.setEffectiveBackupObjectsCount(effectiveBackupObjectsCount);
        prepareFileSystems(initializedFiles);
        return backup;
    }

    private void prepareFileSystems(List<BackupFile> initializedFiles) throws IOException {
        // With a single-element list the merge check is true for any type other than FULL, so this
        // branch runs only for INCREMENTAL backups; every other non-FULL type falls through to the
        // scan path.
        if (isMergeRequired(Collections.singletonList(backup)) && backup.getType() == BackupType.INCREMENTAL) {
            ProtectedEntityUtil.copyFileSystemInfoFromParent(backup, initializedFiles);
        } else {
            LOGGER.debug("Scanning file system enabled: {}", task.isScanFileSystem());

            if (task.isScanFileSystem()) {
                ProtectedEntityUtil.collectAndCreateFileSystems(backup, initializedFiles, task);
            }
        }
    }

    /**
     * True for an empty list, for more than one backup, or for a single backup that is not FULL;
     * only exactly one FULL backup needs no merge.
     */
    public boolean isMergeRequired(List<Backup> backups) {
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    private long prepareBackupFile(List<BackupFile> initializedFiles, BackupFile backupFile) {
        backupFile.setBackup(backup.getNameAndGuid());
        File file = new File(backupFile.getPath());
        long fileSize;
        // The real length on disk wins over the recorded size and is written back to the record; a
        // file absent locally keeps the size it arrived with.
        if (file.exists()) {
            fileSize = file.length();
            backupFile.setSize(fileSize);
        } else {
            fileSize = backupFile.getSize();
        }
        backupFile.setEncryption(backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : 0);
        // The parent link is set before the create call, so the persisted record already holds it.
        setParentBackupFile(backupFile);
        initializedFiles.add(backupFileRepository.create(backupFile, backupProvider));
        return fileSize;
    }

    private void setParentBackupFile(BackupFile backupFile) {
        // Only incremental backups with a known parent get a link; full backups and orphans leave
        // the field unset.
        if (backup.getType() == BackupType.INCREMENTAL && backup.getParentBackup() != null) {
            String parentBackupGuid = backup.getParentBackup().getGuid();
            // The parent's files are listed again for each file being prepared, and the match uses
            // the disk together with the protected entity's type; no match leaves the link empty.
            List<BackupFile> parentFiles = backupFileRepository.listBackupFiles(parentBackupGuid);
            BackupFile parentBf = BackupUtil.findCorrespondingBackupFileByDisk(parentFiles, backupFile, task.getProtectedEntity().getType());
            if (parentBf != null)
                backupFile.setParentBackupFile(parentBf.getNameAndGuid());
        }
    }
}
