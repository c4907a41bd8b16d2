/*
 * Implements the command-line actions for VM backup policies as static methods. They read
 * policies, rules, VMs, schedules and backup destinations through controllers, change them and
 * print the result. Most setters follow one path: apiGetPolicy fetches the policy, one field or
 * nested collection is changed in place, and updateAndPrintDetailedPolicy sends the update and
 * prints the detailed view of what the server returned. Creation and the secondary-destination
 * flows instead build swagger request objects, with private helpers assembling retention settings
 * and destination requests. Backup runs turn a policy's VMs and rules into one export task
 * template handed to TaskController.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.controller.ProjectController;
import eu.jaldato.pelnovo.core.controller.ScheduleController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.controller.VirtualMachineController;
import eu.jaldato.pelnovo.core.controller.policy.VmBackupRuleController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.domain.protectedentities.VmBackupPolicy;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.TaskType;
import eu.jaldato.pelnovo.core.exception.ApiException;
import eu.jaldato.pelnovo.core.exception.BackupDestinationException;
import eu.jaldato.pelnovo.core.exception.CliException;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.mapper.policy.VmBackupPolicyController;
import eu.jaldato.pelnovo.core.mapper.policy.VmBackupPolicyMapper;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;
import eu.jaldato.pelnovo.core.views.PolicyView;
import eu.jaldato.pelnovo.core.views.ScheduleView;
import eu.jaldato.pelnovo.core.views.TaskView;
import eu.jaldato.pelnovo.core.views.VirtualMachineView;
import eu.jaldato.pelnovo.core.views.detailed.PolicyDetailedView;
import eu.jaldato.pelnovo.core.views.policy.RuleView;
import eu.jaldato.pelnovo.core.views.policy.VmBackupPolicyDetailedView;
import eu.jaldato.pelnovo.core.views.policy.VmBackupPolicyView;
import eu.jaldato.pelnovo.core.views.policy.VmBackupRuleView;

import io.swagger.client.model.AutoAssignSettingsRequest;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloneDTO;
import io.swagger.client.model.VmBackupPolicyRequest;
import io.swagger.client.model.VmBackupRuleRequest;
import io.swagger.client.model.VmRuleBackupDestinationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.mapstruct.factory.Mappers;

/**
 * Only static members are used, and the Lombok-generated private constructor keeps the class from
 * being instantiated.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class VMBackupPolicyService {

    /**
     * Mapper from the domain policy to its API request form, used when a whole policy is resent
     * with one rewritten rule in addSecondBackupDestinationToRule.
     */
    private static final VmBackupPolicyMapper MAP = Mappers.getMapper(VmBackupPolicyMapper.class);

    /**
     * Read-modify-write: the full policy is fetched, only the active flag changes, and the whole
     * object is sent back, so every other field keeps the value the server returned.
     */
    public static void setActivationState(String vmBackupPolicyGuid, boolean isActivated) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupPolicyGuid);
        policy.setActive(isActivated);
        updateAndPrintDetailedPolicy(policy);
    }

    /**
     * Prints what the update call returns rather than the local object, so the output shows the
     * values as stored after the change.
     */
    protected static void updateAndPrintDetailedPolicy(Policy policy){
        Policy updated = apiUpdate(policy);
        printDetailedPolicy(updated);
    }

    protected static VmBackupPolicy apiGetPolicy(String guid) {
        return VmBackupPolicyController.get(guid);
    }

    /**
     * The cast requires every Policy passed here to be a VmBackupPolicy; any other subtype ends in
     * ClassCastException.
     */
    protected static Policy apiUpdate(Policy policy) {
        return VmBackupPolicyController.update((VmBackupPolicy)policy);
    }

    protected static void printDetailedPolicy(Policy policy) {
        Common.printDetails(policy, getPolicyDetailedView());
    }

    /**
     * Wraps one rule in a single-element list so the shared table printer can show it with the VM
     * rule columns.
     */
    public static void convertAndPrintRule(VmBackupRule vmBackupRule, boolean headers) {
        List<ICLIPrintableEntity> list = List.of(vmBackupRule);
        RuleView ruleView = new VmBackupRuleView();
        Common.printList(list, ruleView, headers);
    }

    protected static PolicyDetailedView getPolicyDetailedView() {
        return new VmBackupPolicyDetailedView();
    }

    /**
     * Changes the mode on the auto-assign settings object held by the fetched policy, which must
     * therefore be non-null.
     */
    public static void setAutoAssignmentMode(String vmBackupPolicyGuid, AutoAssignMode autoAssignMode) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupPolicyGuid);
        policy.getAutoAssignSettings().setMode(autoAssignMode);
        updateAndPrintDetailedPolicy(policy);
    }

    public static void setAutoRemoveNonPresent(String vmBackupPolicyGuid, boolean auto) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupPolicyGuid);
        policy.setAutoRemoveNonPresent(auto);
        updateAndPrintDetailedPolicy(policy);
    }

    public static void setPriority(String vmBackupPolicyGuid, int priority) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupPolicyGuid);
        policy.setPriority(priority);
        updateAndPrintDetailedPolicy(policy);
    }

    protected static void getPolicyAndPrint(String guid) {
        printDetailedPolicy(apiGetPolicy(guid));
    }


    /**
     * Builds the request bottom-up: retention settings, then one destination request for bdGuid,
     * then a single rule, then the policy. When projectGuid is null, no project is put on the
     * auto-assign settings. Otherwise that one project is the only entry there.
     */
    public static void create(String newPolicyName, AutoAssignSettingsRequest.ModeEnum assignmentSettings, String bdGuid, boolean active, long fullDays, int fullVersion, long incDays, int incVersion, boolean kept, boolean autoRemove, int priority, String projectGuid , int retryCount) {
        AutoAssignSettingsRequest autoAssignSettings = new AutoAssignSettingsRequest();
        autoAssignSettings.setMode(assignmentSettings);
        if (projectGuid != null) {
            autoAssignSettings.setProjects(List.of(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(projectGuid))));
        }
        BackupRetentionSettingsRequest retentionSettings = VmBackupSlaRuleService.prepareRetentionSettings(fullDays, fullVersion, incDays, incVersion, kept);
        VmRuleBackupDestinationRequest bdRequest = VmBackupSlaRuleService.prepareBackupDestinationRequest(bdGuid, retentionSettings);
        VmBackupRuleRequest vmBackupPolicyRule = VmBackupSlaRuleService.preparePolicyRuleRequest(bdRequest, null);
        VmBackupPolicyRequest vmPolicy = preparePolicyRequest(newPolicyName, autoAssignSettings, vmBackupPolicyRule, active, autoRemove, priority, retryCount);
        createAndPrint(vmPolicy);
    }


    /**
     * Both fail-remaining thresholds start at 0. The policy's projects are set to every project
     * ProjectController.list returns, independent of the single project that may be set on the
     * auto-assign settings.
     */
    private static VmBackupPolicyRequest preparePolicyRequest(String name, AutoAssignSettingsRequest autoAssignSettings, VmBackupRuleRequest vmBackupPolicyRule, boolean active, boolean autoRemove, int priority, int retryCount) {
        VmBackupPolicyRequest vmPolicy = new VmBackupPolicyRequest();
        vmPolicy.setName(name);
        vmPolicy.setRules(List.of(vmBackupPolicyRule));
        vmPolicy.setAutoAssignSettings(autoAssignSettings);
        vmPolicy.setFailRemainingBackupTasksExportThreshold(0D);
        vmPolicy.setFailRemainingBackupTasksStoreThreshold(0D);
        vmPolicy.setActive(active);
        vmPolicy.setAutoRemoveNonPresent(autoRemove);
        vmPolicy.setPriority(priority);
        vmPolicy.setBackupRetryCount(retryCount);
        List<NameAndGuid> listProjects = ProjectController.list().stream().map(ICLIPrintableEntity::getNameAndGuid).collect((Collectors.toList()));
        vmPolicy.setProjects(AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid(listProjects));
        return vmPolicy;
    }

    /**
     * Prints the created policy as a one-row table with headers, using the response of the create
     * call.
     */
    protected static void createAndPrint(VmBackupPolicyRequest vmPolicy) {
        VmBackupPolicy response = VmBackupPolicyController.create(vmPolicy);
        print(List.of(response), true);
    }


    protected static void print(List<ICLIPrintableEntity> policies, boolean headers) {
        Common.printList(policies, getPolicyView(), headers);
    }

    protected static PolicyView getPolicyView() {
        return new VmBackupPolicyView();
    }

    /**
     * The success line is printed only after the delete call returns; an exception from the
     * controller skips it.
     */
    public static void delete(String vmBackupPolicyGuid) {
        VmBackupPolicyController.delete(vmBackupPolicyGuid);
        ConsolePrinter.printInfo("Policy has been successfully deleted");
    }

    public static void showDetails(String vmBackupPolicyGuid) {
        Common.printDetails(apiGetPolicy(vmBackupPolicyGuid), getPolicyDetailedView());
    }

    /**
     * The clone request carries only the new name, and the controller's response is printed in
     * detailed form.
     */
    public static void clonePolicy(String policyGuid, String name) {
        CloneDTO cloneDTO = new CloneDTO();
        cloneDTO.setName(name);
        Common.printDetails(VmBackupPolicyController.clone(policyGuid, cloneDTO), getPolicyDetailedView());
    }

    /**
     * With forCompletion true, the detailed policies are returned without printing. Otherwise they
     * are printed and an empty list is returned, so the return value holds data only in the first
     * mode.
     */
    public static List<ICLIPrintableEntity> listPolicies(boolean headers, boolean forCompletion) {
        final List<ICLIPrintableEntity> listPolicies = new LinkedList<>(VmBackupPolicyController.listDetailed());

        if (forCompletion) return listPolicies;

        print(listPolicies, headers);
        return Collections.emptyList();
    }

    /**
     * Flattens the rules of all policies into one list in policy order, and a policy without rules
     * adds nothing. The return follows the same forCompletion contract as listPolicies.
     */
    public static List<ICLIPrintableEntity> listPolicyRules(boolean headers, boolean forCompletion) {
        final List<ICLIPrintableEntity> listPoliciesRules = VmBackupPolicyController.listDetailed().stream()
                .flatMap(policy -> policy.getRules().stream())
                .collect(Collectors.toCollection(LinkedList::new));

        if (forCompletion) return listPoliciesRules;

        Common.printList(listPoliciesRules, new VmBackupRuleView(), headers);
        return Collections.emptyList();
    }

    /**
     * Only the policy GUID filter is set; every other filter argument of
     * VirtualMachineController.list is null.
     */
    public static void listVMs(String vmBackupPolicyGuid, boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<>(VirtualMachineController.list(null, null, null, null, null, vmBackupPolicyGuid, null, null, null,null, null, null));
        Common.printList(list, new VirtualMachineView(), headers);
    }

    public static void modify(String vmBackupPolicyGuid, String name) {
        VmBackupPolicy policy = VmBackupPolicyController.get(vmBackupPolicyGuid);
        policy.setName(name);
        updateAndPrintDetailedPolicy(policy);
    }

    public static void listRules(String vmBackupPolicyGuid) {
        List<ICLIPrintableEntity> list = new LinkedList<>(apiListPolicyRules(vmBackupPolicyGuid));
        Common.printList(list, new VmBackupRuleView(), true);
    }

    protected static List<VmBackupRule> apiListPolicyRules(String policyGuid) {
        return VmBackupRuleController.listByPolicy(policyGuid);
    }

    /**
     * Schedules are looked up by the GUIDs of the policy's rules, not by the policy itself, so a
     * policy without rules passes an empty list.
     */
    public static void listSchedule(String vmBackupPolicyGuid, boolean headers) {
        List<String> rules = VmBackupPolicyController.get(vmBackupPolicyGuid).getRules().stream().map(Rule::getGuid).collect(Collectors.toList());
        List<ICLIPrintableEntity> list = new LinkedList<>(VmBackupPolicyController.listSchedules(rules));
        Common.printList(list, new ScheduleView(), headers);
    }

    /**
     * The rules text is matched with String.contains, so a rule is removed when its GUID appears
     * anywhere inside it. For example, "g1,g2" drops rules g1 and g2 and keeps g3.
     */
    public static void removeRulesAndPrintDetailed(String vmBackupPolicyGuid, String rules) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupPolicyGuid);
        policy.getRules().removeIf(x -> rules.contains(x.getGuid()));
        VmBackupPolicyController.update(policy);

        // The policy is fetched again after the update, so the printed rules are the ones the
        // server kept.
        Common.printList(List.copyOf(VmBackupPolicyController.get(policy.getGuid()).getRules()), new VmBackupRuleView());
    }

    /**
     * Replaces the policy's schedule list as a whole. The IDs are split on commas without
     * trimming, and each one is resolved through ScheduleController so the policy stores name and
     * GUID. For example, "s1,s2" yields two entries in that order.
     */
    public static void setSchedules(String vmBackupPolicyGuid, String scheduleIDs) {
        VmBackupPolicy policy = VmBackupPolicyController.get(vmBackupPolicyGuid);
        List<NameAndGuid> schedList = new LinkedList<>();
        for (String schedID : scheduleIDs.split(",")) {
            Schedule s = ScheduleController.get(schedID);
            schedList.add(s.getNameAndGuid());
        }
        policy.setSchedules(schedList);
        updateAndPrintDetailedPolicy(policy);
    }

    /**
     * Passing a null policy clears the assignment of each listed VM; all policies are then
     * printed.
     */
    public static void unassignVMs(List<String> list) {
        setVMAssignment(null, list);
        listAndPrint();
    }

    protected static void listAndPrint() {
        VMBackupPolicyService.listPolicies(true, false);
    }

    /**
     * A null policy clears the assignment. Each VM is fetched and updated in its own call, so a
     * failure partway leaves the earlier VMs already changed.
     */
    private static void setVMAssignment(VmBackupPolicy policy, List<String> vmList) {
        for (String vmGuid : vmList) {
            VirtualMachine vm = VirtualMachineController.get(vmGuid);
            vm.setVmBackupPolicy(policy == null ? null : policy.getNameAndGuid());
            VirtualMachineController.updateSettings(vm);
        }
    }

    public static void assignVMs(String vmBackupGuid,  List<String> vmGuids) {
        VmBackupPolicy policy = VmBackupPolicyController.get(vmBackupGuid);

        // CollectionUtils.isEmpty also treats a null rule list as empty, so VMs are assigned only
        // to a policy with at least one rule.
        if (CollectionUtils.isEmpty(policy.getRules())) {
            throw new CliException("Backup policy has no backup rules created, cannot assign virtual machines.");
        }

        setVMAssignment(policy, vmGuids);
        listAndPrint();
    }

    /**
     * If auto-assignment is DISABLED, it is first switched to ASSIGN_ONLY and a notice is printed.
     * The tag is then added to the set returned for the chosen type, and adding a tag already
     * present leaves the set as it was.
     */
    public static void addAutoAssignmentTag(String vmBackupGuid, AutoAssignType type, String tag) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupGuid);
        if (policy.getAutoAssignSettings().getMode() == AutoAssignMode.DISABLED) {
            policy.getAutoAssignSettings().setMode(AutoAssignMode.ASSIGN_ONLY);
            ConsolePrinter.printInfo("");
            ConsolePrinter.printInfo("Auto assignment mode changed to - Assign only");
            ConsolePrinter.printInfo("");
        }
        Set<String> tagSet = getPolicyTagsOfType(policy, type.toString());
        tagSet.add(tag);
        updateAndPrintDetailedPolicy(policy);
    }

    /**
     * Same flow as addAutoAssignmentTag, acting on the include or exclude regular-expression set
     * instead of the tags.
     */
    public static void addAutoAssignmentRegex(String vmBackupGuid, AutoAssignType type, String regex) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupGuid);
        if (policy.getAutoAssignSettings().getMode() == AutoAssignMode.DISABLED) {
            policy.getAutoAssignSettings().setMode(AutoAssignMode.ASSIGN_ONLY);
            ConsolePrinter.printInfo("");
            ConsolePrinter.printInfo("Auto assignment mode changed to - Assign only");
            ConsolePrinter.printInfo("");
        }
        Set<String> regexSet = getPolicyRegexOfType(policy, type.toString());
        regexSet.add(regex);
        updateAndPrintDetailedPolicy(policy);
    }

    /**
     * Callers change the policy by adding to or removing from the returned set before the update,
     * so this relies on the getter returning the set the policy holds. The enum goes to a string
     * and back through getByKey, and any type other than INCLUDE selects the exclude set.
     */
    protected static Set<String> getPolicyTagsOfType(Policy policy, String typeStr) {
        AutoAssignType type = AutoAssignType.getByKey(typeStr);
        AutoAssignSettings settings = policy.getAutoAssignSettings();
        return (type == AutoAssignType.INCLUDE)
                ? settings.getIncludeTags()
                : settings.getExcludeTags();
    }

    protected static Set<String> getPolicyRegexOfType(Policy policy, String typeStr) {
        AutoAssignType type = AutoAssignType.getByKey(typeStr);
        AutoAssignSettings settings = policy.getAutoAssignSettings();
        return (type == AutoAssignType.INCLUDE)
                ? settings.getIncludeRegExps()
                : settings.getExcludeRegExps();
    }

    /**
     * An absent tag raises IllegalArgumentException before any update is sent.
     */
    public static void removeAutoAssignmentTag(String vmBackupGuid, AutoAssignType type, String tag) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupGuid);
        Set<String> tagSet = getPolicyTagsOfType(policy, type.toString());
        if (!tagSet.contains(tag)) {
            throw new IllegalArgumentException("Tag does not exist");
        }
        tagSet.remove(tag);
        updateAndPrintDetailedPolicy(policy);
    }

    /**
     * Unlike tag removal, an absent regex is not reported: the set stays as it was and the policy
     * is still sent and printed.
     */
    public static void removeAutoAssignmentRegex(String vmBackupGuid, AutoAssignType type, String regex) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupGuid);
        Set<String> regexSet = getPolicyRegexOfType(policy, type.toString());
        regexSet.remove(regex);
        updateAndPrintDetailedPolicy(policy);
    }

    /**
     * A null vmGuid runs the full backup for every VM of the policy.
     */
    public static void runFullBackupFromPolicy(String vmBackupGuid, int priority, int retryCount, String vmGuid) {
        runBackupFromPolicy(vmBackupGuid, priority, retryCount, BackupType.FULL, vmGuid);
    }

    /**
     * Builds one export task template from the policy's rules and either all of its assigned VMs
     * or only vmGuid. A vmGuid not assigned to the policy prints an error and returns without
     * creating tasks, while a policy without VMs throws IllegalArgumentException. For example, VMs
     * [A, B, C] with vmGuid B give a single protected entity B.
     */
    private static void runBackupFromPolicy(String policyGuid, int priority, int retryCount, BackupType backupType, String vmGuid ) {
        VmBackupPolicy policy = VmBackupPolicyController.get(policyGuid);
        List<NameAndGuid> vmsFromPolicy = policy.getVms();

        if (vmGuid != null) {
            if(!isVirtualMachineAssigned(vmsFromPolicy, vmGuid)) {
                ConsolePrinter.printError("Virtual machine (" + vmGuid + ") is not assign to policy " + policy.getName() + " (" + policyGuid + ")");
                return;
            }
            // Narrows the list obtained from the policy in place, so the loop below sees only the
            // chosen VM.
            updateVmsToBackup(vmsFromPolicy, vmGuid);
        }

        List<NameGuidAndType> listVms = new ArrayList<>();
        for (NameAndGuid ng  : vmsFromPolicy ) {
            // Each VM is fetched to get its name, GUID and type, which the task's protected
            // entities carry.
            VirtualMachine vm = VirtualMachineController.get(ng.getGuid());
            listVms.add(vm.getNameGuidAndType());
        }

        if(listVms.isEmpty()) {
            throw new IllegalArgumentException(String.format("Passed policy [%s] does not have any virtual machines assigned.", policy.getNameAndGuid()));
        }

        Task task = new Task();
        task.setType(TaskType.EXPORT);
        task.setBackupType(backupType);
        task.setPriority(priority);
        task.setRetryCount(retryCount);
        // Set.copyOf gives an unmodifiable set, drops equal duplicates and rejects null elements.
        task.setRules(Set.copyOf(policy.getRules()));
        task.setProtectedEntities(listVms);
        // The controller turns the single template into a list of tasks, and all of them are
        // printed.
        List<Task> result = TaskController.createExportTasks(task);
        List<ICLIPrintableEntity> list = new LinkedList<>(result);
        Common.printList(list, new TaskView());
    }

    /**
     * Keeps only the entries whose GUID equals vmGuid exactly, with case counting.
     */
    private static void updateVmsToBackup(List<NameAndGuid> vms, String vmGuid) {
        vms.removeIf(vm -> !vm.getGuid().equals(vmGuid));
    }

    private static boolean isVirtualMachineAssigned(List<NameAndGuid> vms, String vmGuid) {
        return vms.stream().anyMatch(vm -> vm.getGuid().equals(vmGuid));
    }

    public static void runIncBackupFromPolicy(String vmBackupPolicyGuid, int priority, int retryCount, String vmGuid) {
        runBackupFromPolicy(vmBackupPolicyGuid, priority, retryCount, BackupType.INCREMENTAL, vmGuid);
    }

    public static void setFailRestOfTheBackup(String vmBackupPolicyGuid, String exportOrStore, double percent, boolean active) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupPolicyGuid);
        // Only "EXPORT" or "STORE" (case-sensitive) change a threshold. Any other value changes
        // nothing, yet the policy is still sent and shown.
        // An inactive threshold is sent as null, which turns it off.
        Double threshold = active ? Double.valueOf(percent) : null;
        switch (exportOrStore) {
            case "EXPORT" -> policy.setFailRemainingBackupTasksExportThreshold(threshold);
            case "STORE" -> policy.setFailRemainingBackupTasksStoreThreshold(threshold);
        }

        // The update result is not printed; showDetails fetches the policy again so the output
        // reflects the stored state.
        apiUpdate(policy);
        showDetails(vmBackupPolicyGuid);
    }

    /**
     * The rule is matched case-insensitively by GUID, and no match throws NoSuchElementException
     * from get(). Retention values are read for the rule's first destination and rebuilt with only
     * the keep flag changed. The rule's destinations are then set to that single primary entry,
     * and the rule is updated directly rather than through the policy.
     */
    public static void setKeepLastBackup(String vmBackupPolicyGuid, boolean keep, String ruleGuid) {
        VmBackupPolicy policy = apiGetPolicy(vmBackupPolicyGuid);
        final VmBackupRule singleRule = policy.getRules().stream().filter(rule -> rule.getGuid().equalsIgnoreCase(ruleGuid)).findAny().get();
        Optional<BackupRetentionSettings> settings = singleRule.getBackupRetentionSettings(singleRule.getBackupDestinations().get(0).getGuid());
        singleRule.setRuleBackupDestinations(List.of(new RuleBackupDestination(BackupRule.TypeEnum.VIRTUAL_MACHINE, singleRule.getNameAndGuid(),
                (singleRule.getPrimaryRuleBackupDestination().get()).getBackupDestination(), BackupDestinationRoleType.PRIMARY,
                new BackupRetentionSettings(settings.get().getRetentionKeepLastNFull(), settings.get().getRetentionKeepFullNewerThan(),
                settings.get().getRetentionKeepLastNIncremental(), settings.get().getRetentionKeepIncrementalNewerThan(), keep))));

        VmBackupRuleController.update(singleRule);
        Common.printList(List.of(singleRule), new VmBackupRuleView());
    }

    /**
     * Goes through the whole policy. The rule's primary destination keeps its retention values,
     * and bdGuid becomes a secondary with 30-day, 4-version retention. The mapped policy request
     * is sent with this rule rewritten. A rule without a primary destination makes get() throw
     * NoSuchElementException, and no check is made here on the primary destination's type.
     */
    public static void addSecondBackupDestinationToRule(String ruleGuid, String bdGuid) {
        VmBackupRule rule = VmBackupRuleController.get(ruleGuid);
        VmBackupPolicy policy = apiGetPolicy(rule.getPolicy().getGuid());
        VmRuleBackupDestinationRequest vmRuleBackupDestinationRequestPrimary = preparePrimaryBackupDestination(rule);
        VmRuleBackupDestinationRequest vmRuleBackupDestinationRequestSecondary = prepareSecondaryBackupDestination(bdGuid, rule);
        VmBackupRuleRequest vmBackupRuleRequest = prepareVMBackupRuleRequest(rule, vmRuleBackupDestinationRequestPrimary, vmRuleBackupDestinationRequestSecondary);
        VmBackupPolicyRequest policyRequest = MAP.toRequest(policy);
        // The policy request keeps its other rules and this rule is replaced by one carrying the
        // existing primary destination plus the new secondary one.
        List<VmBackupRuleRequest> ruleRequests = new ArrayList<>(Optional.ofNullable(policyRequest.getRules()).orElse(List.of()));
        ruleRequests.replaceAll(r -> rule.getGuid().equals(r.getGuid()) ? vmBackupRuleRequest : r);
        // A rule that is absent from the mapped request is appended, so the new destinations are
        // still sent.
        if (!ruleRequests.contains(vmBackupRuleRequest)) ruleRequests.add(vmBackupRuleRequest);
        policyRequest.setRules(ruleRequests);
        VmBackupPolicyController.update(policy.getGuid(), policyRequest);

        // The policy is fetched again, so its stored state is printed rather than the request.
        getPolicyAndPrint(policy.getGuid());
    }


    /**
     * Updates the rule alone. It requires a primary destination, else BackupDestinationException,
     * and that destination's type must be SYNTHETICXFS or SYNTHETICDDBOOST, else ApiException. The
     * rule's destinations become exactly the primary plus the new secondary, so any earlier
     * secondary is replaced.
     */
    public static void addSecondaryBackupDestinationToRule(String ruleGuid, String backupDestinationGuid) {
        VmBackupRule vmBackupRule = VmBackupRuleController.get(ruleGuid);
        Optional<RuleBackupDestination> primaryRuleBackupDestination = vmBackupRule.getPrimaryRuleBackupDestination();
        String currentRuleBackupDestinationGuid = primaryRuleBackupDestination
                .orElseThrow(() -> new BackupDestinationException("No primary backup destination found"))
                .getBackupDestination()
                .getGuid();

        // The rule only holds the destination's name and GUID, so the full destination is fetched
        // to read its type.
        BackupDestination backupDestination = BackupDestinationController.get(currentRuleBackupDestinationGuid);
        if (!isRuleBackupDestinationSynthetic(backupDestination)) {
            throw new ApiException("Impossible to add secondary backup destinations because primary backup destination is other than Synthetic type");
        }
        // Looks up the new destination so the rule stores both its GUID and its name; this
        // constructor takes the GUID first.
        NameAndGuid backupDestinationField = createNameAndGuidFromBackupDestinationGuid(backupDestinationGuid);
        BackupRetentionSettings backupRetentionSettings = createDefaultRetentionSettings();

        RuleBackupDestination newRuleBackupDestination = new RuleBackupDestination(BackupRule.TypeEnum.VIRTUAL_MACHINE, vmBackupRule.getNameAndGuid(),
                backupDestinationField, BackupDestinationRoleType.SECONDARY, backupRetentionSettings);
        vmBackupRule.setRuleBackupDestinations(List.of(primaryRuleBackupDestination.get(), newRuleBackupDestination));

        VmBackupRuleController.update(vmBackupRule);
        convertAndPrintRule(vmBackupRule, true);
    }

    private static boolean isRuleBackupDestinationSynthetic(BackupDestination backupDestination) {
        return backupDestination.getType().equals(BackupDestinationType.SYNTHETICXFS) ||  backupDestination.getType().equals(BackupDestinationType.SYNTHETICDDBOOST);
    }

    /**
     * Keeps the last 4 full and the last 4 incremental backups, with a 30-day newer-than limit for
     * each and the keep flag on. Argument order follows the constructor as used in
     * setKeepLastBackup: last N full, full newer than, last N incremental, incremental newer than,
     * keep.
     */
    private static BackupRetentionSettings createDefaultRetentionSettings() {
        long fullDaysToMillis = DateTimeUtil.convertDaysToMilliseconds(30);
        long incDaysToMillis = DateTimeUtil.convertDaysToMilliseconds(30);

        return new BackupRetentionSettings(4, fullDaysToMillis, 4, incDaysToMillis, true);
    }

    private static NameAndGuid createNameAndGuidFromBackupDestinationGuid(String backupDestinationGuid) {
        BackupDestination backupDestination = BackupDestinationController.get(backupDestinationGuid);
        return new NameAndGuid(backupDestination.getGuid(), backupDestination.getName());
    }

    /**
     * The request carries only name, GUID and the two destination requests, primary first; no
     * other rule field is set on it.
     */
    private static VmBackupRuleRequest prepareVMBackupRuleRequest(VmBackupRule rule, VmRuleBackupDestinationRequest vmRuleBackupDestinationRequestPrimary, VmRuleBackupDestinationRequest vmRuleBackupDestinationRequestSecondary) {
        VmBackupRuleRequest vmBackupRuleRequest = new VmBackupRuleRequest();
        vmBackupRuleRequest.setName(rule.getName());
        vmBackupRuleRequest.setGuid(rule.getGuid());
        vmBackupRuleRequest.setRuleBackupDestinations(List.of(vmRuleBackupDestinationRequestPrimary, vmRuleBackupDestinationRequestSecondary));
        return vmBackupRuleRequest;
    }

    private static VmRuleBackupDestinationRequest prepareSecondaryBackupDestination(String bdGuid, VmBackupRule rule) {
        // TimeUnit gives 30 days as 2,592,000,000 ms, used for both the incremental and the full
        // newer-than limits, with 4 versions each.
        long daysToMillis = TimeUnit.DAYS.toMillis(30);
        BackupRetentionSettingsRequest retentionSettingsRequest = prepareBackupRetentionSettings(daysToMillis, 4, daysToMillis, 4, true);
        return prepareRuleBackupDestinationRequest(VmRuleBackupDestinationRequest.RoleTypeEnum.SECONDARY, retentionSettingsRequest, bdGuid);
    }


    /**
     * Copies the primary's current retention into request form; the arguments follow
     * prepareBackupRetentionSettings, with the incremental values first.
     */
    private static VmRuleBackupDestinationRequest preparePrimaryBackupDestination(VmBackupRule rule) {
        BackupRetentionSettings rs = rule.getPrimaryRuleBackupDestination().get().getBackupRetentionSettings();
        BackupRetentionSettingsRequest retentionSettingsRequestPrimary = prepareBackupRetentionSettings(rs.getRetentionKeepIncrementalNewerThan(),
                rs.getRetentionKeepLastNIncremental(),
                rs.getRetentionKeepFullNewerThan(),
                rs.getRetentionKeepLastNFull(),
                rs.isKeepLastBackupWhenSourceStillExists());
        return prepareRuleBackupDestinationRequest(VmRuleBackupDestinationRequest.RoleTypeEnum.PRIMARY, retentionSettingsRequestPrimary,
                rule.getPrimaryRuleBackupDestination().get().getBackupDestination().getGuid());
    }

    /**
     * The third argument is wrapped as the backup destination reference by GUID only, without a
     * name.
     */
    private static VmRuleBackupDestinationRequest prepareRuleBackupDestinationRequest(VmRuleBackupDestinationRequest.RoleTypeEnum roleType, BackupRetentionSettingsRequest retentionSettingsRequestPrimary, String ruleGuid) {
        VmRuleBackupDestinationRequest vmRuleBackupDestinationRequestPrimary = new VmRuleBackupDestinationRequest();
        vmRuleBackupDestinationRequestPrimary.setRoleType(roleType);
        vmRuleBackupDestinationRequestPrimary.setBackupRetentionSettings(retentionSettingsRequestPrimary);
        vmRuleBackupDestinationRequestPrimary.setBackupDestination(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(new NameAndGuid(ruleGuid)));

        return vmRuleBackupDestinationRequestPrimary;
    }

    /**
     * Parameter order: the incremental age and count come before the full age and count, so
     * callers must pass them in that order.
     */
    private static BackupRetentionSettingsRequest prepareBackupRetentionSettings(long incKeepDays, int incKeepVersion, long fullKeepDays, int fullKeepVersion, boolean keep) {
        BackupRetentionSettingsRequest retentionSettingsRequestPrimary = new BackupRetentionSettingsRequest();
        retentionSettingsRequestPrimary.setRetentionKeepIncrementalNewerThan(incKeepDays);
        retentionSettingsRequestPrimary.setRetentionKeepLastNIncremental(incKeepVersion);
        retentionSettingsRequestPrimary.setRetentionKeepFullNewerThan(fullKeepDays);
        retentionSettingsRequestPrimary.setRetentionKeepLastNFull(fullKeepVersion);
        retentionSettingsRequestPrimary.setKeepLastBackupWhenSourceStillExists(keep);

        return retentionSettingsRequestPrimary;
    }
}
