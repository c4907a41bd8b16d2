/*
 * Declares how tasks and task-related requests convert between the core domain and the API
 * client's models, with most bodies left to MapStruct and a few written by hand. Reading a
 * TaskDetails fills the plain fields first. The @AfterMapping hooks then set the protected entity,
 * the destination protected entity and the merged rule set, which the mapping itself is told to
 * ignore. The four rule mappers held in fields serve that rule merge. The hand-written builders
 * produce state-update, CBT, incremental-snapshot and cleanup requests.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.TaskFiles;
import eu.jaldato.pelnovo.core.domain.TaskStatus;
import eu.jaldato.pelnovo.core.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupRuleMapper;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRuleMapper;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.domain.task.ExportTask;
import eu.jaldato.pelnovo.core.domain.task.InstantRestoreTask;
import eu.jaldato.pelnovo.core.domain.task.RestoreAndImportTask;
import eu.jaldato.pelnovo.core.domain.task.RestoreTask;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.TaskState;
import eu.jaldato.pelnovo.core.mapper.policy.StorageBackupRuleMapper;

import io.swagger.client.model.BackupCleanupTaskRequest;
import io.swagger.client.model.ConnectivityTestTaskRequest;
import io.swagger.client.model.ExportTaskRequest;
import io.swagger.client.model.ImportForCloudTaskRequest;
import io.swagger.client.model.ImportTaskRequest;
import io.swagger.client.model.InstantRestoreTaskRequest;
import io.swagger.client.model.InventorySyncTaskRequest;
import io.swagger.client.model.MountTaskRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoreAndMountTaskRequest;
import io.swagger.client.model.RestoreTaskRequest;
import io.swagger.client.model.SnapshotReversionTaskRequest;
import io.swagger.client.model.SnapshotTaskRequest;
import io.swagger.client.model.SnapshotsCleanupTaskRequest;
import io.swagger.client.model.TaskDetails;
import io.swagger.client.model.TaskFilesRequest;
import io.swagger.client.model.TaskListRecord;
import io.swagger.client.model.UnmountTaskRequest;
import io.swagger.client.model.UpdateCbtTaskRequest;
import io.swagger.client.model.UpdateIncSnapRequired;
import io.swagger.client.model.UpdateTaskStateRequest;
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
 * Importing Collections lets the expression strings below call Collections.singletonList without a
 * full class name.
 */
@Mapper(imports = Collections.class)
public abstract class TaskMapper extends AbstractMapper {

    /**
     * Each rule mapper is looked up once per TaskMapper instance through Mappers.getMapper and is
     * used only by setRules.
     */
    protected VmBackupRuleMapper vmBackupRuleMapper = Mappers.getMapper(VmBackupRuleMapper.class);
    protected StorageBackupRuleMapper storageBackupRuleMapper = Mappers.getMapper(StorageBackupRuleMapper.class);
    protected AppBackupRuleMapper appBackupRuleMapper = Mappers.getMapper(AppBackupRuleMapper.class);
    protected CloudBackupRuleMapper cloudBackupRuleMapper = Mappers.getMapper(CloudBackupRuleMapper.class);

    @Mappings({
        @Mapping(target = "dstProtectedEntity", ignore = true),
        @Mapping(target = "protectedEntity", ignore = true),
        @Mapping(target = "rules", ignore = true)
    })
    public abstract Task toDomain(TaskDetails dto);
    /**
     * Fully qualified types separate the domain TaskStatus from the API model of the same simple
     * name.
     */
    public abstract eu.jaldato.pelnovo.core.domain.TaskStatus toDomain(io.swagger.client.model.TaskStatus status);
    public abstract List<Task> toDomainsFromDetails(List<TaskDetails> dtos);
    public abstract List<Task> toDomains(List<TaskDetails> dtos);

