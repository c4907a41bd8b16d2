package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.Rule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.dto.ProtectedEntityGuidTypeAndState;
import eu.jaldato.pelnovo.engine.api.dto.TapeManagerInventoryDTO;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.mapper.policy.AppBackupRuleMapper;
import eu.jaldato.pelnovo.engine.api.mapper.policy.CloudBackupRuleMapper;
import eu.jaldato.pelnovo.engine.api.mapper.policy.OSBackupRuleMapper;
import eu.jaldato.pelnovo.engine.api.mapper.policy.StorageBackupRuleMapper;
import eu.jaldato.pelnovo.engine.api.mapper.policy.VmBackupRuleMapper;

import io.swagger.client.model.AbstractEnumReferenceTaskState;
import io.swagger.client.model.AbstractEnumReferenceTaskType;
import io.swagger.client.model.BackupCleanupTaskRequest;
import io.swagger.client.model.ExportTaskRequest;
import io.swagger.client.model.FullInventoryRequest;
import io.swagger.client.model.ImportTaskRequest;
import io.swagger.client.model.InventorySyncTaskRequest;
import io.swagger.client.model.MountTaskRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.OSAgentDetails;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoreAndMountTaskRequest;
import io.swagger.client.model.RestoreTaskRequest;
import io.swagger.client.model.SnapshotReversionTaskRequest;
import io.swagger.client.model.SnapshotTaskRequest;
import io.swagger.client.model.SnapshotsCleanupTaskRequest;
import io.swagger.client.model.TapeManagerInventoryRequest;
import io.swagger.client.model.TaskDetails;
import io.swagger.client.model.TaskFilesRequest;
import io.swagger.client.model.TaskListRecord;
import io.swagger.client.model.UnmountTaskRequest;
import io.swagger.client.model.UpdateCbtTaskRequest;
import io.swagger.client.model.UpdateIncSnapRequired;
import io.swagger.client.model.UpdateTaskStateRequest;
import io.swagger.client.model.UpdateTasksStateRequest;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VirtualMachineRequest;
import io.swagger.client.model.VmDiskRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * The imports entry lets the expression strings below use Collections without its package prefix.
 */
@Mapper(imports = {Collections.class})
public abstract class TaskMapper extends AbstractMapper {

    // One mapper per rule family, each looked up once when this mapper is built; only setRules
    // uses them, to turn the five rule lists of a TaskDetails into one set.
    protected VmBackupRuleMapper vmBackupRuleMapper = Mappers.getMapper(VmBackupRuleMapper.class);
    protected StorageBackupRuleMapper storageBackupRuleMapper = Mappers.getMapper(StorageBackupRuleMapper.class);
    protected AppBackupRuleMapper appBackupRuleMapper = Mappers.getMapper(AppBackupRuleMapper.class);
    protected CloudBackupRuleMapper cloudBackupRuleMapper = Mappers.getMapper(CloudBackupRuleMapper.class);
    protected OSBackupRuleMapper osBackupRuleMapper = Mappers.getMapper(OSBackupRuleMapper.class);


    // These three targets are skipped here because the @AfterMapping hooks for TaskDetails set
    // them after the copy finishes.
    @Mappings({
            @Mapping(target = "dstProtectedEntity", ignore = true),
            @Mapping(target = "protectedEntity", ignore = true),
            @Mapping(target = "rules", ignore = true)
    })
    public abstract Task toDomain(TaskDetails dto);

    // Only the two entity targets are skipped; for a list record the hooks fill protectedEntity
    // and dstProtectedEntity, and no hook sets rules.
    @Mappings({
            @Mapping(target = "dstProtectedEntity", ignore = true),
            @Mapping(target = "protectedEntity", ignore = true)
    })
    public abstract Task toDomain(TaskListRecord dto);


    // Maps each client task state to the domain constant of the same name; a null dto or a null
    // value throws NullPointerException at the switch.
    public eu.jaldato.pelnovo.engine.api.enums.TaskState toDomainTaskState(AbstractEnumReferenceTaskState dto) {
        eu.jaldato.pelnovo.engine.api.enums.TaskState taskState;
        switch (dto.getValue()) {
            case QUEUED:
                taskState = eu.jaldato.pelnovo.engine.api.enums.TaskState.QUEUED;
                break;
            case RUNNING:
                taskState = eu.jaldato.pelnovo.engine.api.enums.TaskState.RUNNING;
                break;
            case FINISHED:
                taskState = eu.jaldato.pelnovo.engine.api.enums.TaskState.FINISHED;
                break;
            case FAILED:
                taskState = eu.jaldato.pelnovo.engine.api.enums.TaskState.FAILED;
                break;
            case CANCELLED:
                taskState = eu.jaldato.pelnovo.engine.api.enums.TaskState.CANCELLED;
                break;
            // Any client constant not listed reaches this branch. IncompatibleClassChangeError is
            // an Error, not an Exception, so a catch of Exception around the call will not catch
            // it.
            default:
                throw new IncompatibleClassChangeError();

        }
        return taskState;
    }

