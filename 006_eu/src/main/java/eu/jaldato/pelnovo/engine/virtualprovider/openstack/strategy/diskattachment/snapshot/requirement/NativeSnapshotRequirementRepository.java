/*
 * Narrow lookup interface used by the native snapshot checker, with Production as its
 * implementation. Production forwards each call to one of six OpenStack infra repositories. Most
 * methods return the infra model unchanged. getStorageProviderByGuid instead converts the
 * OpenStack storage provider into the common StorageProvider domain type, copying guid, user, type
 * and Ceph credentials. prod is the factory the router calls. Production's constructor is
 * generated by Lombok from its final fields in the order they are declared.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.snapshot.requirement;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackScheduleRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmBackupPolicyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSchedule;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmBackupPolicy;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface NativeSnapshotRequirementRepository {
    OpenstackHypervisorStorage getHvStorageByGuid(String guid);

    /**
     * Arguments are passed in Production's field declaration order, which the generated
     * constructor follows. All six types differ, so a reordering of fields shows up as a compile
     * error rather than a silent swap.
     */
    static Production prod(
            OpenstackHypervisorStorageRepository hypervisorStorageRepository,
            OpenstackStorageProviderRepository storageProviderRepository,
            OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
            OpenstackVirtualMachineRepository virtualMachineRepository,
            OpenstackVmBackupPolicyRepository vmBackupPolicyRepository,
            OpenstackScheduleRepository scheduleRepository
    ) {
        return new Production(hypervisorStorageRepository,
                storageProviderRepository,
                virtualMachineDiskRepository,
                virtualMachineRepository,
                vmBackupPolicyRepository,
                scheduleRepository
        );
    }

    /**
     * Production returns null when no provider exists for the guid, and otherwise a freshly built
     * domain object.
     */
    StorageProvider getStorageProviderByGuid(String guid);

    /**
     * Returns the disks stored for the VM with the given guid, as listed by the disk repository.
     */
    List<OpenstackVirtualMachineDisk> listVirtualMachinesByVmGuid(String vmGuid);

    OpenstackVirtualMachine getVirtualMachineByGuid(String guid);

    OpenstackVmBackupPolicy getVmBackupPolicyByGuid(String guid);

    OpenstackSchedule getScheduleByGuid(String scheduleGuid);

    @RequiredArgsConstructor
    class Production implements NativeSnapshotRequirementRepository {
        private static final Logger log = LogManager.getLogger(Production.class);
        private final OpenstackHypervisorStorageRepository hypervisorStorageRepository;
        private final OpenstackStorageProviderRepository storageProviderRepository;
        private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
        private final OpenstackVirtualMachineRepository virtualMachineRepository;
        private final OpenstackVmBackupPolicyRepository vmBackupPolicyRepository;
        private final OpenstackScheduleRepository scheduleRepository;

        /**
         * This and the other plain getters forward the guid unchanged, so null results and
         * exceptions are those of the underlying repository.
         */
        @Override
        public OpenstackHypervisorStorage getHvStorageByGuid(String guid) {
            return hypervisorStorageRepository.get(guid);
        }

        @Override
        public StorageProvider getStorageProviderByGuid(String guid) {
            OpenstackStorageProvider storageProvider = storageProviderRepository.get(guid);

            // A missing provider gives null instead of a half-filled object; the native checker
            // then fails on Optional.of and treats the case as not required.
            if (storageProvider == null) {
                return null;
            }

            // A new StorageProvider is built on every call. Each caller gets its own instance,
            // which the checker then stores on the task.
            StorageProvider commonStorageProvider = new StorageProvider();

            commonStorageProvider.setGuid(storageProvider.getGuid());
            commonStorageProvider.setUser(storageProvider.getUser());
            commonStorageProvider.setType(storageProvider.getType());

            // A CephSettings object is always attached, even when the source has none. In that
            // case its key and configuration stay unset, so consumers can call getCephSettings
            // without a null check but must handle empty fields.
            CephSettings cephSettings = new CephSettings();

            if (storageProvider.getCephSettings() != null) {
                cephSettings.setCephAuthKey(storageProvider.getCephSettings().getCephAuthKey());
                cephSettings.setCephConfiguration(storageProvider.getCephSettings().getCephConfiguration());
            }
            commonStorageProvider.setCephSettings(cephSettings);

            return commonStorageProvider;
        }

        @Override
        public List<OpenstackVirtualMachineDisk> listVirtualMachinesByVmGuid(String vmGuid) {
            return virtualMachineDiskRepository.list(vmGuid);
        }

        @Override
        public OpenstackVirtualMachine getVirtualMachineByGuid(String guid) {
            return virtualMachineRepository.get(guid);
        }

        @Override
        public OpenstackVmBackupPolicy getVmBackupPolicyByGuid(String guid) {
            return vmBackupPolicyRepository.get(guid);
        }

        @Override
        public OpenstackSchedule getScheduleByGuid(String scheduleGuid) {
            return scheduleRepository.get(scheduleGuid);
        }
    }
}
