/*
 * Decides from stored VM, disk, backup policy, schedule and storage data whether a snapshot is
 * needed for a task's protected VM. isRequired checks, in order, that the hypervisor manager is
 * OPENSTACK or VIRTUOZZO, that the VM uses disk attachment and has an incremental or synthetic
 * schedule, and that a storage provider can be resolved from its non-Glance disks. A positive
 * answer also writes that provider into the task as a side effect. Exceptions during these lookups
 * are logged at trace level and turned into false, so missing records disable the snapshot instead
 * of failing the task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.snapshot.requirement;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSchedule;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmBackupPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.SnapshotRequirementChecker;

import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings({"java:S3749"})
public class NativeSnapshotRequirementChecker implements SnapshotRequirementChecker {
    private final Task task;
    private final NativeSnapshotRequirementRepository repository;
    private Logger logger;

    @Override
    public boolean isRequired() {
        // The manager check comes first so that the repository lookups in isReadyForIncremental
        // run only for OpenStack or Virtuozzo managers.
        if (isOpenStackBased() && isReadyForIncremental()) {
            try {
                List<OpenstackVirtualMachineDisk> diskList = fetchCinderVolumes();
                Optional<StorageProvider> vmStorageProvider = fetchStorageProvider(diskList);

                return isVolumesAttachedToCeph(vmStorageProvider);
            } catch (Exception e) {
                logger.trace(e);
                return false;
            }
        }
        return false;
    }

    // Returns true whenever any provider was resolved; the provider's type is not examined here.
    // The task is changed only on the true path.
    private boolean isVolumesAttachedToCeph(Optional<StorageProvider> vmStorageProvider) {
        if (vmStorageProvider.isPresent()) {
            logger.debug("Incremental snap is required, because Ceph is configured and connected to OpenStack");
            logger.debug("Set up storageProvider to task");
            task.setStorageProvider(vmStorageProvider.get());
            return true;
        }
        return false;
    }

    // Each disk is mapped through original storage guid, hypervisor storage, storage pool and
    // provider guid to a provider. Every disk is resolved even though only the first result is
    // used, so one disk with a broken chain throws and isRequired returns false. Example: disks A
    // and B both resolve, so A's provider is returned.
    private Optional<StorageProvider> fetchStorageProvider(List<OpenstackVirtualMachineDisk> diskList) {
        List<StorageProvider> storageProviders = diskList.stream()
                .map(disk -> disk.getOriginalStorage().getGuid())
                .map(repository::getHvStorageByGuid)
                .map(hypervisorStorage -> hypervisorStorage.getStoragePool().getStorageProvider().getGuid())
                .map(repository::getStorageProviderByGuid)
                .toList();
        // Stream.toList keeps nulls, so if the first disk's provider lookup returned null,
        // Optional.of throws and isRequired's catch turns it into false.
        return storageProviders.isEmpty() ? Optional.empty() : Optional.of(storageProviders.get(0));
    }

    // Glance disks and disks whose isPresent is false are dropped; a VM with only Glance disks
    // gives an empty list, no provider and false.
    private List<OpenstackVirtualMachineDisk> fetchCinderVolumes() {
        return repository.listVirtualMachinesByVmGuid(task.getProtectedEntity().getGuid())
                .stream()
                .filter(disk -> disk.getType() != VirtualMachineDiskType.OPENSTACK_GLANCE)
                .filter(OpenstackVirtualMachineDisk::isPresent)
                .toList();
    }

    private boolean isOpenStackBased() {
        // A null manager gives false here, which also protects isVmInDaStrategy, since it reads
        // the manager's mode again.
        return task.getHypervisorManager() != null && (task.getHypervisorManager().getType() == HypervisorManagerType.OPENSTACK ||
                task.getHypervisorManager().getType() == HypervisorManagerType.VIRTUOZZO);
    }

    private boolean isReadyForIncremental() {
        try {
            OpenstackVirtualMachine vm = repository.getVirtualMachineByGuid(task.getProtectedEntity().getGuid());

            // The disk attachment check runs first, so policy and schedule lookups happen only for
            // disk-attachment VMs; any exception from them yields false.
            return isVmInDaStrategy(vm) && isIncrementalSchedulerAttached(vm);
        } catch (Exception e) {
            logger.trace(e);
            return false;
        }
    }

    private boolean isIncrementalSchedulerAttached(OpenstackVirtualMachine vm) {
        // Schedules are fetched one at a time, and the loop stops at the first INCREMENTAL or
        // SYNTHETIC one; a policy with no schedules gives false.
        OpenstackVmBackupPolicy vmBackupPolicy = repository.getVmBackupPolicyByGuid(vm.getVmBackupPolicy().getGuid());
        for (String scheduleGuid : vmBackupPolicy.getScheduleGuids()) {
            OpenstackSchedule schedule = repository.getScheduleByGuid(scheduleGuid);
            if (schedule.getBackupType() == BackupType.INCREMENTAL || schedule.getBackupType() == BackupType.SYNTHETIC) {
                return true;
            }
        }

        logger.trace("Neither incremental nor synthetic scheduler is not attached to backup policy, snapshot is not required");
        return false;
    }

    private boolean isVmInDaStrategy(OpenstackVirtualMachine vm) {
        VmExportImportMode vmImportExportStrategy = vm.getVmExportImportMode();
        // && binds tighter than ||: a VM set to DISK_ATTACHMENT qualifies outright, while INHERIT
        // defers to the manager's mode. Example: VM INHERIT with manager DISK_ATTACHMENT gives
        // true, and VM INHERIT with any other manager mode gives false. A null VM mode throws,
        // which isReadyForIncremental turns into false.
        boolean isVmInDA = vmImportExportStrategy.equals(VmExportImportMode.DISK_ATTACHMENT) ||
                vmImportExportStrategy.equals(VmExportImportMode.INHERIT) &&
                        task.getHypervisorManager().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT;

        if (isVmInDA) {
            logger.trace("Virtual Machine is in disk attachment strategy");
            return true;
        }

        logger.trace("Virtual Machine is not in disk attachment strategy");
        return false;
    }

    public static NativeSnapshotRequirementChecker create(Task task, NativeSnapshotRequirementRepository repository) {
        return new NativeSnapshotRequirementChecker(task, repository, LogManager.getLogger(NativeSnapshotRequirementChecker.class));
    }

    // Unlike create, this lets the caller supply the logger.
    public static NativeSnapshotRequirementChecker of(Task task, Logger logger, NativeSnapshotRequirementRepository repository) {
        return new NativeSnapshotRequirementChecker(task, repository, logger);
    }

    private NativeSnapshotRequirementChecker(Task task, NativeSnapshotRequirementRepository repository, Logger logger) {
        this.task = task;
        this.repository = repository;
        this.logger = logger;
    }
}