    public eu.jaldato.pelnovo.engine.api.enums.TaskType toDomainTaskType(AbstractEnumReferenceTaskType dto) {
        eu.jaldato.pelnovo.engine.api.enums.TaskType taskType;
        switch (dto.getValue()) {
            case CONNECTIVITY_TEST:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.CONNECTIVITY_TEST;
                break;
            case INVENTORY_SYNC:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.INVENTORY_SYNC;
                break;
            case SCOPED_INVENTORY_SYNC:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.SCOPED_INVENTORY_SYNC;
                break;
            case TAPE_MANAGER_INVENTORY_SYNC:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.TAPE_MANAGER_INVENTORY_SYNC;
                break;
            case BACKUP_DESTINATION_INIT:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.BACKUP_DESTINATION_INIT;
                break;
            case BACKUP_DESTINATION_SYNC:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.BACKUP_DESTINATION_SYNC;
                break;
            case EXPORT:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.EXPORT;
                break;
            case STORE:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.STORE;
                break;
            case RESTORE:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.RESTORE;
                break;
            case BACKUP_CLEANUP:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.BACKUP_CLEANUP;
                break;
            case STAGING_CLEANUP:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.STAGING_CLEANUP;
                break;
            case SNAPSHOT_CLEANUP:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.SNAPSHOT_CLEANUP;
                break;
            case IMPORT:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.IMPORT;
                break;
            case MOUNT:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.MOUNT;
                break;
            case UNMOUNT:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.UNMOUNT;
                break;
            case LIVE_MIGRATION:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.LIVE_MIGRATION;
                break;
            case DELETE:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.DELETE;
                break;
            case SNAPSHOT:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.SNAPSHOT;
                break;
            case SNAPSHOT_REVERSION:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.SNAPSHOT_REVERSION;
                break;
            case UPLOAD:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.UPLOAD;
                break;
            case EJECT_TAPE:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.EJECT_TAPE;
                break;
            case IMPORT_TAPE:
                taskType = eu.jaldato.pelnovo.engine.api.enums.TaskType.IMPORT_TAPE;
                break;
            // A type missing from the cases above ends here, so a new client constant needs a new
            // case to map at all.
            default:
                throw new IncompatibleClassChangeError();

        }
        return taskType;
    }

    public abstract ProtectedEntityGuidTypeAndState toDomain(io.swagger.client.model.ProtectedEntityGuidTypeAndState dto);

    public abstract TaskStatus toDomain(io.swagger.client.model.TaskStatus dto);

    public abstract List<Task> toDomainsFromDetails(List<TaskDetails> dtos);

    public abstract List<Task> toDomains(List<TaskDetails> dtos);

    public abstract List<Task> toDomainList(List<TaskListRecord> dtos);

    // These request builders copy the Task properties whose names match fields of each request
    // type; task fields with no matching name are dropped.
    public abstract ExportTaskRequest toExportRequest(Task task);
    public abstract ImportTaskRequest toImportRequest(Task task);
    public abstract RestoreTaskRequest toRestoreRequest(Task task);
    public abstract RestoreAndImportTaskRequest toRestoreAndImportRequest(Task task);

    // A null unmount time stays null; any other value becomes milliseconds since the Unix epoch,
    // so 1970-01-01T00:00:01Z becomes 1000.
    @Mapping(target = "unmountTime", expression = "java(mb.getUnmountTime() == null ? null : mb.getUnmountTime().toInstant().toEpochMilli())")
    public abstract RestoreAndMountTaskRequest toRestoreAndMountRequest(MountedBackup mb);

    public abstract MountTaskRequest toMountRequest(Task task);
    public abstract UnmountTaskRequest toUnmountRequest(Task task);

