/*
 * Static helpers that map disk file names to backup formats by extension, and that find which
 * backup file's VM disk a given disk name belongs to.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.QemuConversionFileFormat;

import java.io.File;
import java.util.Map;

public class InstantRestoreUtil {

    public static String fileFormatToExtension(QemuConversionFileFormat fileFormat) {
        return "." + fileFormat.getValue();
    }

    /**
     * Suffixes are checked in the order VHDX, QCOW2, RAW, each as a dot plus the format value;
     * matching is case-sensitive, and anything else is UNRECOGNIZED.
     */
    public static BackupFileFormat getDiskBackupFileFormat(String fileName) {
        if (fileName.endsWith(InstantRestoreUtil.fileFormatToExtension(QemuConversionFileFormat.VHDX)))
            return BackupFileFormat.VHDX;
        if (fileName.endsWith(InstantRestoreUtil.fileFormatToExtension(QemuConversionFileFormat.QCOW2)))
            return BackupFileFormat.QCOW2;
        if (fileName.endsWith(InstantRestoreUtil.fileFormatToExtension(QemuConversionFileFormat.RAW)))
            return BackupFileFormat.RAW;
        return BackupFileFormat.UNRECOGNIZED;
    }

    /**
     * Returns the VM disk GUID of the first entry, in map order, whose copied path passes isVHDX;
     * if none does, it returns null.
     */
    public static String extractOriginalDiskId(Map<BackupFile, File> files, String diskName) {
        return files.entrySet()
                .stream()
                .filter(f -> isVHDX(diskName, f.getValue().getPath()))
                .findFirst()
                .map(f -> f.getKey().getVmDisk().getGuid())
                .orElse(null);
    }

    private static boolean isVHDX(String diskName, String filePath) {
        // The path must be RAW-typed, and replacing its last extension with .vhdx must give
        // exactly diskName, so diskName is compared as a full path.
        return getDiskBackupFileFormat(filePath) == BackupFileFormat.RAW && filePath.replaceFirst("[.][^.]+$", ".vhdx").equals(diskName);
    }
}
