/*
 * Picks the disk-info append checker for a restore by inspecting the backup file formats and the
 * source entity. Hyper-V metadata in any backup file is tested first. Next, a VMware-hosted VM or
 * any VMware CBT file selects the VMware checker. Everything else gets the default checker.
 */
package eu.jaldato.pelnovo.engine.task.restore.diskinfoappend;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.impl.DefaultDiskInfoAppendChecker;
import eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.impl.HyperVDiskInfoAppendChecker;
import eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.impl.VmwareDiskInfoAppendChecker;

import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fabryka do tworzenia klas dziedziczących po {@link DiskInfoAppendChecker}.
 * Przy tworzeniu instancji decyduje na podstawie informacji
 * o encji, która ma zostać przywrócona.
 */
public class DiskInfoAppendCheckerFactory {

    private static final Logger log = LogManager.getLogger(DiskInfoAppendCheckerFactory.class);

    /**
     * The order of tests decides mixed cases: files holding both DISK_META_HYPERV and CBT_VMWARE
     * formats yield the Hyper-V checker, and so does an ESXi VM whose files include Hyper-V
     * metadata.
     */
    public DiskInfoAppendChecker create(Collection<BackupFile> backupFiles, ProtectedEntity sourceEntity) {
        if (isHyperV(backupFiles)) {
            log.debug("Creating disk info append strategy for HyperV");
            return new HyperVDiskInfoAppendChecker();
        } else if (isVMware(sourceEntity) || isVMwareIncremental(backupFiles)) {
            log.debug("Creating disk info append strategy for VMware");
            return new VmwareDiskInfoAppendChecker();
        } else {
            log.debug("Creating default disk info append strategy");
            return new DefaultDiskInfoAppendChecker();
        }
    }

    private boolean isHyperV(Collection<BackupFile> backupFiles) {
        // An empty collection gives false; each file's format must be non-null because equals is
        // called on it.
        return backupFiles.stream()
                .map(BackupFile::getFormat)
                .anyMatch(e -> e.equals(BackupFileFormat.DISK_META_HYPERV));
    }

    private boolean isVMware(ProtectedEntity sourceEntity) {
        // A non-VM entity, null included, fails the instanceof test; a VM counts as VMware if its
        // hypervisor type is ESXI or its manager type is VCENTER.
        return sourceEntity instanceof VirtualMachine vm
                && (vm.getHvType() == HypervisorType.ESXI || vm.getHvmType() == HypervisorManagerType.VCENTER);
    }

    private boolean isVMwareIncremental(Collection<BackupFile> backupFiles) {
        // Matches if any one file has the CBT_VMWARE format, even when the source entity is not a
        // VMware VM.
        return backupFiles.stream()
                .map(BackupFile::getFormat)
                .anyMatch(e -> e.equals(BackupFileFormat.CBT_VMWARE));
    }

}
