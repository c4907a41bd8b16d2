/*
 * Command-line operations on VM snapshot management policies: listing, creating, deleting and
 * editing them, managing their retention rules and auto-assignment tags and regular expressions,
 * and assigning virtual machines. Nearly every edit command follows the same path. It fetches the
 * policy by guid through apiGet, changes the fetched object, then calls updateAndPrintDetailed,
 * which prints the policy the controller returns rather than the local copy. The listing commands
 * share a forCompletion switch: true returns the entities unprinted for shell completion, false
 * prints them and returns an empty list. No state is kept between calls, since each command reads
 * fresh data from the controllers.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.HypervisorClusterController;
import eu.jaldato.pelnovo.core.controller.VirtualMachineController;
import eu.jaldato.pelnovo.core.controller.policy.VmSnapshotMgmtPolicyController;
import eu.jaldato.pelnovo.core.controller.policy.VmSnapshotMgmtRuleController;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.VirtualMachineView;
import eu.jaldato.pelnovo.core.views.detailed.VmSnapshotMgmtPolicyDetailedView;
import eu.jaldato.pelnovo.core.views.policy.RuleView;
import eu.jaldato.pelnovo.core.views.policy.SnapshotMgmtRuleView;
import eu.jaldato.pelnovo.core.views.policy.VmSnapshotMgmtPolicyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * Abstract and with a private constructor, so it is never instantiated and is used only through
 * its static methods.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public abstract class VMSnapshotPolicyService extends SnapshotMgmtRule {
    /**
     * Name given to the single rule that create puts into every new policy.
     */
    private static final String DEFAULT_RULE_NAME = "Default";

    /**
     * A new view object is built on each call; both print overloads use this policy view.
     */
    protected static VmSnapshotMgmtPolicyView getPolicyView(){
        return new VmSnapshotMgmtPolicyView();
    }

    protected static VmSnapshotMgmtPolicyDetailedView getPolicyDetailedView(){
        return new VmSnapshotMgmtPolicyDetailedView();
    }

    public static void showDetails(String vmSnapshotPolicyGuid) {
        Common.printDetails(apiGet(vmSnapshotPolicyGuid), getPolicyDetailedView());
    }

    protected static VmSnapshotMgmtPolicy apiGet(String guid) {
        return VmSnapshotMgmtPolicyController.get(guid);
    }

    /**
     * With forCompletion set, the policies are returned unprinted; otherwise they are printed and
     * an empty list is returned, so the result carries data only in completion mode.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = apiList();
        if (forCompletion)
            return list;
        print(list, headers);
        return Collections.emptyList();
    }

    public static List<ICLIPrintableEntity> listPolicyRules(boolean headers, boolean forCompletion) {
        // Each element streamed from the detailed listing is a policy, and its rules are expanded
        // into one flat list covering every policy.
        List<ICLIPrintableEntity> policyRulesList = VmSnapshotMgmtPolicyController.listDetailed().stream().flatMap(rule -> rule.getRules().stream()).collect(Collectors.toList());
        if(forCompletion)
            return policyRulesList;
        print(policyRulesList, headers);
        return Collections.emptyList();
    }

    protected static List<ICLIPrintableEntity> apiList() {
        // Copied into a new ArrayList so the controller's policies can be returned as a list of
        // printable entities.
        return new ArrayList<>(VmSnapshotMgmtPolicyController.listDetailed());
    }

    protected static void print(List<ICLIPrintableEntity> policies, boolean headers){
        Common.printList(policies,getPolicyView(), headers);
    }

    protected static void print(List<ICLIPrintableEntity> policies){
        Common.printList(policies,getPolicyView());
    }

    /**
     * A duplicate name is refused before anything is built or sent. The check compares names
     * exactly, so "Daily" and "daily" count as different.
     */
    public static void create(String name, boolean autoRemoveNonPresent, int backupRetryCount, int priority, AutoAssignMode autoAssignSettings, long retentionDays, int retentionVersions, boolean active, boolean quiesceBeforeSnapshot, String vmGuid) {
        if (checkPolicyNameOccupied(name)){
            ConsolePrinter.printError("Policy with name " + name + " already exists");
            return;
        }
        AutoAssignSettings assignSettings = createAutoAssignSettings(autoAssignSettings);
        VmSnapshotMgmtRule rule = createVmSnapshotMgmtRule(retentionDays, retentionVersions);
        // The new policy starts with one rule named Default carrying the given retention, and at
        // most one VM: none when vmGuid is null, otherwise the VM looked up by that guid.
        List<NameAndGuid> nameAndGuids = getVirtualMachinesNameAndGuids(vmGuid);
        createAndPrint(createPolicy(name, autoRemoveNonPresent, backupRetryCount, priority, active, assignSettings, rule, nameAndGuids, quiesceBeforeSnapshot));
    }

    private static List<NameAndGuid> getVirtualMachinesNameAndGuids(String vmGuid) {
        if(vmGuid == null)
            return  List.of();
        return List.of(VirtualMachineService.get(vmGuid).getNameAndGuid());
    }

    private static AutoAssignSettings createAutoAssignSettings(AutoAssignMode autoAssignSettings) {
        AutoAssignSettings assignSettings = new AutoAssignSettings();
        assignSettings.setMode(autoAssignSettings);
        return assignSettings;
    }

    private static VmSnapshotMgmtRule createVmSnapshotMgmtRule(long retentionDays, int retentionVersions) {
        VmSnapshotMgmtRule rule = new VmSnapshotMgmtRule();
        rule.setName(DEFAULT_RULE_NAME);
        rule.setRetentionDays(retentionDays);
        rule.setRetentionVersions(retentionVersions);
        return rule;
    }

    private static VmSnapshotMgmtPolicy createPolicy(String name, boolean autoRemoveNonPresent, int backupRetryCount, int priority, boolean active, AutoAssignSettings assignSettings, VmSnapshotMgmtRule rule, List<NameAndGuid> nameAndGuids, boolean quiesceBeforeSnapshot) {
        VmSnapshotMgmtPolicy policy = new VmSnapshotMgmtPolicy();
        policy.setName(name);
        policy.setAutoRemoveNonPresent(autoRemoveNonPresent);
        policy.setBackupRetryCount(backupRetryCount);
        policy.setAutoAssignSettings(assignSettings);
        policy.setPriority(priority);
        // Set.of yields an immutable one-element set holding the default rule.
        policy.setRules(Set.of(rule));
        policy.setActive(active);
        policy.setVms(nameAndGuids);
        policy.setQuiesceBeforeSnapshot(quiesceBeforeSnapshot);
        return policy;
    }

    /**
     * Calls list in completion mode so nothing is printed; the full policy listing is fetched on
     * every create.
     */
    private static boolean checkPolicyNameOccupied(String name) {
        return list(true, true).stream().anyMatch(p -> p.getName().equals(name));
    }


    /**
     * The policy returned by the controller's create, not the local object, is printed as a
     * one-row list.
     */
    protected static void createAndPrint(Policy policy) {
        print(Collections.singletonList(VmSnapshotMgmtPolicyController.create((VmSnapshotMgmtPolicy) policy)));
    }

    /**
     * After deletion the remaining policies are listed, so the user sees the result.
     */
    public static void delete(String vmSnapshotPolicyGuid) {
        apiDelete(vmSnapshotPolicyGuid);
        listAndPrint();
    }

    /**
     * Zero and null mean "leave unchanged", so a retention value cannot be set to 0 here. For
     * example, updateRule(p, r, null, 0, 5) changes only the version count to 5. When no rule has
     * ruleGuid, nothing is changed, but the policy is still sent and printed.
     */
    public static void updateRule(String policyGuid, String ruleGuid, String name, int deleteAfterDays, int deleteAfterVersions) {
        VmSnapshotMgmtPolicy policy = apiGet(policyGuid);
        Optional<VmSnapshotMgmtRule> rule = policy.getRules().stream().filter(object -> object.getGuid().equals(ruleGuid)).findFirst();
        if(name != null && rule.isPresent())
            rule.get().setName(name);
        if(deleteAfterDays != 0 && rule.isPresent())
            rule.get().setRetentionDays(deleteAfterDays);
        if(deleteAfterVersions != 0 && rule.isPresent())
            rule.get().setRetentionVersions(deleteAfterVersions);
        updateAndPrintDetailed(policy);
    }

    protected static void apiDelete(String vmSnapshotPolicyGuid) {
        VmSnapshotMgmtPolicyController.delete(vmSnapshotPolicyGuid);
    }

    protected static void listAndPrint() {
        print(apiList());
    }

    public static void listVMs(String vmSnapshotPolicyGuid, boolean header) {
        // Only the seventh filter, the policy guid, is set, so the listing is filtered by this
        // policy alone.
        List<VirtualMachine> list = VirtualMachineController.list(null, null, null, null, null, null, vmSnapshotPolicyGuid, null, null, null, null, null);
        // List.copyOf lets the list of VMs be passed as printable entities.
        Common.printList(List.copyOf(list), new VirtualMachineView(), header);
    }

    public static List<ICLIPrintableEntity> listRules(String vmSnapshotPolicyGuid, boolean headers, boolean forCompletion) {
        List<VmSnapshotMgmtRule> list = apiListPolicyRules(vmSnapshotPolicyGuid);
        if(forCompletion)
            return List.copyOf(list);
        Common.printList(List.copyOf(list), getRuleView(), headers);
        return Collections.emptyList();
    }

    protected static List<VmSnapshotMgmtRule> apiListPolicyRules(String vmSnapshotPolicyGuid) {
        return VmSnapshotMgmtRuleController.listByPolicy(vmSnapshotPolicyGuid);
    }

    protected static RuleView getRuleView() {
        return new SnapshotMgmtRuleView();
    }

    /**
     * Replaces the policy's cluster list with this one cluster rather than adding to it.
     */
    public static void setAssignmentHVCluster(String policyGuid, String hypervisorClusterGuid) {
        VmSnapshotMgmtPolicy policy = apiGet(policyGuid);
        HypervisorCluster hc = HypervisorClusterController.get(hypervisorClusterGuid);
        policy.getAutoAssignSettings().setHvClusters(List.of(hc.getNameAndGuid()));
        updateAndPrintDetailed(policy);
    }


    /**
     * Shared last step of the edit commands: it sends the policy and prints the controller's
     * returned version, so the output shows what was stored.
     */
    protected static void updateAndPrintDetailed(Policy policy) {
        Policy updated = apiUpdate(policy);
        printDetailed(updated);
    }

    protected static Policy apiUpdate(Policy policy) {
        return VmSnapshotMgmtPolicyController.update((VmSnapshotMgmtPolicy) policy);
    }

    protected static void printDetailed(Policy updated) {
        Common.printDetails(updated, getPolicyDetailedView());
    }

    public static void setActivationState(String vmSnapshotPolicyGuid, boolean active) {
        VmSnapshotMgmtPolicy policy = apiGet(vmSnapshotPolicyGuid);
        policy.setActive(active);
        updateAndPrintDetailed(policy);
    }

    public static void setAutoAssignmentMode(String vmSnapshotPolicyGuid, AutoAssignMode mode) {
        VmSnapshotMgmtPolicy policy = apiGet(vmSnapshotPolicyGuid);
        policy.getAutoAssignSettings().setMode(mode);
        updateAndPrintDetailed(policy);
    }

    public static void setAutoRemoveNonPresent(String vmSnapshotPolicyGuid, boolean autoRemoveNonPresent) {
        VmSnapshotMgmtPolicy policy = apiGet(vmSnapshotPolicyGuid);
        policy.setAutoRemoveNonPresent(autoRemoveNonPresent);
        updateAndPrintDetailed(policy);
    }

    /**
     * The rule is created through the rule controller, linked to the policy by its name and guid,
     * rather than by updating the policy. The policy is then fetched again so the printout
     * reflects the state after creation.
     */
    public static void addRule(String name, String guid, Long deleteAfterDay, int deleteAfterVersion) {
        String policyGuid = guid;
        VmSnapshotMgmtPolicy policy = apiGet(policyGuid);
        SnapshotMgmtRule smr = initializeRule(name, policy);
        smr.setRetentionDays(deleteAfterDay);
        smr.setRetentionVersions(deleteAfterVersion);
        apiCreateRule(smr);
        getAndPrint(policyGuid);
    }

    protected static SnapshotMgmtRule initializeRule(String name, Policy policy) {
        VmSnapshotMgmtRule smr = getNewRule();
        smr.setName(name);
        smr.setPolicy(policy.getNameAndGuid());
        policy.getRules().add(smr);
        return smr;
    }

    protected static VmSnapshotMgmtRule getNewRule() {
        return new VmSnapshotMgmtRule();
    }

    protected static VmSnapshotMgmtRule apiCreateRule(Rule rule) {
        return VmSnapshotMgmtRuleController.create((VmSnapshotMgmtRule) rule);
    }

    protected static final void getAndPrint(String policyGuid) {
        printDetailed(apiGet(policyGuid));
    }

    /**
     * If auto-assignment is disabled, adding a tag switches the mode to ASSIGN_ONLY and tells the
     * user between blank info lines. The tag goes straight into the include or exclude set taken
     * from the policy's settings. Adding a tag that is already present leaves the set unchanged
     * but still sends an update.
     */
    public static void addAutoAssignmentTag(String guid, AutoAssignType type, String tag) {
        VmSnapshotMgmtPolicy policy = apiGet(guid);
        Set<String> tagSet = getPolicyTagsOfType(policy, type);
        if (policy.getAutoAssignSettings().getMode() == AutoAssignMode.DISABLED) {
            policy.getAutoAssignSettings().setMode(AutoAssignMode.ASSIGN_ONLY);
            ConsolePrinter.printInfo("");
            ConsolePrinter.printInfo("Auto assignment mode changed to - Assign only");
            ConsolePrinter.printInfo("");
        }
        tagSet.add(tag);
        updateAndPrintDetailed(policy);
    }

    /**
     * Same flow as addAutoAssignmentTag, but on the include or exclude regular-expression set; the
     * tag parameter holds the expression.
     */
    public static void addAutoAssignmentRegex(String policyGuid, AutoAssignType type, String tag) {
        VmSnapshotMgmtPolicy policy = apiGet(policyGuid);
        Set<String> regexSet = getPolicyRegexOfType(policy, type);
        if (policy.getAutoAssignSettings().getMode() == AutoAssignMode.DISABLED) {
            policy.getAutoAssignSettings().setMode(AutoAssignMode.ASSIGN_ONLY);
            ConsolePrinter.printInfo("");
            ConsolePrinter.printInfo("Auto assignment mode changed to - Assign only");
            ConsolePrinter.printInfo("");
        }
        regexSet.add(tag);
        updateAndPrintDetailed(policy);
    }

    protected static Set<String> getPolicyTagsOfType(Policy policy, AutoAssignType givenType) {
        // The type is passed through its key by toString and getByKey; any result other than
        // INCLUDE selects the exclude tags.
        AutoAssignType type = AutoAssignType.getByKey(givenType.toString());
        AutoAssignSettings settings = policy.getAutoAssignSettings();
        return type == AutoAssignType.INCLUDE ? settings.getIncludeTags() : settings.getExcludeTags();
    }


    protected static Set<String> getPolicyRegexOfType(Policy policy, AutoAssignType givenType) {
        AutoAssignType type = AutoAssignType.getByKey(givenType.toString());
        AutoAssignSettings settings = policy.getAutoAssignSettings();
        return type == AutoAssignType.INCLUDE ? settings.getIncludeRegExps() : settings.getExcludeRegExps();
    }

    public static void modify(String policyGuid, String name) {
        VmSnapshotMgmtPolicy policy = apiGet(policyGuid);
        policy.setName(name);
        updateAndPrintDetailed(policy);
    }

    public static void setPriority(String vmSnapshotPolicyGuid, int priority) {
        VmSnapshotMgmtPolicy policy = apiGet(vmSnapshotPolicyGuid);
        policy.setPriority(priority);
        updateAndPrintDetailed(policy);
    }

    /**
     * guids is a single string, and a rule is removed when its guid occurs anywhere inside it, so
     * "g1,g2" removes rules g1 and g2. After the update the policy is fetched again and only its
     * rules are printed.
     */
    public static void removeRulesAndPrintDetailed(String guid, String guids) {
        VmSnapshotMgmtPolicy policy = apiGet(guid);
        policy.getRules().removeIf(x -> guids.contains(x.getGuid()));
        VmSnapshotMgmtPolicyController.update(policy);
        Common.printList(List.copyOf(VmSnapshotMgmtPolicyController.get(policy.getGuid()).getRules()), new SnapshotMgmtRuleView());
    }

    /**
     * Removing a tag that is absent leaves the set as it is, but the policy is still updated and
     * printed.
     */
    public static void removeAutoAssignmentTag(String guid, AutoAssignType type, String tag) {
        VmSnapshotMgmtPolicy policy = apiGet(guid);
        Set<String> tagSet = getPolicyTagsOfType(policy, type);
        tagSet.remove(tag);
        updateAndPrintDetailed(policy);
    }

    public static void removeAutoAssignmentRegex(String guid, AutoAssignType type, String tag) {
        VmSnapshotMgmtPolicy policy = apiGet(guid);
        Set<String> regexSet = getPolicyRegexOfType(policy, type);
        regexSet.remove(tag);
        updateAndPrintDetailed(policy);
    }

    /**
     * Unassigns from the policy side: the VM is dropped from its policy's VM list and the policy
     * is updated, whereas assignVMs sets the policy on the VM instead. VMs without a policy are
     * skipped silently, and the error is printed only when none of the given VMs had one.
     */
    public static void unassignVMs(List<String> VMGuids) {
        // count() consumes every element, so each assigned VM is unassigned
        boolean policyFound = VMGuids.stream()
                .map(VirtualMachineController::get)
                .filter(vm -> vm.getSnapshotMgmtPolicy()!=null)
                .peek(vm -> {
                    // The policy is fetched again for every VM, so two VMs of one policy lead to
                    // two separate updates.
                    VmSnapshotMgmtPolicy policy = VmSnapshotMgmtPolicyController.get(vm.getSnapshotMgmtPolicy().getGuid());
                    List<NameAndGuid> virtualMachines = policy.getVms();
                    virtualMachines.removeIf(virtualMachine -> virtualMachine.getGuid().equals(vm.getGuid()));
                    VmSnapshotMgmtPolicyController.update(policy);
                    ConsolePrinter.printInfo("Virtual Machine "+vm.getName()+" ("+vm.getGuid()+") unassign from "+policy.getName()+" ("+policy.getGuid()+")");
                }).count() > 0;
        if(!policyFound)
            ConsolePrinter.printError("The specified Virtual Machine is not assigned to any policy");
    }
    /**
     * A null policy clears the assignment; each VM is fetched, changed and saved on its own.
     */
    private static void setVMAssignment(VmSnapshotMgmtPolicy policy, Set<String> vmGuids) {
        for(String vmGuid : vmGuids){
            VirtualMachine vm = VirtualMachineController.get(vmGuid);
            vm.setSnapshotMgmtPolicy((policy == null)?null:policy.getNameAndGuid());
            VirtualMachineController.updateSettings(vm);
        }
    }

    /**
     * Set.copyOf drops duplicate guids so each VM is updated once; afterwards all policies are
     * listed.
     */
    public static void assignVMs(String guid, List<String> vmGuids) {
        VmSnapshotMgmtPolicy policy = apiGet(guid);
        setVMAssignment(policy, Set.copyOf(vmGuids));
        listAndPrint();
    }

    public static void setRetryCount(String policyGuid, int retryCount) {
        VmSnapshotMgmtPolicy policy = apiGet(policyGuid);
        policy.setBackupRetryCount(retryCount);
        updateAndPrintDetailed(policy);
    }
}