    // The nested map is converted level by level: toMap handles each inner map, and each disk
    // becomes a VmDiskRequest; the string keys carry over as they are.
    public abstract Map<String, Map<String, VmDiskRequest>> toVmDiskRequestMap(Map<String, Map<String, VirtualMachineDisk>> vmDisks);
    public abstract Map<String, VmDiskRequest> toMap(Map<String, VirtualMachineDisk> vmDisks);
    public abstract FullInventoryRequest toInventoryRequest(InventoryDTO inventory);
    public abstract TapeManagerInventoryRequest toTapeManagerInventoryRequest(TapeManagerInventoryDTO inventory);

    // The domain property hypervisorManager is named hvManager in the request;
    // virtualMachineDetailsToVirtualMachine maps it back the other way.
    @Mapping(source = "hypervisorManager", target = "hvManager")
    public abstract VirtualMachineRequest toVirtualMachineRequest(VirtualMachine vm);

    // Each list holds exactly one entry taken from the task. hypervisor, hypervisorManager and
    // storageProvider must all be non-null, because the expressions call getNameAndGuid() on them
    // with no check.
    @Mappings({
            @Mapping(target="hypervisors", expression = "java(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisor().getNameAndGuid())))"),
            @Mapping(target="hypervisorManagers", expression = "java(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisorManager().getNameAndGuid())))"),
            @Mapping(target="storageProviders", expression = "java(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getStorageProvider().getNameAndGuid())))")})
    public abstract InventorySyncTaskRequest toInventorySyncRequest(Task task);

    // The task's snapshotMgmtRule is sent as the request's rule.
    @Mapping(target="rule", source="snapshotMgmtRule")
    public abstract SnapshotTaskRequest toSnapshotRequest(Task task);

