/*
 * Builds the CreateTaskRequest for each OS task type. Every public method follows the same order:
 * fetch the agent settings through the remote client, build task options for the agent's OS and
 * task type, build the backup policy DTO, then pass everything to create. Delete requests skip the
 * policy and send null. The agent GUID in the request comes from the options' destination agent
 * when set, otherwise from the task's own agent.
 */
package eu.jaldato.pelnovo.engine.os.ostask.core;

import eu.jaldato.osserver.client.model.BackupPolicyDTO;
import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.osserver.client.model.ProtectedEntityType;
import eu.jaldato.osserver.client.model.TaskOptionsDTO;
import eu.jaldato.osserver.client.model.TaskType;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OSAgentSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;
import eu.jaldato.pelnovo.engine.os.api.configuration.OsFeatureClientType;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientFactory;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientProvider;

import java.nio.file.Path;
import java.util.Objects;

public class OsCreateRequestFactory implements OsRequestFactory {

    /**
     * Builds the per-type task options, including the staging path for the agent's OS.
     */
    private final OsTaskOptionsFactory osTaskOptionsFactory;
    private final OsBackupPolicyFactory osBackupPolicyFactory;
    /**
     * Source of the agent settings client. Settings are fetched again on every request rather than
     * cached.
     */
    private final RemoteServiceClientProvider remoteServiceClientProvider;

    /**
     * Wires the production collaborators, with the client provider chosen for the CREATE_REQUEST
     * feature.
     */
    public static OsCreateRequestFactory of() {
        return new OsCreateRequestFactory(
                OsTaskOptionsFactory.of(),
                OsBackupPolicyFactory.of(),
                RemoteServiceClientFactory.createClientProviderByFeature(OsFeatureClientType.CREATE_REQUEST)
        );
    }

    @Override
    public CreateTaskRequest createBackupRequest(Task task, OSProtectedEntity osProtectedEntity, Path outputPath,
                                                 Integer minFreeSpaceForExport, OSBackupPolicy osBackupPolicy,
                                                 OSVariant osVariant
    ) {
        // The settings are needed only to resolve the OS-specific staging path inside the task
        // options.
        OSAgentSettings osAgentSettings = remoteServiceClientProvider.getOsAgentSettingsClient().getOsAgentSettings();
        TaskOptionsDTO osTaskOptions = osTaskOptionsFactory.createTaskOptionsDTO(
                task.getOsTaskOptions(),
                task.getOSAgent().getOsType(),
                osAgentSettings,
                TaskType.BACKUP
        );

        // Null when the protected entity has no backup policy of its own; an entity with a policy
        // but no primary rule makes this throw.
        BackupPolicyDTO osBackupPolicyDTO = osBackupPolicyFactory.createOsBackupPolicyDTO(osBackupPolicy, osProtectedEntity, osVariant);

        return create(task, TaskType.BACKUP, osProtectedEntity, outputPath, osTaskOptions, minFreeSpaceForExport, osBackupPolicyDTO);
    }

    @Override
    public CreateTaskRequest createRestoreRequest(Task task, OSProtectedEntity osProtectedEntity, Path outputPath,
                                                  Integer minFreeSpaceForExport, OSBackupPolicy osBackupPolicy,
                                                  OSVariant osVariant) {
        OSAgentSettings osAgentSettings = remoteServiceClientProvider.getOsAgentSettingsClient().getOsAgentSettings();
        TaskOptionsDTO taskOptions = osTaskOptionsFactory.createTaskOptionsDTO(
                task.getOsTaskOptions(),
                task.getOSAgent().getOsType(),
                osAgentSettings,
                TaskType.RESTORE
        );

        // The policy is built the same way as for backups, including the desktop
        // mounted-file-system override.
        BackupPolicyDTO osBackupPolicyDTO = osBackupPolicyFactory.createOsBackupPolicyDTO(osBackupPolicy, osProtectedEntity, osVariant);

        return create(task, TaskType.RESTORE, osProtectedEntity, outputPath, taskOptions, minFreeSpaceForExport, osBackupPolicyDTO);
    }

    @Override
    public CreateTaskRequest createDownloadRequest(Task task, OSProtectedEntity osProtectedEntity, Path outputPath,
                                                   Integer minFreeSpaceForExport, OSBackupPolicy osBackupPolicy,
                                                   OSVariant osVariant) {
        OSAgentSettings osAgentSettings = remoteServiceClientProvider.getOsAgentSettingsClient().getOsAgentSettings();
        TaskOptionsDTO taskOptions = osTaskOptionsFactory.createTaskOptionsDTO(
                task.getOsTaskOptions(),
                task.getOSAgent().getOsType(),
                osAgentSettings,
                TaskType.DOWNLOAD
        );

        // Downloads get the same options handling as restores, minus the restore-only fields.
        BackupPolicyDTO osBackupPolicyDTO = osBackupPolicyFactory.createOsBackupPolicyDTO(osBackupPolicy, osProtectedEntity, osVariant);

        return create(task, TaskType.DOWNLOAD, osProtectedEntity, outputPath, taskOptions, minFreeSpaceForExport, osBackupPolicyDTO);
    }

