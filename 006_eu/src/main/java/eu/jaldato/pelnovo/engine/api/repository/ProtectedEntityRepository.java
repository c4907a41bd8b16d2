/*
 * Interface for protected-entity operations, with a factory that returns the Production
 * implementation. Production forwards every method except getContainerName to the static
 * ProtectedEntityController and adds nothing, so its error behaviour and remote calls are the
 * controller's. getContainerName is the only method with local logic. For VMs it fetches the uuid
 * and original name through the virtual machine repository from the shared registry, fills a
 * temporary VirtualMachine and asks it for its container name. For any other type it returns the
 * GUID itself.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.ProtectedEntityBackupSizeRequest;
import io.swagger.client.model.VirtualMachineUuidAndOriginalName;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ProtectedEntityRepository {
    ProtectedEntity get(String guid, ProtectedEntityType type);

    ProtectedEntity get(NameGuidAndType nameGuidAndType);

    List<ProtectedEntity> list();

    void deleteProtectedEntityAndBackups(String guid, String bdGuid);

    void update(ProtectedEntity entity);

    String fetchSshPassword(String guid);

    void updateBackupSize(String guid, List<ProtectedEntityBackupSizeRequest> body);

    void updateBackupSize(String guid, Task task, Backup backup);

    void updateBackupSize(ProtectedEntity protectedEntity, Task task, Backup backup);

    void syncBackupStatuses(String peGuid, String bdGuid, String currentBackupGuid, Map<String, List<Date>> remoteVersionsMap);

    List<Backup> listBackups(String guid);

    List<Task> listTasks(String guid);

    void createSnapshotAssignment(ProtectedEntity protectedEntity, BackupRule backupRule, ProtectedEntitySnapshot protectedEntitySnapshot);

    void createSnapshotAssignment(String peGuid, String backupRuleGuid, ProtectedEntitySnapshot protectedEntitySnapshot);

    /**
     * How the name is derived depends on the type; the Production implementation below shows the
     * VM and non-VM cases.
     */
    String getContainerName(NameGuidAndType nameGuidAndType);

    /**
     * Returns a new Production on each call.
     */
    static ProtectedEntityRepository internalServer() {
        return new Production();
    }

    /**
     * Adds no caching or retry; errors come from the controller as APIErrorException unchanged.
     */
    class Production implements ProtectedEntityRepository {
        /**
         * Resolved once per instance, when the Production is constructed; only getContainerName
         * reads it.
         */
        private final RepositoryRegistry repositories = Registry.repo();

        @Override
        public ProtectedEntity get(String guid, ProtectedEntityType type) {
            return ProtectedEntityController.get(guid, type);
        }

        @Override
        public ProtectedEntity get(NameGuidAndType nameGuidAndType) {
            return ProtectedEntityController.get(nameGuidAndType);
        }

        @Override
        public List<ProtectedEntity> list() {
            return ProtectedEntityController.list();
        }

        @Override
        public void deleteProtectedEntityAndBackups(String guid, String bdGuid) {
            ProtectedEntityController.deleteProtectedEntityAndBackups(guid, bdGuid);
        }

        @Override
        public void update(ProtectedEntity entity) {
            ProtectedEntityController.update(entity);
        }

        @Override
        public String fetchSshPassword(String guid) {
            return ProtectedEntityController.fetchSshPassword(guid);
        }

        @Override
        public void updateBackupSize(String guid, List<ProtectedEntityBackupSizeRequest> body) {
            ProtectedEntityController.updateBackupSize(guid, body);
        }

        @Override
        public void updateBackupSize(String guid, Task task, Backup backup) {
            ProtectedEntityController.updateBackupSize(guid, task, backup);
        }

        @Override
        public void updateBackupSize(ProtectedEntity protectedEntity, Task task, Backup backup) {
            ProtectedEntityController.updateBackupSize(protectedEntity, task, backup);
        }

        @Override
        public void syncBackupStatuses(String peGuid, String bdGuid, String currentBackupGuid, Map<String, List<Date>> remoteVersionsMap) {
            ProtectedEntityController.syncBackupStatuses(peGuid, bdGuid, currentBackupGuid, remoteVersionsMap);
        }

        @Override
        public List<Backup> listBackups(String guid) {
            return ProtectedEntityController.listBackups(guid);
        }

        @Override
        public List<Task> listTasks(String guid) {
            return ProtectedEntityController.listTasks(guid);
        }

        @Override
        public void createSnapshotAssignment(ProtectedEntity protectedEntity, BackupRule backupRule, ProtectedEntitySnapshot protectedEntitySnapshot) {
            ProtectedEntityController.createSnapshotAssignment(protectedEntity, backupRule, protectedEntitySnapshot);
        }

        @Override
        public void createSnapshotAssignment(String peGuid, String backupRuleGuid, ProtectedEntitySnapshot protectedEntitySnapshot) {
            ProtectedEntityController.createSnapshotAssignment(peGuid, backupRuleGuid, protectedEntitySnapshot);
        }

        @Override
        public String getContainerName(NameGuidAndType nameGuidAndType) {
            // A null argument throws NullPointerException here. The comparison uses ==, which is
            // correct for enum constants.
            if (nameGuidAndType.getType() == ProtectedEntityType.VM) {
                // Fetches only the uuid and original name, not the full VM. The VirtualMachine
                // below exists only so that its getContainerName can compute the result from those
                // two fields.
                VirtualMachineUuidAndOriginalName uuidAndOriginalName = repositories.virtualMachine().getUuidAndOriginalName(nameGuidAndType.getGuid());
                VirtualMachine vm = new VirtualMachine();
                vm.setUuid(uuidAndOriginalName.getUuid());
                vm.setOriginalName(uuidAndOriginalName.getOriginalName());
                return vm.getContainerName();
            } else {
                // Every non-VM type, and a null type, uses the GUID as the container name.
                return nameGuidAndType.getGuid();
            }
        }
    }


}
