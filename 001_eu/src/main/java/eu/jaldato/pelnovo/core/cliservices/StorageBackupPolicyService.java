/*
 * Command-line operations on storage backup policies: creating, changing and deleting policies and
 * their rules, starting backups from a policy, and printing policies, rules, storages and
 * schedules. Each command loads the current policy from StorageBackupPolicyController, changes
 * that object in memory, sends it back whole with an update, and then loads it again to print what
 * the server holds. New policies are built from request objects in a chain: auto-assign settings,
 * then retention, then a primary destination, then a single rule, then the policy request. Rules
 * added to an existing policy use the domain types instead of the request types, because the whole
 * policy object is sent back. The protected api and view helpers gather the controller calls and
 * view choices in one place.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.ScheduleController;
import eu.jaldato.pelnovo.core.controller.StorageController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.controller.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.core.controller.policy.StorageBackupPolicyController;
import eu.jaldato.pelnovo.core.controller.policy.StorageBackupRuleController;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.domain.request.BackupRetentionSettingsRequest;
import eu.jaldato.pelnovo.core.domain.request.storage.AutoAssignSettingsStorageRequest;
import eu.jaldato.pelnovo.core.domain.request.storage.StorageBackupPolicyRequest;
import eu.jaldato.pelnovo.core.domain.request.storage.StorageBackupRuleRequest;
import eu.jaldato.pelnovo.core.domain.request.storage.StorageRuleBackupDestinationRequest;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.exception.ApiException;
import eu.jaldato.pelnovo.core.mapper.policy.StorageBackupPolicyMapper;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.PolicyView;
import eu.jaldato.pelnovo.core.views.ScheduleView;
import eu.jaldato.pelnovo.core.views.StorageView;
import eu.jaldato.pelnovo.core.views.TaskView;
import eu.jaldato.pelnovo.core.views.detailed.PolicyDetailedView;
import eu.jaldato.pelnovo.core.views.policy.RuleView;
import eu.jaldato.pelnovo.core.views.policy.StorageBackupPolicyDetailedView;
import eu.jaldato.pelnovo.core.views.policy.StorageBackupPolicyView;
import eu.jaldato.pelnovo.core.views.policy.StorageBackupRuleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

/**
 * The private no-argument constructor blocks instances, so every member is reached statically.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class StorageBackupPolicyService {
    /**
     * MapStruct-generated mapper instance, looked up once when the class loads.
     */
    private static final StorageBackupPolicyMapper MAP = Mappers.getMapper(StorageBackupPolicyMapper.class);


    /**
     * Builds the request bottom-up and sends it in one create call. The policy gets one active
     * rule named "Default", with the given destination as PRIMARY, and both fail-remaining
     * thresholds at zero. The created policy is then loaded again by its returned guid and printed
     * in detail. The fullDays/fullVersion and incDays/incVersion pairs become age limits and
     * keep-last-N counts for full and incremental backups.
     */
    public static void createPolicy(String newPolicyName, AutoAssignMode assignmentSettings, String bdGuid, boolean active, long fullDays, int fullVersion, long incDays, int incVersion, boolean kept, boolean autoRemove, int priority, int retryCount, boolean scheduleEnabled, boolean sendDailyReport) {
        AutoAssignSettingsStorageRequest autoAssignSettings = prepareAutoAssignSettings(assignmentSettings);
        BackupRetentionSettingsRequest retentionSettings = prepareRetentionSettingsRequest(fullDays,fullVersion,incDays,incVersion,kept);
        StorageRuleBackupDestinationRequest bdRequest = prepareBackupDestinationRequest(bdGuid, retentionSettings);
        StorageBackupRuleRequest vmBackupPolicyRule = prepareStoragePolicyRuleRequest(bdRequest,"Default");
        StorageBackupPolicyRequest vmPolicy = preparePolicyRequest(newPolicyName, autoAssignSettings, vmBackupPolicyRule,active,autoRemove,priority,retryCount);
        String policy = StorageBackupPolicyController.create(vmPolicy).getGuid();
        showDetails(policy);
    }

    private static AutoAssignSettingsStorageRequest prepareAutoAssignSettings(AutoAssignMode assignmentSettings) {
        AutoAssignSettingsStorageRequest autoAssignSettings = new AutoAssignSettingsStorageRequest();
        autoAssignSettings.setMode(assignmentSettings);
        return autoAssignSettings;
    }

    /**
     * Request-side retention used when a policy is created. The versions map to keep-last-N counts
     * and the days map to keep-newer-than limits, so (30, 5, 7, 10, true) keeps full backups newer
     * than 30 and the last 5, incremental ones newer than 7 and the last 10, and keeps the last
     * backup while its source still exists.
     */
    static BackupRetentionSettingsRequest prepareRetentionSettingsRequest(long fullDays, int fullVersion, long incDays, int incVersion, boolean keep) {
        BackupRetentionSettingsRequest retentionSettings = new BackupRetentionSettingsRequest();
        retentionSettings.setKeepLastBackupWhenSourceStillExists(keep);
        retentionSettings.setRetentionKeepLastNFull(fullVersion);
        retentionSettings.setRetentionKeepFullNewerThan(fullDays);
        retentionSettings.setRetentionKeepLastNIncremental(incVersion);
        retentionSettings.setRetentionKeepIncrementalNewerThan(incDays);
        return retentionSettings;
    }

    /**
     * Same mapping as prepareRetentionSettingsRequest, but it fills the domain type that addRule
     * puts straight into a loaded policy.
     */
    static BackupRetentionSettings prepareRetentionSettings(long fullDays, int fullVersion, long incDays, int incVersion, boolean keep) {
        BackupRetentionSettings retentionSettings = new BackupRetentionSettings();
        retentionSettings.setKeepLastBackupWhenSourceStillExists(keep);
        retentionSettings.setRetentionKeepLastNFull(fullVersion);
        retentionSettings.setRetentionKeepFullNewerThan(fullDays);
        retentionSettings.setRetentionKeepLastNIncremental(incVersion);
        retentionSettings.setRetentionKeepIncrementalNewerThan(incDays);
        return retentionSettings;
    }

    /**
     * Always loads the policy fresh from the controller, so the printout shows stored state and
     * not a local copy.
     */
    public static void showDetails(String storagePolicyGuid){
        Common.printDetails(StorageBackupPolicyController.get(storagePolicyGuid), new StorageBackupPolicyDetailedView());
    }

    /**
     * Wraps the destination guid in a NameAndGuid that has no name and marks it PRIMARY. This is
     * the request counterpart of prepareRuleBackupDestination.
     */
    static StorageRuleBackupDestinationRequest prepareBackupDestinationRequest(String backupDestination, BackupRetentionSettingsRequest retentionSettings) {
        StorageRuleBackupDestinationRequest bdRequest = new StorageRuleBackupDestinationRequest();
        bdRequest.setRoleType(BackupDestinationRole.PRIMARY);
        bdRequest.setBackupRetentionSettings(retentionSettings);
        bdRequest.setBackupDestination(new NameAndGuid(backupDestination));
        return bdRequest;
    }
    /**
     * Domain counterpart used by addRule. Note it uses BackupDestinationRoleType, not the
     * BackupDestinationRole enum that the request type uses.
     */
    static RuleBackupDestination prepareRuleBackupDestination(String backupDestination, BackupRetentionSettings retentionSettings) {
        RuleBackupDestination bdRequest = new RuleBackupDestination();
        bdRequest.setRoleType(BackupDestinationRoleType.PRIMARY);
        bdRequest.setBackupRetentionSettings(retentionSettings);
        bdRequest.setBackupDestination(new NameAndGuid(backupDestination));
        return bdRequest;
    }

    /**
     * A null name falls back to "Default". The rule is always active and holds exactly one
     * destination, placed in an immutable Set.of.
     */
    static StorageBackupRuleRequest prepareStoragePolicyRuleRequest(StorageRuleBackupDestinationRequest bdRequest, String name) {
        StorageBackupRuleRequest storageBackupRuleRequest = new StorageBackupRuleRequest();
        storageBackupRuleRequest.setRuleBackupDestinations(Set.of(bdRequest));
        storageBackupRuleRequest.setName(name == null ? "Default" : name);
        storageBackupRuleRequest.setActive(true);
        return storageBackupRuleRequest;
    }

    /**
     * The rules list is immutable and holds one element. Both fail-remaining thresholds start at
     * 0.
     */
    private static StorageBackupPolicyRequest preparePolicyRequest(String name, AutoAssignSettingsStorageRequest autoAssignSettings, StorageBackupRuleRequest vmBackupPolicyRule, boolean active, boolean autoRemove, int priority, int retryCount) {
        StorageBackupPolicyRequest storagePolicyRequest = new StorageBackupPolicyRequest();
        storagePolicyRequest.setName(name);
        storagePolicyRequest.setRules(List.of(vmBackupPolicyRule));
        storagePolicyRequest.setAutoAssignSettings(autoAssignSettings);
        storagePolicyRequest.setFailRemainingBackupTasksExportThreshold(0D);
        storagePolicyRequest.setFailRemainingBackupTasksStoreThreshold(0D );
        storagePolicyRequest.setActive(active);
        storagePolicyRequest.setAutoRemoveNonPresent(autoRemove);
        storagePolicyRequest.setPriority(priority);
        storagePolicyRequest.setBackupRetryCount(retryCount);
        return storagePolicyRequest;
    }

    /**
     * After deleting, prints the list of remaining policies so the caller sees the result.
     */
    public static void delete(String storagePolicyGuid) {
        StorageBackupPolicyController.delete(storagePolicyGuid);
        printList();
    }

    public static void runFullBackupFromPolicy(String storagePolicyGuid, int priority, int retryCount, List<String> storages) {
        runBackupFromPolicy(storagePolicyGuid, priority, retryCount, storages, BackupType.FULL);
    }

    /**
     * The protected entities come from the policy's own storage set. Each one is resolved through
     * StorageController to get its type, so an unknown guid fails here before any task is made. A
     * policy with no storages throws IllegalArgumentException and creates no task. Both full and
     * incremental runs use TaskType.EXPORT; only BackupType differs. The policy's rules are copied
     * into an immutable set for the task. createExportTasks returns a list of tasks, and all of
     * them are printed.
     */
    private static void runBackupFromPolicy(String policyGuid, int priority, int retryCount, List<String> storages, BackupType backupType) {
        StorageBackupPolicy policy = StorageBackupPolicyController.get(policyGuid);
        Set<NameAndGuid> storagesFromPolicy = policy.getStorages();
        List<NameGuidAndType> listStorages = new ArrayList<>();

        for(NameAndGuid ng : storagesFromPolicy){
            Storage st = StorageController.get(ng.getGuid());
            listStorages.add(st.getNameGuidAndType());
        }
        if (listStorages.isEmpty()) {
            throw new IllegalArgumentException(String.format("Passed storages are not assigned to policy: [%s]",
                    policy.getNameAndGuid()));
        }
        Task task = new Task();
        task.setType(TaskType.EXPORT);
        task.setBackupType(backupType);
        task.setPriority(priority);
        task.setRetryCount(retryCount);
        task.setRules(Set.copyOf(policy.getRules()));
        task.setProtectedEntities(listStorages);
        List<Task> result = TaskController.createExportTasks(task);
        Common.printList(List.copyOf(result), new TaskView());
    }

    /**
     * Only the exact, case-sensitive strings "EXPORT" and "STORE" change a threshold. Any other
     * value leaves both thresholds as they are, but the policy is still updated and printed. For
     * example, ("STORE", 20.0, true) sets the store threshold to 20.0, and ("STORE", 20.0, false)
     * clears it.
     */
    public static void setFailRestOfTheBackup(String guid, String exportOrStore, double percent, boolean active) {
        StorageBackupPolicy policy =apiGet(guid);
        // An inactive threshold is sent as null, which turns it off.
        Double threshold = active ? Double.valueOf(percent) : null;
        switch (exportOrStore) {
            case "EXPORT":
                policy.setFailRemainingBackupTasksExportThreshold(threshold);
                break;
            case "STORE":
                policy.setFailRemainingBackupTasksStoreThreshold(threshold);
                break;
        }
        apiUpdate(policy);
        showDetails(guid);
    }

    public static void runIncBackupFromPolicy(String storagePolicyGuid, int priority, int retryCount, List<String> storages) {
        runBackupFromPolicy(storagePolicyGuid, priority, retryCount, storages, BackupType.INCREMENTAL);
    }

    /**
     * Each assigned storage is loaded in full through StorageController, one call per entry, so
     * the view gets complete Storage objects rather than the name/guid references kept on the
     * policy.
     */
    public static void listAssignedStorages(String storagePolicyGuid, boolean headers) {
        StorageBackupPolicy sd= StorageBackupPolicyController.get(storagePolicyGuid);
        Set<NameAndGuid> list = sd.getStorages();
        List<ICLIPrintableEntity> listStorage = new ArrayList<>();
        for(NameAndGuid ng : list) {
            Storage st = StorageController.get(ng.getGuid());
            listStorage.add(st);
        }

        Common.printList(listStorage, new StorageView(), headers);
    }

    /**
     * When forCompletion is true, the list is returned without printing. Otherwise it is printed
     * and then returned.
     */
    public static List<ICLIPrintableEntity> listPolicies(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = apiList();
        if (forCompletion) {
            return list;
        }
        print(list, headers);
        return list;
    }

    /**
     * Flattens the rules of every policy into one list, so rules from different policies appear
     * together.
     */
    public static List<ICLIPrintableEntity> getPolicyRulesList(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> rulesList = StorageBackupPolicyController.list().stream()
                .flatMap(rule -> rule.getRules().stream()).collect(Collectors.toList());
        if (forCompletion) {
            return rulesList;
        }
        print(rulesList, headers);
        return rulesList;
    }

    /**
     * Each rule is loaded again from StorageBackupRuleController by guid, rather than printing the
     * copies embedded in the policy. This costs one call per rule.
     */
    public static void listRules(String storagePolicyGuid, boolean headers) {
        StorageBackupPolicy sd= StorageBackupPolicyController.get(storagePolicyGuid);
        Set<StorageBackupRule> list = sd.getRules();
        List<ICLIPrintableEntity> rules = new ArrayList<>();
        for(StorageBackupRule rule : list) {
            StorageBackupRule fetchedRule = StorageBackupRuleController.get(rule.getGuid());
            rules.add(fetchedRule);
        }
        Common.printList(rules, getRuleView(), headers);
    }

    /**
     * getPolicyRegexOfType returns the settings' own set, so the add changes the loaded policy
     * directly. A duplicate regex leaves the set unchanged. If auto-assignment is DISABLED, adding
     * any regex also switches the mode to ASSIGN_ONLY and prints a notice framed by blank lines.
     */
    public static void addAutoAssignmentRegex(String storagePolicyGuid, String type, String regex){
        StorageBackupPolicy policy = apiGet(storagePolicyGuid);
        Set<String> regexSet = getPolicyRegexOfType(policy, type);
        regexSet.add(regex);
        if (policy.getAutoAssignSettings().getMode() == AutoAssignMode.DISABLED) {
            policy.getAutoAssignSettings().setMode(AutoAssignMode.ASSIGN_ONLY);
            ConsolePrinter.printInfo("");
            ConsolePrinter.printInfo("Auto assignment mode changed to - Assign only");
            ConsolePrinter.printInfo("");
        }
        updateAndPrintDetailed(policy);
    }

    /**
     * Any type other than INCLUDE selects the exclude set. The returned set is the live one inside
     * the policy's settings, so callers change the policy by changing it.
     */
    protected static Set<String> getPolicyRegexOfType(Policy policy, String typeStr) {
        AutoAssignType type = AutoAssignType.getByKey(typeStr);
        AutoAssignSettings settings = policy.getAutoAssignSettings();
        return type == AutoAssignType.INCLUDE ? settings.getIncludeRegExps() : settings.getExcludeRegExps();
    }

    /**
     * A rule is dropped when its guid appears anywhere inside the rules string, so a
     * comma-separated list of guids removes each listed rule. Only the policy is updated here; the
     * rules are not deleted through the rule controller. The printout reloads the policy to show
     * the rules that remain.
     */
    public static void removeRules(String storagePolicyGuid, String rules) {
        StorageBackupPolicy policy = apiGet(storagePolicyGuid);
        policy.getRules().removeIf(x -> rules.contains(x.getGuid()));
        apiUpdate(policy);
        Common.printList(List.copyOf(StorageBackupPolicyController.get(policy.getGuid()).getRules()), new StorageBackupRuleView());
    }
    /**
     * Both checks run before anything is changed, so a failure leaves the rule and the policy as
     * they were. The rule must be referenced by one of the policy's rule destinations, and
     * removing it must leave at least one rule. The order is to delete the rule first, then send
     * the policy with the reduced set, then reload it to print.
     */
    public static void removeRule(String policyGuid, String ruleGuid) {
        StorageBackupRule storageBackupRule = StorageBackupRuleController.get(ruleGuid);
        StorageBackupPolicy policy = apiGet(policyGuid);
        if (!policyContainRuleToRemove(policy, ruleGuid)) {
            throw new ApiException("Policy not contain rule with provide guid or name");
        }
        Set<StorageBackupRule> storageBackupRuleSet = policy.getRules().stream()
                .filter(backupRule -> !backupRule.equals(storageBackupRule)).collect(Collectors.toSet());
        if (storageBackupRuleSet.isEmpty()) {
            throw new ApiException("Remove last one rule from backup policy is not allowed");
        }
        apiDelete(ruleGuid);
        policy.setRules(storageBackupRuleSet);
        apiUpdate(policy);
        Common.printList(List.copyOf(StorageBackupPolicyController.get(policy.getGuid()).getRules()), new StorageBackupRuleView());
    }

    /**
     * Matches through each destination's back-reference to its owning rule, not through the rule's
     * own guid. A rule with no destinations can therefore never match.
     */
    private static boolean policyContainRuleToRemove(StorageBackupPolicy policy, String ruleGuid) {
        Optional<RuleBackupDestination> rule = policy.getRules().stream()
                .flatMap(storageBackupRule -> storageBackupRule.getRuleBackupDestinations().stream())
                .filter(ruleBackupDestination -> ruleBackupDestination.getRule().getGuid().equals(ruleGuid)).findAny();
        return rule.isPresent();
    }

    /**
     * Removing a regex that is not present still sends an update. The auto-assign mode is not
     * reverted when the set becomes empty.
     */
    public static void removeAutoAssignmentRegex(String storagePolicyGuid, String type, String regex){
        StorageBackupPolicy policy = apiGet(storagePolicyGuid);
        Set<String> regexSet = getPolicyRegexOfType(policy, type);
        regexSet.remove(regex);
        updateAndPrintDetailed(policy);
    }

    public static void setActivationState(String storagePolicyGuid, boolean isActivated) {
        StorageBackupPolicy policy = apiGet(storagePolicyGuid);
        policy.setActive(isActivated);
        updateAndPrintDetailed(policy);
    }

    /**
     * Replaces the mode without checking the regex sets, so DISABLED can be set even when regexes
     * exist.
     */
    public static void setAutoAssignmentMode(String storagePolicyGuid, AutoAssignMode autoAssignMode){
        StorageBackupPolicy policy = apiGet(storagePolicyGuid);
        AutoAssignMode mode = autoAssignMode;
        policy.getAutoAssignSettings().setMode(mode);
        updateAndPrintDetailed(policy);
    }

    public static void setAutoRemoveNonPresent(String storagePolicyGuid, boolean auto){
        StorageBackupPolicy policy = apiGet(storagePolicyGuid);
        policy.setAutoRemoveNonPresent(auto);
        updateAndPrintDetailed(policy);
    }

    public static void setPriority(String storagePolicyGuid, int priority){
        StorageBackupPolicy policy = apiGet(storagePolicyGuid);
        policy.setPriority(priority);
        updateAndPrintDetailed(policy);
    }

    /**
     * Replaces the whole storage set, so storages not listed are unassigned. The input is split on
     * commas with no trimming, so "a, b" looks up " b" with its leading space. Each guid is
     * resolved through StorageController before it is stored as a name/guid reference.
     */
    public static void  setStorages(String storagePolicyGuid, String storages){
        StorageBackupPolicy policy = StorageBackupPolicyController.get(storagePolicyGuid);
        HashSet<NameAndGuid> schedList = new HashSet<>();
        for( String schedID: storages.split(","))
        {
            Storage s = StorageController.get(schedID);
            // todo add validation if s not null
            schedList.add(s.getNameAndGuid());
        }
        policy.setStorages(schedList);
        updateAndPrintDetailed(policy);


    }
    private static void printList() {
        print(apiList());
    }


    /**
     * Returns a mutable LinkedList copy, so callers can change it without touching the
     * controller's result.
     */
    protected static List<ICLIPrintableEntity> apiList() {
        return new LinkedList<>(StorageBackupPolicyController.list());
    }

    protected static void print(List<ICLIPrintableEntity> policies, boolean headers) {
        Common.printList(policies, new StorageBackupPolicyView(), headers);
    }

    protected static void print(List<ICLIPrintableEntity> policies) {
        Common.printList(policies, new StorageBackupPolicyView());
    }

    public static void modify(String storagePolicyGuid, String name){
        StorageBackupPolicy policy = StorageBackupPolicyController.get(storagePolicyGuid);
        policy.setName(name);
        updateAndPrintDetailed(policy);
    }

    /**
     * Updates first and then reloads by guid, so the detail view reflects what the server
     * accepted.
     */
    protected static void updateAndPrintDetailed(Policy policy) {
        apiUpdate(policy);
        showDetails(policy.getGuid());
    }

    /**
     * The cast means only StorageBackupPolicy instances are accepted; any other Policy subtype
     * throws ClassCastException.
     */
    protected static void apiUpdate(Policy policy) {
        StorageBackupPolicyController.update((StorageBackupPolicy) policy);
    }

    protected static StorageBackupPolicy apiGet(String guid) {
        return StorageBackupPolicyController.get(guid);
    }

    /**
     * Deletes a rule, not a policy, through the rule controller. removeRule relies on this.
     */
    protected static void apiDelete(String guid) {
        StorageBackupRuleController.delete(guid);
    }

    /**
     * The cast limits input to StorageBackupRule; other Rule types throw ClassCastException.
     */
    protected static StorageBackupRule apiCreateRule(Rule rule) {
        return StorageBackupRuleController.create((StorageBackupRule) rule);
    }

    /**
     * The protected view getters return the storage-specific rule, list and detail views.
     */
    protected static RuleView getRuleView() {
        return new StorageBackupRuleView();
    }

    protected static PolicyView getPolicyView() {
        return new StorageBackupPolicyView();
    }

    protected static PolicyDetailedView getPolicyDetailedView() {
        return new StorageBackupPolicyDetailedView();
    }

    /**
     * Schedules are found by the guids of the policy's rules rather than read from the rules
     * themselves. The controller receives the full guid list in one call.
     */
    public static void listSchedule(String storagePolicyGuid, boolean headers) {
        List<String> rules = StorageBackupPolicyController.get(storagePolicyGuid).getRules().stream().map(Rule::getGuid).collect(Collectors.toList());
        List<Schedule> list = StorageBackupPolicyController.listSchedules(rules);
        Common.printList(List.copyOf(list), new ScheduleView(), headers);
    }

    /**
     * initializeRule has already added the new rule to the policy, so the remove takes it back out
     * before its schedules and destinations change. This leaves size() counting only the existing
     * rules. With two existing rules, the new rule gets position 2 and is then added back. A null
     * or empty scheduleGuid adds no schedule. The destination list is set to one PRIMARY entry.
     * The whole policy is sent in one update and then reloaded to print its rules.
     */
    public static void addRule(String name, String storagePolicyGuid, String scheduleGuid, String bdGuid, long fullDays, int fullVersion, long incDays, int incVersion, boolean keep) {
        StorageBackupPolicy policy = StorageBackupPolicyController.get(storagePolicyGuid);
        StorageBackupRule rule = initializeRule(name, policy);
        policy.getRules().remove(rule);
        if (scheduleGuid != null && !scheduleGuid.isEmpty()) {
            Schedule schedule = ScheduleController.get(scheduleGuid);
            rule.getSchedules().add(schedule.getNameAndGuid());
        }
        BackupRetentionSettings retentionSettings = prepareRetentionSettings(fullDays,fullVersion,incDays,incVersion,keep);
        RuleBackupDestination bdRequest = prepareRuleBackupDestination(bdGuid, retentionSettings);
        rule.setRuleBackupDestinations(List.of(bdRequest));
        rule.setPosition(policy.getRules().size());
        policy.getRules().add(rule);
        StorageBackupPolicyController.update(policy);
        StorageBackupPolicy updatedPolicy = StorageBackupPolicyController.get(policy.getGuid());
        Common.printList(List.copyOf(updatedPolicy.getRules()), new StorageBackupRuleView());
    }

    /**
     * The guid is a random UUID made on the client, and the rule points back to its policy by name
     * and guid. It is also added to the policy's rule set as a side effect, which addRule takes
     * into account.
     */
    protected static StorageBackupRule initializeRule(String name, StorageBackupPolicy policy) {
        StorageBackupRule rule = new StorageBackupRule();
        rule.setName(name);
        rule.setGuid(UUID.randomUUID().toString());
        rule.setPolicy(policy.getNameAndGuid());
        policy.getRules().add(rule);
        return rule;
    }

    /**
     * Only forwards to showDetails.
     */
    protected static void getAndPrint(String storagePolicyGuid) {
        showDetails(storagePolicyGuid);
    }
}