    // The domain state goes through two inherited helpers, first mapEnumToEnumAndDescription and
    // then mapEnumAndDescriptionToEnum, so it ends as the request's own StateEnum. statusInfo and
    // the duration are passed through unchanged.
    public UpdateTaskStateRequest toUpdateTaskStateRequest(eu.jaldato.pelnovo.engine.api.enums.TaskState state, String statusInfo, Long taskDurationTime) {
        UpdateTaskStateRequest req = new UpdateTaskStateRequest();
        req.setState(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(state), UpdateTaskStateRequest.StateEnum.class));
        req.setStatusInfo(statusInfo);
        req.setTaskDurationTime(taskDurationTime);
        return req;
    }

    // Puts one target state on many tasks in a single request. A null task list becomes an empty
    // list in toNameAndGuids.
    public UpdateTasksStateRequest toUpdateTasksStateRequest(List<Task> tasks, eu.jaldato.pelnovo.engine.api.enums.TaskState state, String statusInfo) {
        UpdateTasksStateRequest req = new UpdateTasksStateRequest();
        req.setState(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(state), UpdateTasksStateRequest.StateEnum.class));
        req.setTasks(toNameAndGuids(tasks));
        req.setStatusInfo(statusInfo);
        return req;
    }

    // Sends the task's disk-UUID-to-CBT-id map together with the task GUID, which identifies the
    // task.
    public UpdateCbtTaskRequest toUpdateCbtTaskRequest(Task task) {
        UpdateCbtTaskRequest request = new UpdateCbtTaskRequest();
        request.setDiskUuidToCbtId(task.getDiskUuidToCbtId());
        request.setTaskGuid(task.getGuid());
        return request;
    }

    // Same shape as the CBT request, carrying only the incremental-snapshot flag and the task
    // GUID.
    public UpdateIncSnapRequired toUpdateIncSnapRequired(Task task) {
        UpdateIncSnapRequired request = new UpdateIncSnapRequired();
        request.setIncSnapRequired(task.isIncSnapRequired());
        request.setTaskGuid(task.getGuid());
        return request;
    }

    // The GUID comes from t.getGuid() and the name from t.getNameAndGuid(), so any non-null task
    // must have a non-null nameAndGuid. A null task gives a null entry, not a skipped one.
    private NameAndGuid toNameAndGuid(Task t) {
        if (t == null) {
            return null;
        } else {
            NameAndGuid nameAndGuid = new NameAndGuid();
            nameAndGuid.setGuid( t.getGuid() );
            nameAndGuid.setName( t.getNameAndGuid().getName() );
            return nameAndGuid;
        }
    }

    // emptyIfNull turns a null list into an empty one. Order and null elements are kept, so [a,
    // null] becomes [nameAndGuid(a), null].
    private List<NameAndGuid> toNameAndGuids(List<Task> tasks) {
        return CollectionUtils.emptyIfNull(tasks).stream()
                .map(this::toNameAndGuid)
                .collect( Collectors.toList() );
    }

    // bds must not be null, since the for-each would throw NullPointerException. An empty list
    // gives a request whose destination list is empty. Order is preserved.
    public BackupCleanupTaskRequest toOldBackupsRemovalTaskRequest(List<BackupDestination> bds) {
        BackupCleanupTaskRequest req = new BackupCleanupTaskRequest();
        List<NameAndGuid> nameAndGuids = new ArrayList<>();
        for (BackupDestination bd : bds) {
            nameAndGuids.add(mapNameAndGuidToAPIsNameAndGuid(bd.getNameAndGuid()));
        }
        req.setBackupDestinations(nameAndGuids);
        return req;
    }

    // Same pattern as toOldBackupsRemovalTaskRequest, applied to virtual machines: vms must be
    // non-null, and each VM's name and GUID becomes one protected entity in the request.
    public SnapshotsCleanupTaskRequest toOldSnapshotsRemovalTaskRequest(List<VirtualMachine> vms) {
        SnapshotsCleanupTaskRequest request = new SnapshotsCleanupTaskRequest();
        List<NameAndGuid> nameAndGuids = new ArrayList<>();
        for (VirtualMachine vm : vms) {
            nameAndGuids.add(mapNameAndGuidToAPIsNameAndGuid(vm.getNameAndGuid()));
        }
        request.setProtectedEntities(nameAndGuids);
        return request;
    }

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Task task, TaskDetails dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        task.setProtectedEntity(nameGuidAndType);
    }

    // A rule mapper that returns null, which happens when its input list is absent, is skipped, so
    // the task always gets a set, possibly empty. Rules that are equal under Rule.equals collapse
    // into one, and the order of the rules is not kept.
    @AfterMapping
    protected void setRules(@MappingTarget Task task, TaskDetails dto) {
        HashSet<Rule> rules = new HashSet<>();
        Optional.ofNullable(vmBackupRuleMapper.toDomains(dto.getVmBackupRules())).ifPresent(rules::addAll);
        Optional.ofNullable(storageBackupRuleMapper.toDomains(dto.getStorageBackupRules())).ifPresent(rules::addAll);
        Optional.ofNullable(appBackupRuleMapper.toDomains(dto.getAppBackupRules())).ifPresent(rules::addAll);
        Optional.ofNullable(cloudBackupRuleMapper.toDomains(dto.getCloudBackupRules())).ifPresent(rules::addAll);
        Optional.ofNullable(osBackupRuleMapper.toDomains(dto.getOsBackupRules())).ifPresent(rules::addAll);

        task.setRules(rules);
    }

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Task task, TaskListRecord dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        task.setProtectedEntity(nameGuidAndType);
    }

    // Fills the destination entity that the TaskDetails mapping skipped, using the same conversion
    // as the protected entity.
    @AfterMapping
    protected void setDstProtectedEntity(@MappingTarget Task task, TaskDetails dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getDstProtectedEntity(), ProtectedEntityType.class);
        task.setDstProtectedEntity(nameGuidAndType);
    }

    @AfterMapping
    protected void setDstProtectedEntity(@MappingTarget Task task, TaskListRecord dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getDstProtectedEntity(), ProtectedEntityType.class);
        task.setDstProtectedEntity(nameGuidAndType);
    }

    public abstract SnapshotReversionTaskRequest toSnapshotReversionRequest(Task task);

    public abstract TaskFilesRequest toRequest(TaskFiles taskFiles);

    // MapStruct can reuse these two methods for nested VirtualMachineDetails and OSAgentDetails
    // values in other mappings of this class. Each renames the fields that have different names on
    // the two sides.
    @Mapping(source = "hvManager",  target = "hypervisorManager")
    protected abstract VirtualMachine virtualMachineDetailsToVirtualMachine(VirtualMachineDetails vmDetails);

    // For an OS agent, the policy becomes osBackupPolicy, and only the GUID of nodeConfig is kept,
    // as nodeConfigGuid.
    @Mappings({
            @Mapping(source = "policy", target = "osBackupPolicy"),
            @Mapping(source = "nodeConfig.guid", target = "nodeConfigGuid")})
    protected abstract OSAgent oSAgentDetailsToOSAgent(OSAgentDetails dto);
}
