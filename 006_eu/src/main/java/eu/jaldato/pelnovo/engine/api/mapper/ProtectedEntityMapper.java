/*
 * Builds ProtectedEntityBackupSizeRequest objects that report a backup's size, plus a few list and
 * date conversions, as a MapStruct mapper whose abstract methods ProtectedEntityMapperImpl
 * implements. For task-based backups, the three-argument toBackupSizeRequest checks its inputs,
 * fills backup type, destination and policy, then calls afterMapping. That hook adds byte counts
 * and each context guid the task's workflow execution carries. The two-argument variant ends in
 * the same afterMapping hook, so both task paths share the size and context rules. Cloud entities
 * take a separate path that copies sizes from a BackupSizeDTO and never reaches afterMapping.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.cloudserver.client.model.BackupSizeDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

import io.swagger.client.model.ProtectedEntityBackupSizeRequest;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

/**
 * Extends AbstractMapper to reuse its inherited enum and date conversion helpers, such as
 * mapEnumToEnumAndDescription.
 */
@Mapper
public abstract class ProtectedEntityMapper extends AbstractMapper {

    /**
     * Collects each entity's name-and-guid pair in input order. An empty list yields an empty
     * LinkedList, and a null list throws NullPointerException from the loop.
     */
    public List<NameAndGuid> toNameAndGuids(List<ProtectedEntity> pes) {
        List<NameAndGuid> nameAndGuids = new LinkedList<>();
        for (final var pe : pes) {
            nameAndGuids.add(pe.getNameAndGuid());
        }
        return nameAndGuids;
    }

    /**
     * Wraps each guid with NameAndGuid's single-string constructor and keeps the input order.
     */
    public List<NameAndGuid> guidsToNameAndGuids(List<String> guids) {
        return guids.stream().map(NameAndGuid::new).collect(Collectors.toList());
    }

    /**
     * Implemented element by element in ProtectedEntityMapperImpl, using the inherited
     * mapDateToOffsetDateTime for each Date.
     */
    public abstract List<OffsetDateTime> toListWithOffsetDateTime(List<Date> dates);

    /**
     * Keeps every key and its position, and converts each value list with
     * toListWithOffsetDateTime.
     */
    public abstract Map<String, List<OffsetDateTime>> toMapWithOffsetDateTime(Map<String, List<Date>> source);


    /**
     * Only type, destination and policy come from the annotations. Every other size and context
     * target is ignored so that MapStruct does not try to fill it from the sources, and
     * afterMapping sets most of them afterwards.
     */
    @Mappings({
            @Mapping(target = "backupType", source = "backup.type"),
            @Mapping(target = "backupDestinationGuid", expression = "java(task.getBackupDestination().getGuid())"),
            @Mapping(target = "backupPolicyGuid", expression = "java(task.getWorkflowExecution().getBackupPolicyGuid())"),
            @Mapping(target = "dataCenterGuid", ignore = true),
            @Mapping(target = "hvClusterGuid", ignore = true),
            @Mapping(target = "hvGuid", ignore = true),
            @Mapping(target = "hvmGuid", ignore = true),
            @Mapping(target = "appCmdExecConfigGuid", ignore = true),
            @Mapping(target = "sourceProjectGuid", ignore = true),
            @Mapping(target = "storageProviderGuid", ignore = true),
            @Mapping(target = "storagePoolGuid", ignore = true),
            @Mapping(target = "frontendBytes", ignore = true),
            @Mapping(target = "storedBytes", ignore = true),
            @Mapping(target = "cloudFeature", ignore = true),
            @Mapping(target = "cloudServiceProviderGuid", ignore = true)
    })
    public abstract ProtectedEntityBackupSizeRequest toBackupSizeRequest(Task task, Backup backup);