    @Override
    public CreateTaskRequest createDeleteRequest(Task task, OSProtectedEntity osProtectedEntity, Path outputPath,
                                                 Integer minFreeSpaceForExport, OSBackupPolicy osBackupPolicy,
                                                 OSVariant osVariant) {
        OSAgentSettings osAgentSettings = remoteServiceClientProvider.getOsAgentSettingsClient().getOsAgentSettings();
        TaskOptionsDTO taskOptions = osTaskOptionsFactory.createTaskOptionsDTO(
                task.getOsTaskOptions(),
                task.getOSAgent().getOsType(),
                osAgentSettings,
                TaskType.DELETE
        );

        // Delete requests carry no backup policy; osBackupPolicy and osVariant are ignored. The
        // destination GUID is set later in create.
        return create(task, TaskType.DELETE, osProtectedEntity, outputPath, taskOptions, minFreeSpaceForExport, null);
    }

    @Override
    public CreateTaskRequest createRetentionRequest(Task task, OSProtectedEntity osProtectedEntity,
                                                    Path outputPath, Integer minFreeSpaceForExport,
                                                    OSBackupPolicy osBackupPolicy, OSVariant osVariant) {

        OSAgentSettings osAgentSettings = remoteServiceClientProvider.getOsAgentSettingsClient().getOsAgentSettings();
        TaskOptionsDTO taskOptions = osTaskOptionsFactory.createTaskOptionsDTO(
                task.getOsTaskOptions(),
                task.getOSAgent().getOsType(),
                osAgentSettings,
                TaskType.RETENTION
        );

        // Retention options carry only the staging path, so the policy DTO supplies the rules.
        BackupPolicyDTO osBackupPolicyDTO = osBackupPolicyFactory.createOsBackupPolicyDTO(osBackupPolicy, osProtectedEntity, osVariant);

        return create(task, TaskType.RETENTION, osProtectedEntity, outputPath, taskOptions, minFreeSpaceForExport, osBackupPolicyDTO);
    }

    @Override
    public CreateTaskRequest createBackupDestinationSyncRequest(Task task, OSProtectedEntity osProtectedEntity,
                                                                Path outputPath, Integer minFreeSpaceForExport,
                                                                OSBackupPolicy osBackupPolicy, OSVariant osVariant) {

        OSAgentSettings osAgentSettings = remoteServiceClientProvider.getOsAgentSettingsClient().getOsAgentSettings();
        TaskOptionsDTO taskOptions = osTaskOptionsFactory.createTaskOptionsDTO(
                task.getOsTaskOptions(),
                task.getOSAgent().getOsType(),
                osAgentSettings,
                TaskType.SYNC_BACKUP_DESTINATION
        );

        // Sync options take the restore mode and role type from the task's OS options.
        BackupPolicyDTO osBackupPolicyDTO = osBackupPolicyFactory.createOsBackupPolicyDTO(osBackupPolicy, osProtectedEntity, osVariant);

        return create(task, TaskType.SYNC_BACKUP_DESTINATION, osProtectedEntity, outputPath, taskOptions, minFreeSpaceForExport, osBackupPolicyDTO);
    }

    /**
     * Copies the shared fields into a new request. The staging path set here comes from outputPath
     * and is separate from the agent staging path inside taskOptions.
     */
    private CreateTaskRequest create(Task task, TaskType taskType, OSProtectedEntity osProtectedEntity, Path outputPath,
                                     TaskOptionsDTO taskOptions, Integer minFreeSpaceForExport,
                                     BackupPolicyDTO osBackupPolicy) {
        CreateTaskRequest createTaskRequest = new CreateTaskRequest();

        createTaskRequest.setTaskType(taskType);
        createTaskRequest.setStagingPath(outputPath.toString());
        createTaskRequest.setSbrTaskGuid(task.getGuid());
        // Depends on taskOptions, so options must be built before this call.
        createTaskRequest.setAgentGuid(recognizeAgentGuid(task, taskOptions));
        // Converts between the two enums by constant name. A domain type with no same-named
        // ProtectedEntityType constant throws IllegalArgumentException.
        createTaskRequest.setProtectedEntityType(ProtectedEntityType.valueOf(osProtectedEntity.getType().name()));
        createTaskRequest.setProtectedEntityGuid(osProtectedEntity.getGuid());
        createTaskRequest.setMinFreeSpaceForExport(minFreeSpaceForExport);
        createTaskRequest.setTaskOptions(taskOptions);
        createTaskRequest.setBackupPolicy(osBackupPolicy);

        // Only DELETE names a backup destination at request level, taken from the task; a task
        // without one throws NullPointerException here.
        if (TaskType.DELETE.equals(taskType)) {
            createTaskRequest.setBackupDestinationGuid(task.getBackupDestination().getGuid());
        }

        return createTaskRequest;
    }

    /**
     * Prefers the options' destination agent. The options factory sets it only for RESTORE and
     * only when it is non-blank. For example, a restore to agent "B" from a task owned by agent
     * "A" yields "B"; a backup yields "A".
     */
    private String recognizeAgentGuid(Task task, TaskOptionsDTO taskOptions) {

        if(Objects.nonNull(taskOptions.getDestinationAgentGuid())) return taskOptions.getDestinationAgentGuid();

        return task.getOSAgent().getGuid();
    }

    /**
     * Plain constructor injection, so tests can pass stubs instead of the remote-backed defaults.
     */
    public OsCreateRequestFactory(OsTaskOptionsFactory osTaskOptionsFactory,
                                  OsBackupPolicyFactory osBackupPolicyFactory,
                                  RemoteServiceClientProvider remoteServiceClientProvider) {
        this.osTaskOptionsFactory = osTaskOptionsFactory;
        this.osBackupPolicyFactory = osBackupPolicyFactory;
        this.remoteServiceClientProvider = remoteServiceClientProvider;
    }

}
