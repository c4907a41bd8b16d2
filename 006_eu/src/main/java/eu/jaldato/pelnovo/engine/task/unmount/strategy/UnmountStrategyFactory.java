/*
 * Picks the unmount strategy for a mounted backup from its mode, and for instant restore further
 * from the instant-restore type its protected entity's source reports; it also picks the
 * hypervisor-side unmount step from the task's hypervisor settings. create hands the instant
 * restore case to getUnmountStrategyForInstantRestore, and any mode or type without a case raises
 * IllegalStateException.
 */
package eu.jaldato.pelnovo.engine.task.unmount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.task.unmount.hypervisor.HypervisorUnmount;
import eu.jaldato.pelnovo.engine.task.unmount.hypervisor.UnmountDefaultStrategy;
import eu.jaldato.pelnovo.engine.task.unmount.hypervisor.UnmountHyperVHypervisor;

public class UnmountStrategyFactory {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private UnmountStrategyFactory() {
    }

    public static UnmountStrategy create(MountedBackup mountedBackup, Task task) {
        // Modes sharing a branch get the same strategy, e.g. AUTO and MANUAL both yield
        // StandardUnmountStrategy.
        switch (mountedBackup.getMode()) {
            case ISCSI:
                return new IscsiUnmountStrategy(mountedBackup, task);
            case INSTANT_RESTORE:
                return getUnmountStrategyForInstantRestore(mountedBackup, task);
            case AUTO:
            case MANUAL:
                return new StandardUnmountStrategy(mountedBackup, task);
            case CLOUD_DOWNLOAD:
            case CLOUD_PST_DOWNLOAD:
                return new CloudDownloadUnmountStrategy(mountedBackup, task);
            case OS_DOWNLOAD:
            case STORAGE_OS_DOWNLOAD:
                return new OSDownloadUnmountStrategy(mountedBackup, task);
            default:
                throw new IllegalStateException("Unexpected value: " + mountedBackup.getMode());
        }
    }

    public static UnmountStrategy getUnmountStrategyForInstantRestore(MountedBackup mountedBackup, Task task) {
        // Reloads the backup from the registry by its GUID and then loads the protected entity it
        // names, whose source decides the instant-restore type.
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(Registry.repo().backup().get(mountedBackup.getBackup().getGuid()).getProtectedEntity());
        IProtectedEntitySource<ProtectedEntity> protectedEntitySource = ProtectedEntitySourceFactory.create(protectedEntity, task);
        // The SMB type gets SambaUnmountStrategy and the NFS type gets
        // InstantRestoreUnmountStrategy.
        switch (protectedEntitySource.getInstantRestoreType()) {
            case SMB:
                return new SambaUnmountStrategy(mountedBackup, task);
            case NFS:
                return new InstantRestoreUnmountStrategy(mountedBackup, task);
            default:
                throw new IllegalStateException("Unexpected value: " + protectedEntitySource.getInstantRestoreType());
        }
    }

    public static HypervisorUnmount getHypervisorStrategyForInstantRestore(Task task) {
        HypervisorManager hvm = task.getHypervisorManager();
        Hypervisor hv = task.getHypervisor();

        // Hyper-V on either the manager or the hypervisor is enough, and either may be null, e.g.
        // a task with no manager but a Hyper-V hypervisor still gets UnmountHyperVHypervisor.
        if ((hvm != null && hvm.getType() == HypervisorManagerType.HYPERV)
                || (hv != null && hv.getType() == HypervisorType.HYPERV)) {
            return new UnmountHyperVHypervisor(task);
        }

        // Every other case, including both being null, uses the default hypervisor unmount.
        return new UnmountDefaultStrategy(task);
    }
}
