/*
 * Static factory that decides which Proxmox import/export strategy serves a task. The mode is
 * resolved from the backup, then the protected VM, then the hypervisor, then the hypervisor type's
 * default. SSH_TRANSFER selects the SSH transfer strategy and every other mode the vzdump
 * strategy. createForMount first looks up the backup referenced by the restored files, so that
 * backup's stored mode, when set, takes precedence.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxHypervisor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer.SshTransferImportExportStrategy;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class ProxmoxImportExportStrategyFactory {

    private ProxmoxImportExportStrategyFactory() {

    }

    /**
     * If no restored file references a backup, the mode is resolved without one.
     */
    public static ProxmoxImportExportStrategy createForMount(ProxmoxHypervisor proxmoxHypervisor, Hypervisor hypervisor, Map<String, BackupFile> restoredFiles, Task task) {
        Optional<NameAndGuid> firstBackupFromBackupFiles = getFirstBackupFromBackupFiles(restoredFiles);

        if (firstBackupFromBackupFiles.isPresent()) {
            Backup backup = Registry.repo().backup().get(firstBackupFromBackupFiles.get());
            return create(proxmoxHypervisor, hypervisor, backup, task);
        } else return create(proxmoxHypervisor, hypervisor, task);
    }

    /**
     * Null map values and files without a backup reference are skipped; which match counts as
     * first depends on the map's iteration order.
     */
    private static Optional<NameAndGuid> getFirstBackupFromBackupFiles(Map<String, BackupFile> restoredFiles) {
        return restoredFiles.values().stream()
                .filter(Objects::nonNull)
                .map(BackupFile::getBackup)
                .filter(Objects::nonNull)
                .findFirst();
    }

    public static ProxmoxImportExportStrategy create(ProxmoxHypervisor proxmoxHypervisor, Hypervisor hypervisor, Backup backup, Task task) {
        // Without a protected entity on the task, the VM level is skipped during mode resolution.
        VirtualMachine virtualMachine = task.getProtectedEntity() != null
                ? Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid())
                : null;

        VmExportImportMode mode = getVmExportImportMode(hypervisor, backup, virtualMachine);

        switch (mode) {
            case SSH_TRANSFER:
                // Both strategies receive the task from proxmoxHypervisor, not the task argument,
                // which is used here only to find the protected VM.
                return new SshTransferImportExportStrategy(hypervisor, proxmoxHypervisor.getTask(), proxmoxHypervisor);
            default:
                return new VzdumpProxmoxImportExportStrategy(hypervisor, proxmoxHypervisor.getTask());
        }
    }

    private static VmExportImportMode getVmExportImportMode(Hypervisor hypervisor, Backup backup, VirtualMachine virtualMachine) {
        if (backup != null && backup.getVmExportImportMode() != null) return backup.getVmExportImportMode();

        // A VM set to INHERIT, or with no mode, falls through to the hypervisor's setting.
        if (virtualMachine != null && virtualMachine.getVmExportImportMode() != null && virtualMachine.getVmExportImportMode() != VmExportImportMode.INHERIT)
            return virtualMachine.getVmExportImportMode();

        if (hypervisor.getVmExportImportMode() != null) return hypervisor.getVmExportImportMode();

        return hypervisor.getType().getDefaultMode();
    }


    /**
     * Same as the four-argument create with no backup, so resolution starts at the VM level.
     */
    public static ProxmoxImportExportStrategy create(ProxmoxHypervisor proxmoxHypervisor, Hypervisor hypervisor, Task task) {
        return create(proxmoxHypervisor, hypervisor, null, task);
    }

}
