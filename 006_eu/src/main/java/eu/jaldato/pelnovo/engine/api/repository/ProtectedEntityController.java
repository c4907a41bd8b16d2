/*
 * Static gateway that turns protected-entity operations into calls on a generated REST client and
 * rethrows its checked ApiException as the unchecked APIErrorException. Lookups by GUID and type
 * go through a switch to a per-type controller. Listing joins the per-type lists, and updates are
 * routed for three types only. Backup-size, backup-status sync, snapshot-assignment and delete
 * calls build their request models here and send them through ProtectedEntityControllerApi, while
 * task listing goes through a separate task client and mapper. All state lives in static final
 * clients and mappers created when the class loads, plus one message constant.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.mapper.ProtectedEntityMapper;
import eu.jaldato.pelnovo.engine.api.mapper.TaskMapper;
import eu.jaldato.pelnovo.engine.api.repository.cloud.CloudGroupsController;
import eu.jaldato.pelnovo.engine.api.repository.cloud.CloudSiteController;
import eu.jaldato.pelnovo.engine.api.repository.cloud.CloudTeamsController;
import eu.jaldato.pelnovo.engine.api.repository.cloud.CloudUserController;
import eu.jaldato.pelnovo.engine.api.repository.os.OSAgentController;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProtectedEntityControllerApi;
import io.swagger.client.api.TaskControllerApi;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.ProtectedEntityBackupSizeRequest;
import io.swagger.client.model.ProtectedEntityBackupsSyncRequest;
import io.swagger.client.model.ProtectedEntitySnapshotAssignmentRequest;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.mapstruct.factory.Mappers;

/**
 * Holds only static methods; the private constructor below stops instantiation, and
 * ProtectedEntityRepository.Production reaches it from the same package.
 */
@Deprecated
class ProtectedEntityController {

    /**
     * One client and one mapper are shared by every call in this class; they are created once at
     * class load and never replaced.
     */
    private static final ProtectedEntityControllerApi API = new ProtectedEntityControllerApi();
    private static final ProtectedEntityMapper MAP = Mappers.getMapper(ProtectedEntityMapper.class);

    /**
     * This task client and mapper are used only by listTasks.
     */
    private static final TaskControllerApi TASK_API = new TaskControllerApi();
    private static final TaskMapper TASK_MAP = Mappers.getMapper(TaskMapper.class);

    private ProtectedEntityController() {
    }

    /**
     * Message for types that cannot be routed; the %s receives the entity GUID, not the type
     * value.
     */
    private static final String PROTECTED_ENTITY_TYPE_IS_NOT_SET = "Protected entity type is not set: %s";

    /**
     * Delegates to the controller for the given type, and eight types are routed. Any other
     * constant reaches default and throws APIErrorException wrapping a new ApiException. A null
     * type throws NullPointerException from the switch before any case runs.
     */
    public static ProtectedEntity get(String guid, ProtectedEntityType type) {
        switch (type) {
            case VM:
                return VirtualMachineController.get(guid);
            case APP:
                return ApplicationController.get(guid);
            case STORAGE:
                return StorageController.get(guid);
            case CLOUD_USER:
                return CloudUserController.get(guid);
            case CLOUD_SITE:
                return CloudSiteController.get(guid);
            case CLOUD_GROUP:
                return CloudGroupsController.get(guid);
            case CLOUD_TEAMS:
                return CloudTeamsController.get(guid);
            case OS_AGENT:
                return OSAgentController.get(guid);
            default:
                throw new APIErrorException(new ApiException(String.format(PROTECTED_ENTITY_TYPE_IS_NOT_SET, guid)));
        }
    }

    /**
     * A null argument returns null instead of failing, but a present argument with no type throws.
     * The type is cast before dispatch, so a value that is not a ProtectedEntityType fails with
     * ClassCastException.
     */
    public static ProtectedEntity get(NameGuidAndType nameGuidAndType) {
        if (nameGuidAndType == null)
            return null;
        if (nameGuidAndType.getType() == null)
            throw new APIErrorException(new ApiException(String.format(PROTECTED_ENTITY_TYPE_IS_NOT_SET, nameGuidAndType.getGuid())));
        return get(nameGuidAndType.getGuid(), (ProtectedEntityType) nameGuidAndType.getType());
    }

