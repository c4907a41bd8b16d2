/*
 * Chooses, for one parent backup file, the matching file from an incremental or synthetic backup's
 * file list. getIncrementalFile reads the entity type and backup from the settings.
 * findCorrespondingIncBackupFileForFull then checks the parent and scans the list for a file whose
 * format counts as incremental; for non-storage entities it also requires the same VM disk as the
 * parent. A missing match is tolerated only when the parent is an excluded disk; otherwise it ends
 * the synthetic backup with an exception.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.shared.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupSettings;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class DefaultIncrementalFilePicker implements IncrementalFilePicker {
    private final static Logger log = LogManager.getLogger(DefaultIncrementalFilePicker.class);

    /**
     * The search signals no match with null, which is wrapped here in an Optional.
     */
    @Override
    public Optional<BackupFile> getIncrementalFile(List<BackupFile> files, BackupFile parentBackupFile, SyntheticBackupSettings settings) {
        Optional<BackupFile> optionalBfi = Optional.ofNullable(
                findCorrespondingIncBackupFileForFull(
                        files,
                        parentBackupFile,
                        settings.getProtectedEntity().getType(),
                        settings.getBackup()));

        if (optionalBfi.isEmpty()) {
            return handleEmptyBackupFile(parentBackupFile);
        }

        return optionalBfi;
    }

    /**
     * Called only when no match exists: an EXCLUDED_DISK parent gives a warning and an empty
     * result, and any other parent throws SyntheticBackupException with the same text.
     */
    @NotNull
    private Optional<BackupFile> handleEmptyBackupFile(BackupFile fullBackupFile) {
        String warnMessage = String.format("Couldn't find incremental backup file for %s", fullBackupFile.getGuid());
        if (fullBackupFile.getFormat() == BackupFileFormat.EXCLUDED_DISK) {
            log.warn(warnMessage);
            return Optional.empty();
        } else {
            throw new SyntheticBackupException(warnMessage);
        }
    }

    /**
     * Finds incremental version of given full backup file
     * <p>
     * note: currently whole backup instance is needed here because fact if backup is full or incremental
     * is stored there (see isIncrementalFileFormatValid)
     */
    public BackupFile findCorrespondingIncBackupFileForFull(List<BackupFile> incBackupFiles, BackupFile parentBackupFile, Enum<ProtectedEntityType> protectedEntityType, Backup incBackup) {
        // An invalid parent yields no match without scanning the list.
        if (!isParentBackupFileValid(parentBackupFile, protectedEntityType))
            return null;

        // List order matters because the first acceptable file wins. Example: files [A: DISK_INC
        // on disk d2, B: DISK_INC on d1] with a parent on d1 return B for a VM, but A for STORAGE,
        // where disks are not compared.
        for (BackupFile incrementalBackupFile : incBackupFiles) {
            if (!isIncrementalFileFormatValid(incBackup, incrementalBackupFile)) {
                log.debug("Incremental backup file format is not valid: {}", incrementalBackupFile.getGuid());
                continue;
            }

            if (protectedEntityType == ProtectedEntityType.STORAGE)
                return incrementalBackupFile;

            if (isBackupFilesHaveMatchingVmDisks(incrementalBackupFile, parentBackupFile))
                return incrementalBackupFile;
        }

        return null;
    }

    /**
     * checks if given backup file is incremental
     */
    private boolean isIncrementalFileFormatValid(Backup incBackup, BackupFile incBf) {
        if (incBf == null || incBf.getFormat() == null) {
            return false;
        }
        if (incBf.getFormat().getType() == BackupFileType.DISK_INC) {
            log.debug("Incremental file {} is a DISK_INC", incBf.getGuid());
            return true;
        } else if (incBf.getFormat() == BackupFileFormat.EXCLUDED_DISK) {
            log.debug("Incremental file is excluded disk");
            return true;
        } else if (incBf.getFormat().getType() == BackupFileType.DISK && incBackup != null && incBackup.getType().equals(BackupType.SYNTHETIC)) {
            log.debug("Incremental file {} is a DISK and backup type is synthetic", incBf.getGuid());
            return true;
        } else {
            return false;
        }
    }

    /**
     * STORAGE entities skip all checks. Otherwise the parent needs a format whose type is DISK or
     * DISK_INC and a VM disk, so the later disk comparison has something to match.
     */
    private boolean isParentBackupFileValid(BackupFile parentBackupFile, Enum<ProtectedEntityType> protectedEntityType) {
        if (protectedEntityType == ProtectedEntityType.STORAGE)
            return true;
        else if (parentBackupFile.getFormat() == null) {
            log.debug("Parent backup file has no format: {}", parentBackupFile.getGuid());
            return false;
        } else if (!Arrays.asList(BackupFileType.DISK, BackupFileType.DISK_INC)
                .contains(parentBackupFile.getFormat().getType())) {
            log.debug("Parent backup file is not a disk: {}. It's a: {}", parentBackupFile.getGuid(), parentBackupFile.getFormat().getType());
            return false;
        } else if (parentBackupFile.getVmDisk() == null) {
            log.debug("Parent backup file has no VM disk: {}", parentBackupFile.getGuid());
            return false;
        } else
            return true;
    }

    /**
     * Compares the VM disks with equals; if either side has none, the files never match.
     */
    private static boolean isBackupFilesHaveMatchingVmDisks(BackupFile incrementalBackupFile, BackupFile parentBackupFile) {
        if (incrementalBackupFile.getVmDisk() != null
                && parentBackupFile.getVmDisk() != null)
            return parentBackupFile.getVmDisk().equals(incrementalBackupFile.getVmDisk());
        else
            return false;
    }
}
