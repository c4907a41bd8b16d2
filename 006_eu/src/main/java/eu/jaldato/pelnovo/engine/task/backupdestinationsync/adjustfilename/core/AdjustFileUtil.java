/*
 * Shared static helpers for the file-renaming adjusters in this package, with no state of their
 * own. One method moves a file and turns an I/O failure into an unchecked exception. Others pick
 * backup files by format type while leaving out the EXCLUDED_DISK format, and the rest test a
 * virtual machine's hypervisor or hypervisor manager type.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdjustFileUtil {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * A failed move is logged and passed on as an unchecked exception, so callers do not go on to
     * record the new path on the backup file.
     */
    public static void moveFiles(String from, String to) {
        try {
            FileUtil.moveFile(Path.of(from), Path.of(to), true);
        } catch (IOException e) {
            LOGGER.error("Can not move file from {} to {}", from, to);
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isNotExcludedVMMetadata(BackupFile backupFile) {
        // True only when the format's type is VM_META and the format itself is not EXCLUDED_DISK.
        // getFormat() is dereferenced, so a file without a format fails with NullPointerException.
        // The DISK_META and CBT predicates below follow the same pattern.
        return BackupFileType.VM_META.equals(backupFile.getFormat().getType()) && backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK;
    }

    static boolean isNotExcludedDiskMetadata(BackupFile backupFile) {
        return BackupFileType.DISK_META.equals(backupFile.getFormat().getType()) && backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK;
    }

    static boolean isNotExcludedCbtFile(BackupFile backupFile) {
        return BackupFileType.CBT.equals(backupFile.getFormat().getType()) && backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK;
    }

    static boolean isFusionCompute(VirtualMachine virtualMachine) {
        // The manager object is checked for null first, so a machine without a hypervisor manager
        // returns false and its manager type is never read.
        return virtualMachine.getHypervisorManager() != null &&
                virtualMachine.getHvmType() == HypervisorManagerType.FUSIONCOMPUTE;
    }

    static boolean isVerge(VirtualMachine virtualMachine) {
        return virtualMachine.getHypervisorManager() != null &&
                virtualMachine.getHvmType() == HypervisorManagerType.VERGE;
    }

    static boolean isVmWare(VirtualMachine virtualMachine) {
        // True for a vCenter-managed machine or for one on an ESXi hypervisor, and each source is
        // guarded by its own null check.
        boolean isVcenter = virtualMachine.getHypervisorManager() != null &&
                virtualMachine.getHvmType() == HypervisorManagerType.VCENTER;

        boolean isEsxi = virtualMachine.getHypervisor() != null &&
                virtualMachine.getHvType() == HypervisorType.ESXI;

        return isVcenter || isEsxi;
    }
}