    /**
     * Protected entities are converted by the inherited list helper named in the expression, not
     * by MapStruct's own property matching.
     */
    @Mapping(target = "protectedEntities", expression = "java(mapListNameGuidTypeToAPIsNameAndGuid(task.getProtectedEntities()))")
    public abstract ExportTaskRequest toExportRequest(Task task);
    public abstract ExportTaskRequest toExportTaskRequest(ExportTask exportTask);
    public abstract ImportTaskRequest toImportRequest(Task task);
    public abstract RestoreTaskRequest toRestoreRequest(Task task);
    public abstract RestoreAndImportTaskRequest toRestoreAndImportRequest(Task task);
    public abstract RestoreAndMountTaskRequest toRestoreAndMountRequest(MountedBackup mountedBackup);
    public abstract MountTaskRequest toMountRequest(Task task);
    public abstract UnmountTaskRequest toUnmountRequest(Task task);
    /**
     * Converts a map of maps of disks. Each inner map goes through toMap, which turns every
     * VirtualMachineDisk into a VmDiskRequest.
     */
    public abstract Map<String, Map<String, VmDiskRequest>> toVmDiskRequestMap(Map<String, Map<String, VirtualMachineDisk>> vmDisks);
    public abstract Map<String, VmDiskRequest> toMap(Map<String, VirtualMachineDisk> disks);
    
    /**
     * Each of the three lists always holds exactly one element. When the task has no hypervisor,
     * manager or provider, null is handed to mapNameAndGuidToAPIsNameAndGuid instead of producing
     * an empty list.
     */
    @Mappings({
        @Mapping(target = "hypervisors", expression = "java(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisor() != null ? task.getHypervisor().getNameAndGuid() : null)))"),
        @Mapping(target = "hypervisorManagers", expression = "java(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisorManager() != null ? task.getHypervisorManager().getNameAndGuid() : null)))"),
        @Mapping(target = "storageProviders", expression = "java(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getStorageProvider() != null ? task.getStorageProvider().getNameAndGuid() : null)))")
    })
    public abstract InventorySyncTaskRequest toInventorySyncRequest(Task task);
    
    /**
     * Unlike the inventory request above, there is no null guard here. The task must have a cloud
     * service provider, or the expression throws NullPointerException.
     */
    @Mapping(target = "cloudServiceProviders", expression = "java(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getCloudServiceProvider().getNameAndGuid())))")
    public abstract InventorySyncTaskRequest toInventorySyncCloudRequest(Task task);

    @Mappings({
        // The domain's snapshotMgmtRule feeds the request's rule field because the names differ.
        @Mapping(target = "rule", source = "snapshotMgmtRule"),
        @Mapping(target = "protectedEntities", expression = "java((mapNameGuidAndTypesToAPIsNameAndGuids(task.getProtectedEntities())))")
    })
    public abstract SnapshotTaskRequest toSnapshotRequest(Task task);

    @Mapping(target = "protectedEntities", source = "protectedEntities")
    public abstract ImportForCloudTaskRequest toImportCloudRequest(Task task);

