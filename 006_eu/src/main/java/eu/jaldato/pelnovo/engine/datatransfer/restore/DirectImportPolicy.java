package eu.jaldato.pelnovo.engine.datatransfer.restore;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Objects;
import java.util.Set;

/**
 * Decides whether an import reads the backup straight from the destination into the restored
 * volumes, skipping the staging restore of the task files. It applies to OpenStack VMs only, and
 * only while the direct transfer toggle is on.
 */
public final class DirectImportPolicy {

    private static final Set<VmExportImportMode> SUPPORTED_MODES = Set.of(
            VmExportImportMode.DISK_ATTACHMENT,
            VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING);

    private final Task task;
    private final ProtectedEntity entity;
    private final ToggleClient toggleClient;

    public DirectImportPolicy(Task task, ProtectedEntity entity, ToggleClient toggleClient) {
        this.task = task;
        this.entity = entity;
        this.toggleClient = Objects.requireNonNull(toggleClient, "toggle client cannot be null");
    }

    public boolean shouldUseDirectImport() {
        return toggleClient.isEnabled(FeatureToggleDefinitions.DIRECT_TRANSFER)
                && task != null
                && task.getHypervisorManagerType() == HypervisorManagerType.OPENSTACK
                && entity instanceof VirtualMachine;
    }

    /**
     * Rejects a backup that direct import cannot read: one not taken in disk-attachment mode, or
     * one stored on anything but an unencrypted file-system destination.
     */
    public void validate(Backup backup, BackupDestination destination) {
        if (!shouldUseDirectImport()) {
            throw new IllegalStateException("Direct import is not enabled for this task");
        }
        if (backup == null || !SUPPORTED_MODES.contains(backup.getVmExportImportMode())) {
            throw new IllegalArgumentException("Direct import requires a disk-attachment backup");
        }
        if (destination == null
                || (destination.getType() != BackupDestinationType.FILESYSTEM
                && destination.getType() != BackupDestinationType.SYNTHETICXFS)
                || destination.isEncryptionEnabled()) {
            throw new IllegalArgumentException("Direct import requires an unencrypted file-system destination");
        }
    }
}