    /**
     * Variant that also takes the protected entity. It checks task, backup and destination first,
     * so a failure names the task, and then it resolves the policy guid before building the
     * request.
     */
    public ProtectedEntityBackupSizeRequest toBackupSizeRequest(ProtectedEntity pe, Task task, Backup b) {

        if (task == null) {
            throw new IllegalArgumentException("Task cannot be null during backup size update");
        }

        if (b == null) {
            throw new IllegalArgumentException(String.format("Backup cannot be null during backup size update for task %s (%s)", task.getType(), task.getGuid()));
        }

        if (task.getBackupDestination() == null) {
            throw new IllegalArgumentException(String.format("Task %s (%s) has no Backup Destination assigned", task.getType(), task.getGuid()));
        }

        // Prefers the entity's own policy and falls back to the workflow execution's. A candidate
        // counts only if both it and its guid are non-null, and with no candidate the call throws,
        // naming the entity's type and name.
        final String backupPolicy = Stream.of(pe.getBackupPolicy(), task.getWorkflowExecution().getBackupPolicy())
                .filter((np) -> np != null && np.getGuid() != null)
                .findFirst()
                .map(NameAndGuid::getGuid)
                .orElseThrow(() -> new IllegalArgumentException(String.format("Cannot find backup policy assigned to %s (%s)", pe.getType(), pe.getName())));

        ProtectedEntityBackupSizeRequest backupSizeRequest = new ProtectedEntityBackupSizeRequest();
        // Turns the domain backup type into the request's enum by passing it through the inherited
        // enum-and-description form.
        backupSizeRequest.setBackupType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(b.getType()), ProtectedEntityBackupSizeRequest.BackupTypeEnum.class));
        backupSizeRequest.setBackupDestinationGuid(task.getBackupDestination().getGuid());
        backupSizeRequest.setBackupPolicyGuid(backupPolicy);

        // Called after the three setters, so a backup rule's policy applied inside afterMapping
        // replaces the policy resolved above.
        afterMapping(task, b, backupSizeRequest);

        return backupSizeRequest;
    }

    /**
     * Shared hook for both task-based paths. It reads the backup's size and type and the task's
     * workflow execution with its application, storage and virtual-environment contexts, so all of
     * these must be non-null.
     */
    @AfterMapping
    public void afterMapping(Task task, Backup backup, @MappingTarget ProtectedEntityBackupSizeRequest backupSizeRequest) {
        // Stored bytes always get the backup size, but frontend bytes are set only for FULL
        // backups. A 500-byte FULL backup sets both fields to 500, while a 120-byte backup of
        // another type sets stored bytes to 120 and leaves frontend bytes unset.
        long size = backup.getSize();
        if (backup.getType().in(BackupType.FULL)) {
            backupSizeRequest.setFrontendBytes(size);
        }
        backupSizeRequest.setStoredBytes(size);

        // Each context reference below is copied only when present, so a missing reference leaves
        // its guid unset.
        if (task.getWorkflowExecution().getApplicationContext().getAppCmdExecConfig() != null) {
            backupSizeRequest.setAppCmdExecConfigGuid(task.getWorkflowExecution().getApplicationContext().getAppCmdExecConfig().getGuid());
        }
        if (task.getWorkflowExecution().getStorageContext().getStorageProvider() != null) {
            backupSizeRequest.setStorageProviderGuid(task.getWorkflowExecution().getStorageContext().getStorageProvider().getGuid());
        }
        if (task.getWorkflowExecution().getStorageContext().getStoragePool() != null) {
            backupSizeRequest.setStoragePoolGuid(task.getWorkflowExecution().getStorageContext().getStoragePool().getGuid());
        }
        if (task.getWorkflowExecution().getVirtualEnvironmentContext().getHvCluster() != null) {
            backupSizeRequest.setHvClusterGuid(task.getWorkflowExecution().getVirtualEnvironmentContext().getHvCluster().getGuid());
        }
        if (task.getWorkflowExecution().getVirtualEnvironmentContext().getHypervisorManager() != null) {
            backupSizeRequest.setHvmGuid(task.getWorkflowExecution().getVirtualEnvironmentContext().getHypervisorManager().getGuid());
        }
        if (task.getWorkflowExecution().getVirtualEnvironmentContext().getHypervisor() != null) {
            backupSizeRequest.setHvGuid(task.getWorkflowExecution().getVirtualEnvironmentContext().getHypervisor().getGuid());
        }
        if (task.getWorkflowExecution().getVirtualEnvironmentContext().getProject() != null) {
            backupSizeRequest.setSourceProjectGuid(task.getWorkflowExecution().getVirtualEnvironmentContext().getProject().getGuid());
        }
        if (task.getWorkflowExecution().getVirtualEnvironmentContext().getDataCenter() != null) {
            backupSizeRequest.setDataCenterGuid(task.getWorkflowExecution().getVirtualEnvironmentContext().getDataCenter().getGuid());
        }

        // A backup rule whose policy has a guid overrides whatever policy guid was set before this
        // hook ran.
        task.getBackupRule().ifPresent((rule) -> {
            if (rule.getPolicy() != null && rule.getPolicy().getGuid() != null) {
                backupSizeRequest.setBackupPolicyGuid(rule.getPolicy().getGuid());
            }
        });

        // Matches the role type by constant name, so the domain role-type names have to match
        // values that the request enum's fromValue accepts.
        if (task.getBackupLocation() != null && task.getBackupLocation().getRoleType() != null) {
            backupSizeRequest.setRoleType(ProtectedEntityBackupSizeRequest.RoleTypeEnum.fromValue(task.getBackupLocation().getRoleType().name()));
        }
    }

    /**
     * Cloud path. Destination and sizes come from the DTO, while policy and provider guids come
     * from the entity's nested references. Backup type and the hypervisor, storage and application
     * guids stay unset, and role type is always PRIMARY.
     */
    @Mappings({
            @Mapping(target = "backupType", ignore = true),
            @Mapping(target = "backupDestinationGuid", source = "cloudBackupSizeDto.backupDestinationGuid"),
            @Mapping(target = "backupPolicyGuid", source = "protectedEntity.cloudBackupPolicy.guid"),
            @Mapping(target = "dataCenterGuid", ignore = true),
            @Mapping(target = "hvClusterGuid", ignore = true),
            @Mapping(target = "hvGuid", ignore = true),
            @Mapping(target = "hvmGuid", ignore = true),
            @Mapping(target = "appCmdExecConfigGuid", ignore = true),
            @Mapping(target = "sourceProjectGuid", ignore = true),
            @Mapping(target = "storageProviderGuid", ignore = true),
            @Mapping(target = "storagePoolGuid", ignore = true),
            @Mapping(target = "storedBytes", source = "cloudBackupSizeDto.storedBytes"),
            @Mapping(target = "frontendBytes", source = "cloudBackupSizeDto.frontendBytes"),
            @Mapping(target = "cloudServiceProviderGuid", source = "protectedEntity.cloudServiceProvider.guid"),
            @Mapping(target = "cloudFeature", source = "cloudFeature"),
            @Mapping(target = "roleType", expression = "java(ProtectedEntityBackupSizeRequest.RoleTypeEnum.PRIMARY)")
    })
    public abstract ProtectedEntityBackupSizeRequest toBackupSizeRequest(CloudProtectedEntity protectedEntity, ProtectedEntityBackupSizeRequest.CloudFeatureEnum cloudFeature, BackupSizeDTO cloudBackupSizeDto);
}
