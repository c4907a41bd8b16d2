/*
 * Dispatches protected-entity operations to the per-type controllers by ProtectedEntityType, and
 * queries tasks, successful backups and warnings for one entity guid through the generated
 * clients. Lookups cover six types, while update handles only VM, APP and STORAGE. Any other
 * non-null type ends in an APIErrorException built from PROTECTED_ENTITY_TYPE_IS_NOT_SET.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.BackupStatus;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.BackupMapper;
import eu.jaldato.pelnovo.core.mapper.ProtectedEntityMapper;
import eu.jaldato.pelnovo.core.mapper.TaskMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupControllerApi;
import io.swagger.client.api.ProtectedEntityControllerApi;
import io.swagger.client.api.TaskControllerApi;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ProtectedEntityController {

    private static final ProtectedEntityControllerApi API = new ProtectedEntityControllerApi();
    private static final ProtectedEntityMapper MAP = Mappers.getMapper(ProtectedEntityMapper.class);
    private static final TaskControllerApi TASK_API = new TaskControllerApi();
    private static final TaskMapper TASK_MAP = Mappers.getMapper(TaskMapper.class);
    private static final BackupControllerApi BACKUP_API = new BackupControllerApi();
    private static final BackupMapper BACKUP_MAP = Mappers.getMapper(BackupMapper.class);
    /**
     * Format text whose %s is filled with the entity guid, not the type, in every place it is
     * used.
     */
    private static final String PROTECTED_ENTITY_TYPE_IS_NOT_SET = "Protected entity type is not set: %s";

    public static ProtectedEntity get(String guid, ProtectedEntityType type) {
        // Switching on a null type throws NullPointerException before any case is tried. The
        // overload taking NameGuidAndType checks for null first so that it reports an
        // APIErrorException instead.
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
                return CloudTeamsController.get(guid);
            default:
                throw new APIErrorException(new ApiException(String.format(PROTECTED_ENTITY_TYPE_IS_NOT_SET, guid)));
        }
    }

    public static ProtectedEntity get(NameGuidAndType entity) {
        if (entity == null) {
            return null;
        }
        if (entity.getType() == null) {
            throw new APIErrorException(new ApiException(String.format(PROTECTED_ENTITY_TYPE_IS_NOT_SET, entity.getGuid())));
        }
        // Casts the type to ProtectedEntityType, so a type object of another class fails here with
        // ClassCastException.
        return get(entity.getGuid(), (ProtectedEntityType) entity.getType());
    }

    public static List<ProtectedEntity> list() {
        // Each per-type list call runs in turn while the arguments of Stream.of are evaluated, so
        // one failing call aborts the whole result. The flattened list keeps the order VM,
        // application, storage, cloud user, cloud site, cloud teams.
        return Stream.of(
                VirtualMachineController.list(),
                ApplicationController.list(),
                StorageController.list(),
                CloudUserController.list(),
                CloudSiteController.list(),
                CloudTeamsController.list()
        ).flatMap(Collection::stream).collect(Collectors.toList());
    }

    public static void update(ProtectedEntity pe) {
        // A null type throws NullPointerException here, and the cloud types reach the default
        // branch and are rejected.
        switch (pe.getType()) {
            case VM:
                VirtualMachineController.update((VirtualMachine) pe);
                // A VM change takes two separate calls, the entity update and then its settings.
                // If the second throws, the first has already been sent.
                VirtualMachineController.updateSettings((VirtualMachine) pe);
                break;
            case APP:
                ApplicationController.update((Application) pe);
                break;
            case STORAGE:
                StorageController.update((Storage) pe);
                break;
            default:
                throw new APIErrorException(new ApiException(String.format(PROTECTED_ENTITY_TYPE_IS_NOT_SET, pe.getGuid())));
        }
    }

    /**
     * The guid fills the protectedEntity filter (tenth argument), limiting the tasks to this entity.
     */
    public static List<Task> listTasks(String guid) {
        try {
            return TASK_MAP.toDomains(
                    TASK_API.listDetailedTasks(null, null, null, null, null, null, null, null, null,
                            guid, null, null, null, null, null, null, null, null, null, null, null, null, null)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns only SUCCESS backups for the given guid, with the entity-type filter fixed to VM.
     * The guid is the eighth argument, the type the ninth and the status list the twelfth.
     */
    public static List<Backup> listBackups(String guid) {
        try {
            return BACKUP_MAP.toDomains(
                    BACKUP_API.listBackups(null, null, null, null, null, null, null, guid,
                            ProtectedEntityType.VM.toString(), null, null, List.of(String.valueOf(BackupStatus.SUCCESS)),
                            null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null)
            );
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns nothing from the request, so only a failure surfaces, as APIErrorException.
     */
    public static void acknowledgeWarnings(String guid) {
        try {
            API.acknowledgeWarnings(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