    /**
     * Built by hand. The domain TaskState is converted to the API's
     * UpdateTaskStateRequest.StateEnum through the inherited enum-and-description helpers, and
     * statusInfo is set as given, including null.
     */
    public UpdateTaskStateRequest toUpdateTaskStateRequest(TaskState state, String statusInfo) {
        UpdateTaskStateRequest req = new UpdateTaskStateRequest();
        req.setState(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(state), UpdateTaskStateRequest.StateEnum.class));
        req.setStatusInfo(statusInfo);
        return req;
    }

    /**
     * task must be non-null. Only the disk-UUID-to-CBT-id map and the task guid are sent.
     */
    public UpdateCbtTaskRequest toUpdateCbtTaskRequest(Task task){
        UpdateCbtTaskRequest request = new UpdateCbtTaskRequest();
        request.setDiskUuidToCbtId(task.getDiskUuidToCbtId());
        request.setTaskGuid(task.getGuid());
        return request;
    }

    /**
     * task must be non-null. The flag and the guid make up the whole request.
     */
    public UpdateIncSnapRequired toUpdateIncSnapRequired(Task task){
        UpdateIncSnapRequired request = new UpdateIncSnapRequired();
        request.setIncSnapRequired(task.isIncSnapRequired());
        request.setTaskGuid(task.getGuid());
        return request;
    }

    /**
     * The guid comes from the task itself, but the name comes from its getNameAndGuid(), which
     * must not be null for a non-null task.
     */
    private NameAndGuid toNameAndGuid(Task t) {
        if (t == null) {
            return null;
        }
        NameAndGuid nameAndGuid = new NameAndGuid();
        nameAndGuid.setGuid(t.getGuid());
        nameAndGuid.setName(t.getNameAndGuid().getName());
        return nameAndGuid;
    }

    private List<NameAndGuid> toNameAndGuids(List<Task> tasks) {
        // emptyIfNull turns a null list into an empty one, and null elements map to null entries.
        return CollectionUtils.emptyIfNull(tasks).stream().map(this::toNameAndGuid).collect(Collectors.toList());
    }

    /**
     * bds must be non-null. An empty list yields a request with an empty destination list, and
     * order is kept.
     */
    public BackupCleanupTaskRequest toOldBackupsRemovalTaskRequest(List<BackupDestination> bds) {
        BackupCleanupTaskRequest req = new BackupCleanupTaskRequest();
        List<NameAndGuid> nameAndGuids = new ArrayList<>();
        for(BackupDestination bd : bds){
            nameAndGuids.add(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(bd.getNameAndGuid()));
        }
        req.setBackupDestinations(nameAndGuids);
        return req;
    }

    /**
     * Same pattern as the backup cleanup: each VM's name and guid, in list order. vms must be
     * non-null.
     */
    public SnapshotsCleanupTaskRequest toOldSnapshotsRemovalTaskRequest(List<VirtualMachine> vms){
        SnapshotsCleanupTaskRequest request = new SnapshotsCleanupTaskRequest();
        List<NameAndGuid> nameAndGuids = new ArrayList<>();
        for (VirtualMachine vm : vms) {
            nameAndGuids.add(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(vm.getNameAndGuid()));
        }
        request.setProtectedEntities(nameAndGuids);
        return request;
    }

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Task task, io.swagger.client.model.TaskDetails dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        task.setProtectedEntity(nameGuidAndType);
    }

    @AfterMapping
    protected void setRules(@MappingTarget Task task, io.swagger.client.model.TaskDetails dto) {
        // Rules from all four mappers go into one HashSet, so rules that are equal by Rule.equals
        // collapse and list order is lost. A mapper returning null is skipped through Optional, so
        // the task always gets a set, possibly empty.
        HashSet<Rule> rules = new HashSet<>();
        Optional.ofNullable(vmBackupRuleMapper.toDomains(dto.getVmBackupRules())).ifPresent(rules::addAll);
        Optional.ofNullable(storageBackupRuleMapper.toDomains(dto.getStorageBackupRules())).ifPresent(rules::addAll);
        Optional.ofNullable(appBackupRuleMapper.toDomains(dto.getAppBackupRules())).ifPresent(rules::addAll);
        Optional.ofNullable(cloudBackupRuleMapper.toDomains(dto.getCloudBackupRules())).ifPresent(rules::addAll);
        task.setRules(rules);
    }

    /**
     * Same conversion for a TaskListRecord source. MapStruct picks this overload by the type of
     * the source parameter.
     */
    @AfterMapping
    protected void setProtectedEntity(@MappingTarget Task task, io.swagger.client.model.TaskListRecord dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        task.setProtectedEntity(nameGuidAndType);
    }

    @AfterMapping
    protected void setDstProtectedEntity(@MappingTarget Task task, io.swagger.client.model.TaskDetails dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getDstProtectedEntity(), ProtectedEntityType.class);
        task.setDstProtectedEntity(nameGuidAndType);
    }

    /**
     * Destination counterpart for TaskListRecord sources.
     */
    @AfterMapping
    protected void setDstProtectedEntity(@MappingTarget Task task, io.swagger.client.model.TaskListRecord dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getDstProtectedEntity(), ProtectedEntityType.class);
        task.setDstProtectedEntity(nameGuidAndType);
    }

    public abstract SnapshotReversionTaskRequest toSnapshotReversionRequest(Task task);

    /**
     * The two toRequest overloads are told apart by parameter type, TaskFiles or
     * InstantRestoreTask.
     */
    public abstract TaskFilesRequest toRequest(TaskFiles filesRequest);

    public abstract InstantRestoreTaskRequest toRequest(InstantRestoreTask instantRestoreTask);

    /**
     * The domain parameter is fully qualified because it shares its simple name with the API
     * request it returns.
     */
    public abstract ConnectivityTestTaskRequest toConnectivityTaskRequest(eu.jaldato.pelnovo.core.domain.task.ConnectivityTestTaskRequest connectivityTestTaskRequest);

    public abstract RestoreTaskRequest toRestoreTaskRequest(RestoreTask restoreTask);

    public abstract RestoreAndImportTaskRequest toRestoreAndImportTaskRequest(RestoreAndImportTask restoreAndImportTask);


}
