/*
 * Decides whether a task needs a snapshot by reading stored records rather than asking a remote
 * service. A snapshot is required only when three conditions hold. The task's hypervisor manager
 * must be OpenStack or Virtuozzo. The VM must use disk attachment, either directly or inherited
 * from the manager. Its backup policy must have at least one incremental or synthetic schedule. If
 * all hold, the present non-Glance disks are mapped to storage providers, and the first provider
 * found is set on the task. Any exception during these lookups is logged at trace level and gives
 * false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.core;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.usecase.SnapshotRequirementChecker;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NativeSnapshotRequirementChecker implements SnapshotRequirementChecker {
    /**
     * The task being checked; it also receives the storage provider when the result is true.
     */
    private final Task task;
    /**
     * All data lookups go through this; both factories supply the production implementation backed
     * by the shared registry.
     */
    private final NativeSnapshotRequirementRepository repository;
    private Logger logger;

    @Override
    public boolean isRequired() {
        // The gating checks run first and && short-circuits, so no disk or provider lookups happen
        // for other hypervisor types or when the readiness check fails.
        if (isOpenStackBased() && isReadyForIncremental()) {
            try {
                List<VirtualMachineDisk> diskList = fetchCinderVolumes();
                Optional<StorageProvider> vmStorageProvider = fetchStorageProvider(diskList);

                return isVolumesAttachedToCeph(vmStorageProvider);
            } catch (Exception e) {
                logger.trace(e);

                return false;
            }
        }
        return false;
    }

    private boolean isVolumesAttachedToCeph(Optional<StorageProvider> vmStorageProvider) {
        if(vmStorageProvider.isPresent()){
            logger.debug("Incremental snap is required, because Ceph is configured and connected to OpenStack");
            logger.debug("Set up storageProvider to task");
            // The task's storage provider is changed only on this true path; on false it is left
            // as it was.
            task.setStorageProvider(vmStorageProvider.get());

            return true;
        }

        return false;
    }

    /**
     * Each disk's original storage guid is resolved to a hypervisor storage record, followed
     * through its storage pool to a provider guid, and that provider is loaded. Only the first
     * result is used: with disks A, B and C the provider of A is returned even if B and C point
     * elsewhere, and an empty list gives Optional.empty. Every disk is still resolved, so a failed
     * lookup on any disk throws up to isRequired.
     */
    private Optional<StorageProvider> fetchStorageProvider(List<VirtualMachineDisk> diskList) {
        List<StorageProvider> storageProviders = diskList.stream()
                .map(disk -> disk.getOriginalStorage().getGuid())
                .map(repository::getHvStorageByGuid)
                .map(hypervisorStorage -> hypervisorStorage.getStoragePool().getStorageProvider().getGuid())
                .map(repository::getStorageProviderByGuid)
                .toList();
        return storageProviders.isEmpty() ? Optional.empty() : Optional.of(storageProviders.get(0));
    }

    /**
     * Keeps the protected entity's disks whose type is not OPENSTACK_GLANCE and whose isPresent
     * flag is true.
     */
    private List<VirtualMachineDisk> fetchCinderVolumes() {
        return repository.listVirtualMachinesByVmGuid(task.getProtectedEntity().getGuid()).stream()
                .filter(disk -> disk.getType() != VirtualMachineDiskType.OPENSTACK_GLANCE)
                .filter(VirtualMachineDisk::isPresent)
                .toList();
    }

    /**
     * The null check guards both type comparisons, so a task without a hypervisor manager is never
     * treated as OpenStack-based.
     */
    private boolean isOpenStackBased(){
        return task.getHypervisorManager() != null && (task.getHypervisorManager().getType() == HypervisorManagerType.OPENSTACK
                || task.getHypervisorManager().getType() == HypervisorManagerType.VIRTUOZZO);
    }

    private boolean isReadyForIncremental() {
        try {
            // The VM record is loaded once and shared by both checks; the mode check runs first
            // and short-circuits the policy and schedule lookups.
            VirtualMachine vm = repository.getVirtualMachineByGuid(task.getProtectedEntity().getGuid());
            return isVmInDaStrategy(vm) && isIncrementalSchedulerAttached(vm);
        } catch (Exception e) {
            logger.trace(e);

            return false;
        }
    }

    private boolean isIncrementalSchedulerAttached(VirtualMachine vm) {
        // The policy is loaded by the guid held on the VM record, then every rule's schedule
        // references are flattened into one list of guids.
        VmBackupPolicy vmBackupPolicy = repository.getVmBackupPolicyByGuid(vm.getVmBackupPolicy().getGuid());

        if (vmBackupPolicy.getRules() != null) {
            List<String> scheduleGuids = vmBackupPolicy.getRules().stream()
                    .map(rule -> rule.getSchedules().stream()
                            .map(NameAndGuid::getGuid)
                            .toList())
                    .flatMap(Collection::stream)
                    .toList();

            // Schedules are loaded one at a time and the loop stops at the first incremental or
            // synthetic one; with three schedules where the second is INCREMENTAL, only two are
            // loaded.
            for (String scheduleGuid : scheduleGuids) {
                Schedule schedule = repository.getScheduleByGuid(scheduleGuid);
                if (schedule.getBackupType() == BackupType.INCREMENTAL ||
                        schedule.getBackupType() == BackupType.SYNTHETIC) {
                    return true;
                }
            }
        }
        logger.trace("Neither incremental nor synthetic scheduler is not attached to backup policy, snapshot is not required");
        return false;
    }


    private boolean isVmInDaStrategy(VirtualMachine vm) {
        VmExportImportMode vmImportExportStrategy = vm.getVmExportImportMode();

        // Because && binds tighter than ||, this is true for DISK_ATTACHMENT directly, or for
        // INHERIT when the task's hypervisor manager is set to DISK_ATTACHMENT; every other mode
        // gives false.
        boolean isVmInDA = vmImportExportStrategy.equals(VmExportImportMode.DISK_ATTACHMENT)
                || vmImportExportStrategy.equals(VmExportImportMode.INHERIT) &&
                task.getHypervisorManager().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT;

        if(isVmInDA) {
            logger.trace("Virtual Machine is in disk attachment strategy");
            return true;
        }
        logger.trace("Virtual Machine is not in disk attachment strategy");
        return false;
    }

    /**
     * Production factory that pairs the task with the registry-backed repository and a logger for
     * this class.
     */
    public static NativeSnapshotRequirementChecker create(Task task){
        return new NativeSnapshotRequirementChecker(task, NativeSnapshotRequirementRepository.prod(), LogManager.getLogger(NativeSnapshotRequirementChecker.class));
    }

    /**
     * Same production repository as create, but logging goes to the logger the caller passes in.
     */
    public static NativeSnapshotRequirementChecker of(Task task, Logger logger){
        return new NativeSnapshotRequirementChecker(task, NativeSnapshotRequirementRepository.prod(), logger);
    }

    private NativeSnapshotRequirementChecker(Task task, NativeSnapshotRequirementRepository repository, Logger logger){
        this.task = task;
        this.repository = repository;
        this.logger = logger;
    }
}