    /**
     * Stream.of evaluates all eight list calls eagerly and in this order before flattening, so the
     * result holds VMs first and OS agents last. An exception from any one call ends the whole
     * method with no partial result.
     */
    public static List<ProtectedEntity> list() {
        return Stream.of(
                VirtualMachineController.list(),
                ApplicationController.list(),
                StorageController.list(),
                CloudUserController.list(),
                CloudSiteController.list(),
                CloudTeamsController.list(),
                CloudGroupsController.list(),
                OSAgentController.list()
        ).flatMap(Collection::stream).collect(Collectors.toList());
    }
    /**
     * Both GUIDs go to a single remote call, and its failure is wrapped like every other call
     * here.
     */
    public static void deleteProtectedEntityAndBackups(String guid, String bdGuid) {
        try {
            API.deleteProtectedEntityAndBackups(guid, bdGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }



    /**
     * Only VM, APP and STORAGE can be updated; the five other types that get can read fall to
     * default and throw. A VM takes two calls, update then updateSettings, so if the second
     * throws, the first has already been sent.
     */
    public static void update(ProtectedEntity entity) {
        switch (entity.getType()) {
            case VM:
                VirtualMachineController.update((VirtualMachine) entity);
                VirtualMachineController.updateSettings((VirtualMachine) entity);
                break;
            case APP:
                ApplicationController.update((Application) entity);
                break;
            case STORAGE:
                StorageController.update((Storage) entity);
                break;
            default:
                throw new APIErrorException(new ApiException(String.format(PROTECTED_ENTITY_TYPE_IS_NOT_SET, entity.getGuid())));
        }
    }

    /**
     * Returns only the value field of the response object.
     */
    public static String fetchSshPassword(String guid) {
        try {
            return API.getSshPassword(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Sends the caller's request list unchanged in one call.
     */
    public static void updateBackupSize(String guid, List<ProtectedEntityBackupSizeRequest> body) {
        try {
            API.updateBackupSize(guid, body);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * The mapper builds one request from the task and backup. List.of wraps it in an immutable
     * single-element list and throws NullPointerException if the mapper returns null.
     */
    public static void updateBackupSize(String guid, Task task, Backup backup) {
        try {
            API.updateBackupSize(guid, List.of(MAP.toBackupSizeRequest(task, backup)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Uses the three-argument mapping that also receives the entity; the entity must be non-null
     * because its GUID is read first.
     */
    public static void updateBackupSize(ProtectedEntity protectedEntity, Task task, Backup backup) {
        try {
            API.updateBackupSize(protectedEntity.getGuid(), List.of(MAP.toBackupSizeRequest(protectedEntity, task, backup)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * The destination GUID and the converted remote versions are always set. The current backup is
     * set only when its GUID is non-null, so null leaves that field unset instead of sending a
     * reference with a null GUID.
     */
    public static void syncBackupStatuses(String peGuid, String bdGuid, String currentBackupGuid, Map<String, List<Date>> remoteVersionsMap) {
        try {
            ProtectedEntityBackupsSyncRequest req = new ProtectedEntityBackupsSyncRequest();
            req.setBackupDestination(new NameAndGuid().guid(bdGuid));
            req.setRemoteVersions(MAP.toMapWithOffsetDateTime(remoteVersionsMap));
            if (currentBackupGuid != null) {
                req.setCurrentBackup(new NameAndGuid().guid(currentBackupGuid));
            }
            API.syncBackupStatuses(peGuid, req);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Pure delegation to BackupController; this class makes no remote call of its own here.
     */
    public static List<Backup> listBackups(String guid) {
        return BackupController.listByProtectedEntity(guid);
    }

    /**
     * Of the 23 positional filters, only the ninth is set, to the entity GUID; every other filter
     * is null.
     */
    public static List<Task> listTasks(String guid) {
        try {
            return  TASK_MAP.toDomains(TASK_API.listDetailedTasks(null, null, null, null,null,null, null,null,
                    guid,null,null,null, null,null,null, null,null,null,
                    null,null,null, null,null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * backupRule is required and dereferenced first. A null snapshot sends a null snapshot
     * reference rather than a reference with a null GUID.
     */
    public static void createSnapshotAssignment(ProtectedEntity protectedEntity, BackupRule backupRule, ProtectedEntitySnapshot protectedEntitySnapshot) {
        try {
            ProtectedEntitySnapshotAssignmentRequest request = new ProtectedEntitySnapshotAssignmentRequest();
            request.setBackupRule(new NameAndGuid().guid(backupRule.getGuid()));
            request.setProtectedEntitySnapshot(protectedEntitySnapshot == null ? null : new NameAndGuid().guid(protectedEntitySnapshot.getGuid()));
            API.createSnapshotAssignment(protectedEntity.getGuid(), request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Builds the same request as the overload above, but from raw GUIDs.
     */
    public static void createSnapshotAssignment(String peGuid, String backupRuleGuid, ProtectedEntitySnapshot protectedEntitySnapshot) {
        try {
            ProtectedEntitySnapshotAssignmentRequest request = new ProtectedEntitySnapshotAssignmentRequest();
            request.setBackupRule(new NameAndGuid().guid(backupRuleGuid));
            request.setProtectedEntitySnapshot(protectedEntitySnapshot == null ? null : new NameAndGuid().guid(protectedEntitySnapshot.getGuid()));
            API.createSnapshotAssignment(peGuid, request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
