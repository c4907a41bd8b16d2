/*
 * Lookup interface for the native snapshot check. It reads hypervisor storages, storage providers,
 * a VM's disks, VMs, VM backup policies and schedules, each keyed by guid. Production implements
 * every method by delegating to the matching repository of a RepositoryRegistry. prod() builds
 * that implementation from the shared Registry.repo().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.core;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface NativeSnapshotRequirementRepository {
    HypervisorStorage getHvStorageByGuid(String guid);


    /**
     * Each call creates a new Production around the registry that Registry.repo() returns at that
     * moment.
     */
    static Production prod(){
        return new Production(Registry.repo());
    }

    StorageProvider getStorageProviderByGuid(String guid);

    /**
     * Returns the disk records listed under the given VM guid.
     */
    List<VirtualMachineDisk> listVirtualMachinesByVmGuid(String guid);

    VirtualMachine getVirtualMachineByGuid(String guid);

    VmBackupPolicy getVmBackupPolicyByGuid(String guid);

    Schedule getScheduleByGuid(String scheduleGuid);

    /**
     * Lombok generates the constructor taking the registry, which prod() calls.
     */
    @AllArgsConstructor
    class Production implements NativeSnapshotRequirementRepository {
        private static final Logger log = LogManager.getLogger(Production.class);

        /**
         * Every lookup is answered directly by this registry; nothing is cached here.
         */
        private final RepositoryRegistry repositories;

        @Override
        public HypervisorStorage getHvStorageByGuid(String guid) {
            return repositories.hypervisorStorage().get(guid);
        }

        @Override
        public StorageProvider getStorageProviderByGuid(String guid) {
            return repositories.storageProvider().get(guid);
        }

        @Override
        public List<VirtualMachineDisk> listVirtualMachinesByVmGuid(String vmGuid) {
            // The VM guid is passed straight to the disk repository's list call.
            return repositories.virtualMachineDisk().list(vmGuid);
        }

        @Override
        public VirtualMachine getVirtualMachineByGuid(String guid) {
            return repositories.virtualMachine().get(guid);
        }

        @Override
        public VmBackupPolicy getVmBackupPolicyByGuid(String guid) {
            return repositories.vmBackupPolicy().get(guid);
        }

        @Override
        public Schedule getScheduleByGuid(String scheduleGuid) {
            return repositories.schedule().get(scheduleGuid);
        }
    }
}
