/*
 * Command-line operations on Microsoft 365 cloud backup policies: creating, listing, inspecting,
 * editing, cloning, deleting and running them. Creation first resolves the optional user, group,
 * team, site, provider and backup destination, then builds a CloudBackupPolicyRequest with one
 * default rule and sends it through CloudBackupPolicyController. Edits follow a read-modify-write
 * order: getForUpdate fetches the current request, one field is changed, update sends the whole
 * request back, and the refreshed details or features are printed. Feature strings from the
 * command line become name/description pairs in parsingFeatures, which both creation and
 * setFeatures use.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.controller.CloudServiceProviderController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.controller.policy.CloudBackupPolicyController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.domain.task.cloud.CloudTaskOptions;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.CloudFeature;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.exception.CreateCloudPolicyException;
import eu.jaldato.pelnovo.core.mapper.NameAndGuidMapper;
import eu.jaldato.pelnovo.core.mapper.policy.CloudBackupPolicyMapper;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.ScheduleView;
import eu.jaldato.pelnovo.core.views.detailed.CloudBackupPolicyDetailedView;
import eu.jaldato.pelnovo.core.views.policy.CloudBackupPolicyFeaturesView;
import eu.jaldato.pelnovo.core.views.policy.CloudBackupPolicyView;
import eu.jaldato.pelnovo.core.views.policy.CloudBackupRuleView;

import io.swagger.client.model.AutoAssignSettingsCloudRequest;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.CloneDTO;
import io.swagger.client.model.CloudBackupPolicyRequest;
import io.swagger.client.model.CloudBackupRuleRequest;
import io.swagger.client.model.CloudRuleBackupDestinationRequest;
import io.swagger.client.model.EnumNameAndDescription;
import io.swagger.client.model.NameAndGuid;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class Microsoft365BackupPolicyService {

    /**
     * Mapper instances are fetched once from MapStruct and shared by all the static methods; this
     * one turns domain name/GUID pairs into the client model form for rule destinations and
     * service providers.
     */
    private static final CloudBackupPolicyMapper CLOUD_BACKUP_POLICY_MAPPER = Mappers.getMapper(CloudBackupPolicyMapper.class);
    /**
     * Used by createPolicy to turn each selected entity's name and GUID into the request's
     * NameAndGuid type.
     */
    private static final NameAndGuidMapper NAME_AND_GUID_MAPPER = Mappers.getMapper(NameAndGuidMapper.class);

    /**
     * Each optional GUID that is null leaves its field unset in the request. All lookups run
     * before the request is built, so a failing lookup stops the command before anything is
     * created. After the controller call the full policy list is printed.
     */
    public static void createPolicy(String name,
                                    String cloudFeaturesList,
                                    int retryCount,
                                    int priority,
                                    String assignmentSetting,
                                    int timeRange,
                                    String cloudSiteGuid,
                                    String cloudUserGuid,
                                    String cloudGroupGuid,
                                    boolean active,
                                    String cloudTeamGuid,
                                    String cloudProviderGuid,
                                    String backupDestinationGuid,
                                    int numOfVersion,
                                    int numOfDays,
                                    boolean executeAssignmentAfterSavingPolicy,
                                    Double failRemainingExport,
                                    Double failRemainingStore) {
        CloudUser cloudUser = cloudUserGuid != null ? Microsoft365EntityService.getCloudUser(cloudUserGuid) : null;
        CloudGroup cloudGroup = cloudGroupGuid != null ? Microsoft365EntityService.getCloudGroup(cloudGroupGuid) : null;
        // A fresh list is passed, so the parsed features are the only ones in the new policy; a
        // null feature string fails at split.
        List<EnumNameAndDescription> cloudFeatures = parsingFeatures(cloudFeaturesList, new ArrayList<>());
        CloudGroup cloudTeams = cloudTeamGuid != null ? Microsoft365EntityService.getCloudTeams(cloudTeamGuid) : null;
        CloudServiceProvider cloudProvider = cloudProviderGuid != null ? Microsoft365ProviderService.get(cloudProviderGuid) : null;
        // The site is found by scanning every entry returned by listSites(false, true) for an
        // exact GUID match; if none matches, no site is set and no error is raised.
        ICLIPrintableEntity cloudSite = cloudSiteGuid == null ? null : Microsoft365EntityService.listSites(false, true).stream()
                .filter(site -> site.getGuid().equals(cloudSiteGuid))
                .findFirst()
                .orElse(null);

        AutoAssignSettingsCloudRequest assignmentRequest = new AutoAssignSettingsCloudRequest();
        // valueOf needs the exact enum constant name, so an unknown mode throws
        // IllegalArgumentException and a null mode throws NullPointerException.
        assignmentRequest.setMode(AutoAssignSettingsCloudRequest.ModeEnum.valueOf(assignmentSetting));
        if (cloudProvider != null)
            assignmentRequest.setCloudServiceProviders(List.of(NAME_AND_GUID_MAPPER.toDomain(cloudProvider.getNameAndGuid())));

        CloudBackupPolicyRequest request = new CloudBackupPolicyRequest();
        request.setName(name);
        request.setAutoAssignSettings(assignmentRequest);
        request.setCloudFeatures(cloudFeatures);
        request.setBackupRetryCount(retryCount);
        request.setActive(active);
        if (cloudUser != null)
            request.setCloudUsers(List.of(NAME_AND_GUID_MAPPER.toDomain(cloudUser.getNameAndGuid())));
        request.setObjectsTimeRange(timeRange);
        // priority() is the fluent form of the setter used in setPriority below.
        request.priority(priority);
        request.setExecuteAutoAssignmentAfterSavingPolicy(executeAssignmentAfterSavingPolicy);
        // The new policy gets exactly one rule, built from the destination and the retention
        // counts.
        request.setRules(initializeRule(backupDestinationGuid, numOfVersion, numOfDays));
        request.setFailRemainingBackupTasksExportThreshold(failRemainingExport);
        request.setFailRemainingBackupTasksStoreThreshold(failRemainingStore);

        if (cloudGroup != null)
            request.setCloudGroups(List.of(NAME_AND_GUID_MAPPER.toDomain(cloudGroup.getNameAndGuid())));

        if (cloudSite != null)
            request.setCloudSites(List.of(NAME_AND_GUID_MAPPER.toDomain(cloudSite.getNameAndGuid())));

        if (cloudTeams != null)
            request.setCloudTeams(List.of(NAME_AND_GUID_MAPPER.toDomain(cloudTeams.getNameAndGuid())));

        CloudBackupPolicyController.createPolicy(request);
        listPolicies();
    }


    /**
     * Builds a single rule named Default with one PRIMARY cloud destination; when
     * backupDestinationGuid is null, getBackupDestination supplies the first listed destination
     * instead.
     */
    private static List<CloudBackupRuleRequest> initializeRule(String backupDestinationGuid, int numOfVersion, int numOfDays) {
        BackupDestination backupDestination = getBackupDestination(backupDestinationGuid);
        CloudRuleBackupDestinationRequest cloudRuleBackupDestinationRequest = new CloudRuleBackupDestinationRequest();
        cloudRuleBackupDestinationRequest.setRoleType(CloudRuleBackupDestinationRequest.RoleTypeEnum.PRIMARY);

        cloudRuleBackupDestinationRequest.setBackupDestination(CLOUD_BACKUP_POLICY_MAPPER.toSwaggerNameAndGuid(backupDestination.getNameAndGuid()));
        cloudRuleBackupDestinationRequest.setType(CloudRuleBackupDestinationRequest.TypeEnum.CLOUD);
        cloudRuleBackupDestinationRequest.setBackupRetentionSettings(initializeBackupRetentionSettingRequest(numOfVersion, numOfDays));

        CloudBackupRuleRequest cloudBackupRuleRequest = new CloudBackupRuleRequest();
        cloudBackupRuleRequest.setName("Default");
        cloudBackupRuleRequest.setRuleBackupDestinations(List.of(cloudRuleBackupDestinationRequest));

        return List.of(cloudBackupRuleRequest);
    }

    /**
     * numOfVersion becomes the number of full backups kept, and numOfdays is passed as the number
     * of incremental backups kept. Both age limits are fixed at 30 days in milliseconds: 30 ×
     * 86,400,000 = 2,592,000,000.
     */
    private static BackupRetentionSettingsRequest initializeBackupRetentionSettingRequest(int numOfVersion, int numOfdays) {
        BackupRetentionSettingsRequest backupRetention = new BackupRetentionSettingsRequest();
        backupRetention.setRetentionKeepLastNFull(numOfVersion);
        backupRetention.setRetentionKeepLastNIncremental(numOfdays);
        backupRetention.setRetentionKeepFullNewerThan(TimeUnit.DAYS.toMillis(30));
        backupRetention.setRetentionKeepIncrementalNewerThan(TimeUnit.DAYS.toMillis(30));

        return backupRetention;
    }

    /**
     * With a GUID, that destination is fetched directly; without one, the first destination from
     * the controller's list is taken, and an empty list raises CreateCloudPolicyException.
     */
    private static BackupDestination getBackupDestination(String guid) {
        if (guid != null) {
            return BackupDestinationController.get(guid);
        } else {
            return BackupDestinationController.list().stream().findFirst().orElseThrow(() -> new CreateCloudPolicyException("No found any backup destination for cloud"));
        }
    }

    /**
     * The policy is fetched twice, once for the detail view and once for its feature list, so each
     * print comes from its own read.
     */
    public static void showDetails(String guid) {
        Common.printDetails(CloudBackupPolicyController.get(guid), new CloudBackupPolicyDetailedView());
        Common.printFeaturesList(CloudBackupPolicyController.get(guid).getCloudFeatures(), new CloudBackupPolicyFeaturesView());
    }


    /**
     * In completion mode the policies are returned unprinted in a new list; otherwise they are
     * printed with the given header setting and an empty immutable list is returned.
     */
    public static List<ICLIPrintableEntity> listPolicies(boolean headers, boolean forCompletion) {
        List<CloudBackupPolicy> list = CloudBackupPolicyController.policiesList();
        if (forCompletion) return new ArrayList<>(list);
        Common.printCloudPolicyList(list, new CloudBackupPolicyView(), headers);
        return List.of();
    }

    public static List<ICLIPrintableEntity> getBackupPolicyRulesList(boolean headers, boolean forCompletion) {
        // Rules from every policy are flattened into one list for completion; outside completion
        // mode, listPolicies() prints the policies and an empty list is returned.
        List<ICLIPrintableEntity> list = CloudBackupPolicyController.policiesList().stream()
                .flatMap(rule -> rule.getRules().stream()).collect(Collectors.toList());
        if (forCompletion) return new ArrayList<>(list);
        listPolicies();
        return Collections.emptyList();
    }

    /**
     * Uses the print overload without a header flag; createPolicy and delete call it to show the
     * current state afterwards.
     */
    public static void listPolicies() {
        Common.printCloudPolicyList(CloudBackupPolicyController.policiesList(), new CloudBackupPolicyView());
    }

    public static void listSchedule(String guid, boolean headers) {
        Set<CloudBackupRule> rule = CloudBackupPolicyController.get(guid).getRules();
        // Only the schedules of the first rule the set yields are listed; a policy with no rules
        // makes get() throw NoSuchElementException.
        List<ICLIPrintableEntity> list = new LinkedList<>(CloudBackupPolicyController
                .listSchedules(List.of(rule.stream().findFirst().get().getGuid()))
        );
        Common.printList(list, new ScheduleView(), headers);
    }

    public static void listFeatures(String policyGuid) {
        CloudBackupPolicy sd = CloudBackupPolicyController.get(policyGuid);
        List<eu.jaldato.pelnovo.core.dto.EnumNameAndDescription> listFeatures = sd.getCloudFeatures();
        Common.printFeaturesList(listFeatures, new CloudBackupPolicyFeaturesView());
    }

    public static void listRules(String policyGuid, boolean headers) {
        CloudBackupPolicy sd = CloudBackupPolicyController.get(policyGuid);
        Common.printList(sd.getRules(), new CloudBackupRuleView(), headers);
    }

    public static void delete(String guid) {
        CloudBackupPolicyController.delete(guid);
        listPolicies();
    }

    /**
     * Same read-modify-write order as the setters below: getForUpdate returns the full current
     * request, only the name changes, and update sends every field back, so the other fields go
     * back as getForUpdate returned them.
     */
    public static void modify(String guid, String name) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(guid);
        request.setName(name);
        CloudBackupPolicyController.update(request, guid);
        showDetails(guid);
    }

    public static void setActivationState(String guid, boolean active) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(guid);
        request.setActive(active);
        CloudBackupPolicyController.update(request, guid);
        showDetails(guid);
    }

    public static void setPriority(String guid, int priority) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(guid);
        request.setPriority(priority);
        CloudBackupPolicyController.update(request, guid);
        showDetails(guid);
    }

    /**
     * true selects ASSIGN_ONLY and false selects DISABLED; the existing auto-assign settings
     * object is changed in place, so getForUpdate has to return one.
     */
    public static void setAutoAssignmentMode(String guid, boolean mode) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(guid);
        if (mode) {
            request.getAutoAssignSettings().setMode(AutoAssignSettingsCloudRequest.ModeEnum.ASSIGN_ONLY);
        } else {
            request.getAutoAssignSettings().setMode(AutoAssignSettingsCloudRequest.ModeEnum.DISABLED);
        }
        CloudBackupPolicyController.update(request, guid);
        showDetails(guid);
    }

    public static void setRetryCount(String guid, int count) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(guid);
        request.setBackupRetryCount(count);
        CloudBackupPolicyController.update(request, guid);
        showDetails(guid);
    }

    /**
     * Parsed features are appended to the policy's current list instead of replacing it, and the
     * policy's feature list is printed afterwards.
     */
    public static void setFeatures(String guid, String feature) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(guid);
        List<EnumNameAndDescription> listEnums = request.getCloudFeatures();
        request.setCloudFeatures(parsingFeatures(feature, listEnums));
        CloudBackupPolicyController.update(request, guid);
        listFeatures(guid);
    }

    /**
     * Splits on commas, removes brackets and surrounding spaces from each token, and adds a
     * name/description pair for each token that exactly matches one of the eight listed feature
     * names. For example "[EXCHANGE_MAILBOX, TEAMS]" gives the tokens "EXCHANGE_MAILBOX" and
     * "TEAMS", and both are added. Unmatched tokens, including other letter cases, fall through
     * the switch and are skipped without error. The list passed in is itself appended to and
     * returned.
     */
    private static List<EnumNameAndDescription> parsingFeatures(String features, List<EnumNameAndDescription> listEnums) {
        List<String> featuresList = List.of(features.split(","));
        for (String feature : featuresList) {
            // drop brackets so list-style input such as "[A, B]" is accepted
            feature = feature.replaceAll("[\\[\\](){}]", "").strip();
            EnumNameAndDescription enumNameAndDescription = new EnumNameAndDescription();
            switch (feature) {
                case "EXCHANGE_MAILBOX" -> {
                    enumNameAndDescription.setName(CloudFeature.EXCHANGE_MAILBOX.toString());
                    enumNameAndDescription.setDescription(CloudFeature.EXCHANGE_MAILBOX.getFeatureName());
                    listEnums.add(enumNameAndDescription);
                }
                case "EXCHANGE_ARCHIVE_MAILBOX" -> {
                    enumNameAndDescription.setName(CloudFeature.EXCHANGE_ARCHIVE_MAILBOX.toString());
                    enumNameAndDescription.setDescription(CloudFeature.EXCHANGE_ARCHIVE_MAILBOX.getFeatureName());
                    listEnums.add(enumNameAndDescription);
                }
                case "EXCHANGE_CALENDARS" -> {
                    enumNameAndDescription.setName(CloudFeature.EXCHANGE_CALENDARS.toString());
                    enumNameAndDescription.setDescription(CloudFeature.EXCHANGE_CALENDARS.getFeatureName());
                    listEnums.add(enumNameAndDescription);
                }
                case "EXCHANGE_CONTACTS" -> {
                    enumNameAndDescription.setName(CloudFeature.EXCHANGE_CONTACTS.toString());
                    enumNameAndDescription.setDescription(CloudFeature.EXCHANGE_CONTACTS.getFeatureName());
                    listEnums.add(enumNameAndDescription);
                }
                case "ONEDRIVE" -> {
                    enumNameAndDescription.setName(CloudFeature.ONEDRIVE.toString());
                    enumNameAndDescription.setDescription(CloudFeature.ONEDRIVE.getFeatureName());
                    listEnums.add(enumNameAndDescription);
                }
                case "USER_CHATS" -> {
                    enumNameAndDescription.setName(CloudFeature.USER_CHATS.toString());
                    enumNameAndDescription.setDescription(CloudFeature.USER_CHATS.getFeatureName());
                    listEnums.add(enumNameAndDescription);
                }
                case "SHAREPOINT" -> {
                    enumNameAndDescription.setName(CloudFeature.SHAREPOINT.toString());
                    enumNameAndDescription.setDescription(CloudFeature.SHAREPOINT.getFeatureName());
                    listEnums.add(enumNameAndDescription);
                }
                case "TEAMS" -> {
                    enumNameAndDescription.setName(CloudFeature.TEAMS.toString());
                    enumNameAndDescription.setDescription(CloudFeature.TEAMS.getFeatureName());
                    listEnums.add(enumNameAndDescription);
                }
            }
        }
        return listEnums;
    }

    public static void setIncludeDeletedItems(String guid, boolean include) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(guid);
        request.setBackupDeletedItemsFolder(include);
        CloudBackupPolicyController.update(request, guid);
        showDetails(guid);
    }

    /**
     * exportOrStore must be exactly EXPORT or STORE; any other value changes no threshold, yet the
     * request is still sent and the details printed.
     */
    public static void setFailRestOfTheBackup(String cloudPolicyGuid, String exportOrStore, double percent, boolean active) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(cloudPolicyGuid);
        // An inactive threshold is sent as null, which turns it off.
        Double threshold = active ? Double.valueOf(percent) : null;
        switch (exportOrStore) {
            case "EXPORT" -> request.setFailRemainingBackupTasksExportThreshold(threshold);
            case "STORE" -> request.setFailRemainingBackupTasksStoreThreshold(threshold);
        }
        CloudBackupPolicyController.update(request, cloudPolicyGuid);
        showDetails(cloudPolicyGuid);
    }

    /**
     * Replaces the auto-assign provider list with a single entry for the given provider, which is
     * looked up before update is called.
     */
    public static void setServiceProvider(String guid, String serviceProviderGuid) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(guid);
        request.getAutoAssignSettings().setCloudServiceProviders(
                List.of(CLOUD_BACKUP_POLICY_MAPPER.toSwaggerNameAndGuid(CloudServiceProviderController.get(serviceProviderGuid).getNameAndGuid()))
        );
        CloudBackupPolicyController.update(request, guid);
        showDetails(guid);
    }

    /**
     * Prints the provider list from the update form through its toString.
     */
    public static void listServiceProvider(String guid, boolean headers) {
        CloudBackupPolicyRequest request = CloudBackupPolicyController.getForUpdate(guid);
        List<NameAndGuid> listServiceProviders = request.getAutoAssignSettings().getCloudServiceProviders();
        System.out.println(listServiceProviders);
    }

    /**
     * Builds one export task from the policy's current rules and features and submits it through
     * TaskController. The policy decides what is backed up (accordingToPolicy), a full backup is
     * not forced and recursion is off. The window starts now in the JVM's default zone, the task
     * is flagged async, and the success message is printed once createExportTasks returns.
     */
    public static void runBackupPolicy(String policyGuid, int priority, int retryCount, BackupType backupType) {
        CloudBackupPolicy policy = CloudBackupPolicyController.get(policyGuid);
        Task task = new Task();
        // Collectors.toSet makes a new set, so the task holds its own collection of the policy's
        // rules.
        task.setRules(policy.getRules().stream().map(x -> x).collect(Collectors.toSet()));
        CloudTaskOptions options = new CloudTaskOptions();
        options.setAccordingToPolicy(true);
        options.setForceFullBackup(false);
        options.setRecursive(false);
        options.setFeatures(policy.getCloudFeatures());
        task.setCloudTaskOptions(options);
        task.setType(TaskType.EXPORT);
        task.setBackupType(backupType);
        task.setPriority(priority);
        task.setRetryCount(retryCount);
        task.setProtectedEntityType(ProtectedEntityType.CLOUD);
        task.setWindowStart(OffsetDateTime.ofInstant(Instant.now(), ZoneId.systemDefault()));
        task.setScanFileSystem(true);
        task.setAsync(true);
        List<NameGuidAndType> listEntities = getEntities(policy);
        task.setProtectedEntities(listEntities);
        TaskController.createExportTasks(task);
        ConsolePrinter.printInfo("Task has been successfully submitted");
    }

    /**
     * The protected entities are the policy's users, then its groups, then its sites, joined in
     * that order.
     */
    private static List<NameGuidAndType> getEntities(CloudBackupPolicy policy) {
        List<NameGuidAndType> listEntities = new ArrayList<>();
        listEntities.addAll(policy.getCloudUsers());
        listEntities.addAll(policy.getCloudGroups());
        listEntities.addAll(policy.getCloudSites());
        return listEntities;
    }

    /**
     * The copy is made by the controller from the source GUID and the new name; the details shown
     * are read back using the clone's own GUID.
     */
    public static void clonePolicy(String policyGuid, String newPolicyName) {
        CloneDTO cloneDTO = new CloneDTO();
        cloneDTO.setName(newPolicyName);
        CloudBackupPolicy policyClone = CloudBackupPolicyController.clonePolicy(policyGuid, cloneDTO);
        showDetails(policyClone.getGuid());
    }
}
