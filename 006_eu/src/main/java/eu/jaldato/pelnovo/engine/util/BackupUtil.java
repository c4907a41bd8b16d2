/*
 * Matches backup files of a full backup with those of an incremental backup, and finds the
 * directory a backup's raw disk image was restored to. Full files must have type DISK and
 * incremental files type DISK_INC. For any protected entity type other than STORAGE, the two files
 * must also carry equal VM disks. For STORAGE, only the format is checked, and an incremental
 * pairs with the first DISK file in the full list. findIncBfForFsCopiedFromFull runs the match in
 * reverse: it finds each incremental's full counterpart and compares that counterpart with a
 * wanted name and guid.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

public class BackupUtil {

    public static final String INC_FILE_EXTENSION = ".inc";
    public static final String RAW_FILE_EXTENSION = ".raw";
    public static final String RAW_INC_FILE_EXTENSION = ".raw.inc";
    public static final String INC_CBT_FILE_EXTENSION = ".cbt";
    public static final String DIFF_FILE_EXTENSION = ".diff";
    public static final String INC_XDELTA3_EXTENSION = ".vcdiff";
    public static final String QCOW2_FILE_EXTENSION = ".qcow2";
    public static final String SQLITE_FILE_EXTENSION = ".db";
    public static final String SQLITE_INC_FILE_EXTENSION = ".db.inc";

    private BackupUtil() {
    }

    /**
     * Returns the first incremental file whose matching full file has the NameAndGuid bfToFind, or
     * null when none does. Each incremental is matched against the whole full list, so the cost
     * grows as incFiles times lastFullFiles.
     */
    static BackupFile findIncBfForFsCopiedFromFull(List<BackupFile> incFiles, List<BackupFile> lastFullFiles, NameAndGuid bfToFind,
                                                   ProtectedEntityType peType) {
        for (BackupFile incBf : incFiles) {
            BackupFile fullBf = findCorrespondingFullBackupFile(lastFullFiles, peType, incBf);
            if (fullBf != null && bfToFind.equals(fullBf.getNameAndGuid()))
                return incBf;
        }
        return null;
    }

    /**
     * Only STORAGE takes the format-only path; every other value, null included, goes to VM-disk
     * matching.
     */
    private static BackupFile findCorrespondingFullBackupFile(List<BackupFile> lastFullFiles, ProtectedEntityType peType, BackupFile incBf) {
        if (peType == ProtectedEntityType.STORAGE)
            return findCorrespondingFullBackupFileForStorageInc(lastFullFiles, incBf);
        else
            return findCorrespondingFullBackupFileForVmInc(lastFullFiles, incBf);
    }

    /**
     * Apart from its format, the incremental itself is never examined, so every DISK_INC
     * incremental of a storage entity maps to the same first DISK file.
     */
    private static BackupFile findCorrespondingFullBackupFileForStorageInc(List<BackupFile> fullBackupFiles, BackupFile incBf) {
        // validateFormat returns true for a missing or non-DISK_INC format, and true here means no
        // match.
        if (validateFormat(incBf)) return null;
        return fullBackupFiles.stream()
                .filter(fullBf -> fullBf.getFormat().getType() == BackupFileType.DISK)
                .findFirst()
                .orElse(null);
    }

    private static BackupFile findCorrespondingFullBackupFileForVmInc(List<BackupFile> fullBackupFiles, BackupFile incBf) {
        // Without a VM disk on the incremental nothing can match, because
        // isBackupFilesHaveMatchingVmDisks needs both disks to be non-null.
        if (validateFormat(incBf) || incBf.getVmDisk() == null) return null;
        return fullBackupFiles.stream()
                .filter(fullBf -> fullBf.getFormat().getType() == BackupFileType.DISK)
                .filter(fullBf -> isBackupFilesHaveMatchingVmDisks(fullBf, incBf))
                .findFirst()
                .orElse(null);
    }

    /**
     *
     * @param incBf inc backup file
     * @return return false if should continue searching further, return true if should return null immediately
     */
    private static boolean validateFormat(BackupFile incBf) {
        // A null format counts as a mismatch, so callers can read getType only after this check
        // has passed.
        return incBf.getFormat() == null || incBf.getFormat().getType() != BackupFileType.DISK_INC;
    }

    /**
     * For non-storage entities, the full file must be a DISK with a VM disk, or the result is
     * null. An incremental file qualifies if it is DISK_INC, has the EXCLUDED_DISK format, or is a
     * DISK file while incBackup is SYNTHETIC. The first qualifying file is returned, and for
     * non-storage entities it must also share the full file's VM disk.
     */
    public static BackupFile findCorrespondingIncBackupFileForFull(List<BackupFile> incBackupFiles, BackupFile fullBf,
                                                                   Enum<ProtectedEntityType> protectedEntityType, Backup incBackup) {
        if (protectedEntityType != ProtectedEntityType.STORAGE && (fullBf.getFormat() == null || fullBf.getFormat().getType() != BackupFileType.DISK || fullBf.getVmDisk() == null))
            return null;
        for (BackupFile incBf : incBackupFiles) {
            // With incBackup null, DISK files are skipped, and only DISK_INC or EXCLUDED_DISK
            // files can pass.
            if (incBf.getFormat().getType() != BackupFileType.DISK_INC && incBf.getFormat() != BackupFileFormat.EXCLUDED_DISK &&
                    (incBackup == null || incBf.getFormat().getType() != BackupFileType.DISK || !incBackup.getType().equals(BackupType.SYNTHETIC)))
                continue;
            // For Classic VM protected entities we search for correspond vm disk
            if (protectedEntityType != ProtectedEntityType.STORAGE && !isBackupFilesHaveMatchingVmDisks(incBf, fullBf))
                continue;
            return incBf;
        }
        return null;
    }

    /**
     * Returns the first DISK or DISK_INC file in backupFiles, or null. For STORAGE, bfToFind is
     * not consulted, so the first disk-like file wins.
     */
    public static BackupFile findCorrespondingBackupFileByDisk(List<BackupFile> backupFiles, BackupFile bfToFind,
                                                               Enum<ProtectedEntityType> protectedEntityType) {
        for (BackupFile bf : backupFiles) {
            BackupFileType bfType = bf.getFormat().getType();
            if (bfType != BackupFileType.DISK && bfType != BackupFileType.DISK_INC)
                continue;
            // For Classic VM protected entities we search for correspond vm disk
            if (protectedEntityType != ProtectedEntityType.STORAGE && !isBackupFilesHaveMatchingVmDisks(bfToFind, bf))
                continue;
            return bf;
        }
        return null;
    }

    /**
     * Two null disks give false, not a match; only two non-null, equal disks match.
     */
    private static boolean isBackupFilesHaveMatchingVmDisks(BackupFile bfToFind, BackupFile bf) {
        if (bfToFind.getVmDisk() != null && bf.getVmDisk() != null) {
            return bf.getVmDisk().equals(bfToFind.getVmDisk());
        }
        return false;
    }

    /**
     * Takes the first RAW or RAW_INC file of the backup and returns the parent directory of the
     * restored path recorded for that file's guid. A RawFileSystemException is thrown when the
     * backup has no such file. backupGuid must be a key of backupsToFilesMap, and the image guid a
     * key of restoredFiles.
     */
    public static String getParentRestoredDirPath(String backupGuid,
                                                  Map<String, List<BackupFile>> backupsToFilesMap,
                                                  Map<String, String> restoredFiles) {
        BackupFile imageBackupFile = backupsToFilesMap.get(backupGuid).stream()
                .filter(BackupUtil::isRaw)
                .findFirst()
                .orElseThrow(() -> new RawFileSystemException("Not found disk image for backup: " + backupGuid));
        String restoredFile = restoredFiles.get(imageBackupFile.getGuid());
        // For example, a restored path /mnt/restore/b1/disk.raw yields /mnt/restore/b1.
        return Path.of(restoredFile).getParent().toString();
    }

    private static boolean isRaw(BackupFile backupFile) {
        return backupFile.getFormat() == BackupFileFormat.RAW || backupFile.getFormat() == BackupFileFormat.RAW_INC;
    }

}
