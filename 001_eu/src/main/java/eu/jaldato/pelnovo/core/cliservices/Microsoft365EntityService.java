/*
 * Command-line operations on Microsoft 365 protected entities (users, sites, teams and groups):
 * listing and fetching them, queuing backup-export and restore-import tasks, syncing a service
 * provider's inventory and queuing deletions. Each list method returns entities only in completion
 * mode and an empty list after printing, so one method serves both shell completion and output.
 * The task methods read the entity and, where needed, its backup policy, fill a Task and its
 * CloudTaskOptions, pass it to TaskController and print the tasks it returns. Each delete method
 * re-prints the matching list after queuing the delete task.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.CloudGroupsController;
import eu.jaldato.pelnovo.core.controller.CloudServiceProviderController;
import eu.jaldato.pelnovo.core.controller.CloudSiteController;
import eu.jaldato.pelnovo.core.controller.CloudTeamsController;
import eu.jaldato.pelnovo.core.controller.CloudUserController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.controller.policy.CloudBackupPolicyController;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.domain.task.cloud.CloudTaskOptions;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.exception.CliException;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.mapper.policy.CloudBackupPolicyMapper;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.CloudSIteView;
import eu.jaldato.pelnovo.core.views.CloudTeamView;
import eu.jaldato.pelnovo.core.views.CloudUserView;
import eu.jaldato.pelnovo.core.views.TaskView;

import io.swagger.client.model.InventorySyncTaskRequest;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class Microsoft365EntityService {
    private static final CloudBackupPolicyMapper MAP = Mappers.getMapper(CloudBackupPolicyMapper.class);

    /**
     * An empty result returns before printing, so no table or headers appear when there are no
     * users; the other list methods behave the same.
     */
    public static List<ICLIPrintableEntity> listUsers(boolean headers, boolean forCompletion) {

        List<CloudUser> userList = CloudUserController.list();
        List<ICLIPrintableEntity> list = new LinkedList<>(userList);
        if (list.isEmpty())
            return List.of();
        if (forCompletion)
            return list;
        Common.printList(list, new CloudUserView(), headers);
        return List.of();
    }

    public static List<ICLIPrintableEntity> listSites(boolean headers, boolean forCompletion) {

        List<CloudSite> siteList = CloudSiteController.list();
        List<ICLIPrintableEntity> list = new LinkedList<>(siteList);
        if (list.isEmpty())
            return List.of();
        if (forCompletion)
            return list;
        Common.printList(list, new CloudSIteView(), headers);
        return List.of();
    }

    public static List<ICLIPrintableEntity> listTeams(boolean headers, boolean forCompletion) {

        List<CloudGroup> teamList = CloudTeamsController.list();
        List<ICLIPrintableEntity> list = new LinkedList<>(teamList);
        if (list.isEmpty())
            return List.of();
        if (forCompletion)
            return list;
        Common.printList(list, new CloudTeamView(), headers);
        return List.of();
    }

    /**
     * Groups are printed with CloudTeamView, the same view listTeams uses.
     */
    public static List<ICLIPrintableEntity> listGroups(boolean headers, boolean forCompletion) {
        List<CloudGroup> groupsList = CloudGroupsController.list();
        List<ICLIPrintableEntity> list = new LinkedList<>(groupsList);
        if (list.isEmpty())
            return List.of();
        if (forCompletion)
            return list;
        Common.printList(list, new CloudTeamView(), headers);
        return List.of();
    }

    /**
     * Teams come back as CloudGroup, the same type as groups, but are fetched through the teams
     * controller.
     */
    public static CloudGroup getCloudTeams(String guid) {
        return CloudTeamsController.get(guid);
    }

    public static CloudUser getCloudUser(String guid) {
        return CloudUserController.get(guid);
    }

    public static CloudGroup getCloudGroup(String guid) {
        return CloudGroupsController.get(guid);
    }

    public static CloudSite getCloudSite(String guid) {
        return CloudSiteController.get(guid);
    }

    /**
     * @param entityGuid - user, team, group, site
     */
    public static void runEntityBackup(String entityGuid, int priority, int retryCount, ProtectedEntityType entityType) {
        // Each case loads the entity, throws CliException if it has no policy assigned, loads the
        // full policy by the assigned guid and adds the entity as the task's only protected
        // entity.
        CloudBackupPolicy policy = null;
        List<NameGuidAndType> listEntities = new ArrayList<>();
        switch (entityType) {
            case CLOUD_USER:
                CloudUser cloudUser = CloudUserController.get(entityGuid);
                if (cloudUser.getPolicy() == null) {
                    throw new CliException("Policy not assigned to entity " + cloudUser.getName());
                }
                String policyGuid = cloudUser.getCloudBackupPolicyCLI().getGuid();
                policy = CloudBackupPolicyController.get(policyGuid);
                listEntities.add(cloudUser.getNameGuidAndType());
                break;
            case CLOUD_GROUP:
                CloudGroup cloudGroup = CloudGroupsController.get(entityGuid);
                if (cloudGroup.getCloudBackupPolicy() == null) {
                    throw new CliException("Policy not assigned to entity " + cloudGroup.getName());
                }
                policy = CloudBackupPolicyController.get(cloudGroup.getCloudBackupPolicy().getGuid());
                listEntities.add(cloudGroup.getNameGuidAndType());
                break;
            case CLOUD_SITE:
                CloudSite cloudSite = CloudSiteController.get(entityGuid);
                if (cloudSite.getCloudBackupPolicy() == null) {
                    throw new CliException("Policy not assigned to entity " + cloudSite.getName());
                }
                policy = CloudBackupPolicyController.get(cloudSite.getCloudBackupPolicy().getGuid());
                listEntities.add(cloudSite.getNameGuidAndType());
                break;
            case CLOUD_TEAMS:
                CloudGroup cloudTeam = CloudTeamsController.get(entityGuid);
                if (cloudTeam.getCloudBackupPolicy() == null) {
                    throw new CliException("Policy not assigned to entity " + cloudTeam.getName());
                }
                policy = CloudBackupPolicyController.get(cloudTeam.getCloudBackupPolicy().getGuid());
                listEntities.add(cloudTeam.getNameGuidAndType());
                break;
        }
        // Builds one export task for this single entity, using every rule of its policy.
        Task task = new Task();
        task.setRules(policy.getRules().stream().collect(Collectors.toSet()));
        task.setProtectedEntities(listEntities);
        // Options come from the policy itself, see fillCloudTakOptions.
        CloudTaskOptions options = fillCloudTakOptions(policy);
        task.setCloudTaskOptions(options);
        task.setType(TaskType.EXPORT);
        task.setBackupType(BackupType.FULL);

        // Priority and retry count are passed through from the caller as given.
        task.setPriority(priority);
        task.setRetryCount(retryCount);
        // Every task returned for the request is printed.
        List<Task> result = TaskController.createExportTasks(task);
        List<ICLIPrintableEntity> list = new LinkedList<>(result);
        Common.printList(list, new TaskView());
    }

    /**
     * Export options: the task follows the policy, forces no full backup, is not recursive and
     * takes the policy's cloud features.
     */
    private static CloudTaskOptions fillCloudTakOptions(CloudBackupPolicy policy) {
        CloudTaskOptions options = new CloudTaskOptions();
        options.setAccordingToPolicy(true);
        options.setForceFullBackup(false);
        options.setRecursive(false);
        options.setFeatures(policy.getCloudFeatures());
        return options;
    }

    /**
     * Only users, sites and teams are handled; any other type returns without creating a task or
     * printing anything.
     */
    public static void runRestoreBackup(String entityGuid, int priority, int retryCount, ProtectedEntityType entityType) {
        List<NameGuidAndType> listEntities = new ArrayList<>();
        // Created before the switch so the user case can set its features; sites and teams leave
        // features unset.
        CloudTaskOptions options = new CloudTaskOptions();
        switch (entityType) {
            case CLOUD_USER:
                CloudUser cloudUser = CloudUserController.get(entityGuid);
                // Only users carry feature options. Their features come from the user's assigned
                // policy, which must be assigned.
                if (cloudUser.getCloudBackupPolicyCLI() == null) {
                    throw new CliException("Policy not assigned to entity " + cloudUser.getName());
                }
                CloudBackupPolicy policy = CloudBackupPolicyController.get(cloudUser.getCloudBackupPolicyCLI().getGuid());
                listEntities.add(cloudUser.getNameGuidAndType());
                options.setFeatures(policy.getCloudFeatures());
                break;
            case CLOUD_SITE:
                // Sites and teams are added without a policy lookup, so a restore for them needs
                // no assigned policy.
                CloudSite cloudSite = CloudSiteController.get(entityGuid);
                listEntities.add(cloudSite.getNameGuidAndType());
                break;
            case CLOUD_TEAMS:
                CloudGroup cloudTeam = CloudTeamsController.get(entityGuid);
                listEntities.add(cloudTeam.getNameGuidAndType());
                break;
            default:
                return;
        }
        // Unlike the export in runEntityBackup, the restore does not follow the policy.
        options.setAccordingToPolicy(false);
        options.setForceFullBackup(false);
        options.setRecursive(false);
        Task task = new Task();
        task.setCloudTaskOptions(options);
        task.setType(TaskType.IMPORT);
        task.setBackupType(BackupType.FULL);
        task.setPriority(priority);
        task.setRetryCount(retryCount);
        task.setProtectedEntities(listEntities);
        // Sent through the cloud import endpoint, not the export one used by runEntityBackup.
        List<Task> result = TaskController.createImportForCloudTask(task);
        List<ICLIPrintableEntity> list = new LinkedList<>(result);
        Common.printList(list, new TaskView());
    }

    private static List<String> getRuleFromPolicy(CloudBackupPolicy policy) {
        return policy.getRules().stream()
                .map(ICLIPrintableEntity::getNameAndGuid)
                .map(x -> x.getGuid())
                .collect(Collectors.toList());
    }

    /**
     * Loads the provider for its name and guid, maps them to the API type and requests one
     * inventory sync for that provider alone, then prints the returned tasks.
     */
    public static void syncProvider(String guid) {
        CloudServiceProvider cloudServiceProvider = CloudServiceProviderController.get(guid);
        InventorySyncTaskRequest request = new InventorySyncTaskRequest();
        request.setCloudServiceProviders(List.of(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(cloudServiceProvider.getNameAndGuid())));
        List<Task> result = TaskController.createInventorySyncTask(request);
        List<ICLIPrintableEntity> list = new LinkedList<>(result);
        Common.printList(list, new TaskView());
    }

    public static void deleteCloudUser(String cloudUserGuid) {
        // The user is fetched first and its stored guid is passed to the delete task; an
        // APIErrorException from the lookup, the task creation or the re-listing is reported as a
        // guid-not-found error.
        try {
            CloudUser cloudUser = CloudUserController.get(cloudUserGuid);
            TaskController.createDeletePeTask(cloudUser.getGuid());
            listUsers(true, false);
        } catch (APIErrorException e) {
            ConsolePrinter.printError("Impossible to delete cloud user, provide guid not found");
        }
    }

    public static void deleteCloudTeam(String cloudTeamGuid) {
        // Same flow as deleteCloudUser, re-printing the team list afterwards.
        try {
            CloudGroup cloudTeam = CloudTeamsController.get(cloudTeamGuid);
            TaskController.createDeletePeTask(cloudTeam.getGuid());
            listTeams(true, false);
        } catch (APIErrorException e) {
            ConsolePrinter.printError("Impossible to delete cloud team, provide guid not found");
        }
    }

    public static void deleteCloudSite(String cloudSiteGuid) {
        // Same flow as deleteCloudUser, re-printing the site list afterwards.
        try {
            CloudSite cloudSite = CloudSiteController.get(cloudSiteGuid);
            TaskController.createDeletePeTask(cloudSite.getGuid());
            listSites(true, false);
        } catch (APIErrorException e) {
            ConsolePrinter.printError("Impossible to delete cloud site, provide guid not found");
        }
    }

    public static void deleteCloudGroup(String cloudGroupGuid) {
        // Same flow as deleteCloudUser, re-printing the group list afterwards.
        try {
            CloudGroup cloudGroup = CloudGroupsController.get(cloudGroupGuid);
            TaskController.createDeletePeTask(cloudGroup.getGuid());
            listGroups(true, false);
        } catch (APIErrorException e) {
            ConsolePrinter.printError("Impossible to delete cloud group, provide guid not found");
        }
    }
}
