package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BaseController;
import eu.jaldato.pelnovo.core.controller.HypervisorClusterController;
import eu.jaldato.pelnovo.core.controller.StorageController;
import eu.jaldato.pelnovo.core.controller.policy.StorageSnapshotMgmtPolicyController;
import eu.jaldato.pelnovo.core.controller.policy.StorageSnapshotMgmtRuleController;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.policy.SnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.domain.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.domain.request.storage.StorageSnapshotMgmtPolicyRequest;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.mapper.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.PolicyView;
import eu.jaldato.pelnovo.core.views.StorageSnapshotMgmtPolicyView;
import eu.jaldato.pelnovo.core.views.StorageView;
import eu.jaldato.pelnovo.core.views.detailed.PolicyDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.StorageSnapshotMgmtPolicyDetailedView;
import eu.jaldato.pelnovo.core.views.policy.RuleView;
import eu.jaldato.pelnovo.core.views.policy.SnapshotMgmtRuleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Generated;

import org.apache.commons.lang3.StringUtils;

public abstract class StorageSnapshotPolicyService extends SnapshotMgmtRule {

    public static void create(String name, boolean active, int retentionV, int retentionD, int retryCount, int priority, AutoAssignMode assignSettings, String ruleName, List<NameAndGuid> storageGuids) {

        final var rule = createStorageSnapshotMgmtRule(ruleName, retentionV, retentionD);

        AutoAssignSettings autoAssignSettings = createAutoAssignSettings(assignSettings);

        StorageSnapshotMgmtPolicyRequest policy = createStorageSnapshotMgmtPolicy(name, active, rule, retryCount, priority, autoAssignSettings, storageGuids);

        StorageSnapshotMgmtPolicyController.create(policy);

        listPolicies();
    }

    private static StorageSnapshotMgmtPolicyRequest createStorageSnapshotMgmtPolicy(String name, boolean active, StorageSnapshotMgmtRule rule, int retryCount, int priority, AutoAssignSettings autoAssignSettings, List<NameAndGuid> storageGuids) {

        final var policy = new StorageSnapshotMgmtPolicyRequest();
        policy.setName(name);
        policy.setActive(active);
        policy.setRules(Set.of(rule));
        policy.setBackupRetryCount(retryCount);
        policy.setStorages(storageGuids);
        policy.setPriority(priority);
        policy.setAutoAssignSettings(autoAssignSettings);

        return policy;

    }

    private static AutoAssignSettings createAutoAssignSettings(AutoAssignMode assignSettings) {
        final var autoAssignSettings = new AutoAssignSettings();
        autoAssignSettings.setMode(assignSettings);
        return autoAssignSettings;
    }

    private static StorageSnapshotMgmtRule createStorageSnapshotMgmtRule(String ruleName, int retentionV, int retentionD) {
        final var rule = new StorageSnapshotMgmtRule();
        rule.setName(ruleName);
        rule.setRetentionVersions(retentionV);
        rule.setRetentionDays(retentionD);
        return rule;
    }

    public static List<ICLIPrintableEntity> listPolicies(boolean headers, boolean forCompletion) {
        final var list = apiList();

        if (forCompletion) {
            return list;
        } else {
            Common.printList(list, getPolicyView(), headers);
            return list;
        }
    }

    public static List<ICLIPrintableEntity> getSnapshotPolicyRulesList(boolean headers, boolean forCompletion) {
        final var rulesList = StorageSnapshotMgmtPolicyController.listDetailed()
                .stream()
                .flatMap(rule -> rule.getRules().stream())
                .collect(Collectors.<ICLIPrintableEntity>toList());

        if (forCompletion) {
            return rulesList;
        } else {
            Common.printList(rulesList, getRuleView(), headers);
            return Collections.emptyList();
        }
    }

    public static void listPolicies() {
        Common.printList(apiList(), getPolicyView());
    }

    protected static PolicyView getPolicyView() {
        return new StorageSnapshotMgmtPolicyView();
    }

    protected static List<ICLIPrintableEntity> apiList() {
        return new ArrayList<> (StorageSnapshotMgmtPolicyController.listDetailed());
    }

    public static void delete(String guid) {
        StorageSnapshotMgmtPolicyController.delete(guid);
        listPolicies();
    }

    public static void showDetails(final String guid) {
        Common.printDetails(apiGet(guid), getPolicyDetailedView());
    }

    protected static PolicyDetailedView getPolicyDetailedView() {
        return new StorageSnapshotMgmtPolicyDetailedView();
    }

    protected static StorageSnapshotMgmtPolicy apiGet(final String guid) {
        return StorageSnapshotMgmtPolicyController.get(guid);
    }

    public static void modify(final String guid, final String newName) {
        StorageSnapshotMgmtPolicy policy = apiGet(guid);
            policy.setName(newName);
            updateAndPrintDetailed(policy);
    }

    protected final static void updateAndPrintDetailed(final Policy policy) {
        final Policy updated = apiUpdate(policy);
        printDetailed(updated);
    }

    protected static Policy apiUpdate(final Policy policy) {
        return StorageSnapshotMgmtPolicyController.update((StorageSnapshotMgmtPolicy) policy);
    }

    protected static void printDetailed(final Policy policy) {
        Common.printDetails(policy, getPolicyDetailedView());
    }

    public static void addAutoAssignmentTag(final String guid, final AutoAssignType type, final String regex) {
        final var policy = apiGet(guid);

        final var regexSet = getPolicyTagsOfType(policy, type);
        regexSet.add(regex);

        if (policy.getAutoAssignSettings().getMode() == AutoAssignMode.DISABLED) {
            policy.getAutoAssignSettings().setMode(AutoAssignMode.ASSIGN_ONLY);
            ConsolePrinter.printInfo("");
            ConsolePrinter.printInfo("Auto assignment mode changed to - Assign only");
            ConsolePrinter.printInfo("");
        }
        updateAndPrintDetailed(policy);
    }

    protected static Set<String> getPolicyTagsOfType(final Policy policy, final AutoAssignType type) {
        AutoAssignSettings settings = policy.getAutoAssignSettings();
        return type == AutoAssignType.INCLUDE ? settings.getIncludeTags() : settings.getExcludeTags();
    }


    public static void addRule(final String name, final String policyGuid, final Long retentionDays, final int retentionVersions) {
        final var policy = apiGet(policyGuid);
        final var rule = initializeRule(name, policy);
        rule.setRetentionDays(retentionDays);
        rule.setRetentionVersions(retentionVersions);
        apiCreateRule(rule);
        getAndPrint(policyGuid); 
    }

    protected static StorageSnapshotMgmtRule initializeRule(final String name, final Policy policy) {
        SnapshotMgmtPolicy snapshotMgmtPolicy = (SnapshotMgmtPolicy) policy;

        final StorageSnapshotMgmtRule rule = getNewRule();
        rule.setName(name);
        rule.setPolicy(snapshotMgmtPolicy.getNameAndGuid());
        snapshotMgmtPolicy.getRules().add(rule);
        return rule;
    }

    protected static StorageSnapshotMgmtRule apiCreateRule(final Rule rule) {
        return StorageSnapshotMgmtRuleController.create((StorageSnapshotMgmtRule) rule);
    }

    protected static void getAndPrint(final String guid) {
        printDetailed(apiGet(guid));
    }

    protected static StorageSnapshotMgmtRule getNewRule() {
        return new StorageSnapshotMgmtRule();
    }

    public static void removeAutoAssignmentTag(final String guid, final AutoAssignType type, final String regex) {
        final var policy = apiGet(guid);

        final var regexSet = getPolicyTagsOfType(policy, type);
        regexSet.remove(regex);
        updateAndPrintDetailed(policy);
    }

    public static void removeRulesAndPrintDetailed(final String policyGuid, final String rules) {
        final var policy = apiGet(policyGuid);
        policy.getRules().removeIf(x-> rules.contains(x.getGuid()));
        apiUpdate(policy);
        Common.printList(List.copyOf(StorageSnapshotMgmtPolicyController.get(policy.getGuid()).getRules()), getRuleView());
    }

    public static void updateRule(String policyGuid, String ruleGuid, String name, int days, int version) {
        final var policy = apiGet(policyGuid);
        Optional<StorageSnapshotMgmtRule> rule = policy.getRules().stream().filter(object -> object.getGuid().equals(ruleGuid)).findFirst();

        if (name != null && rule.isPresent())
            rule.get().setName(name);
        if (days != 0 && rule.isPresent())
            rule.get().setRetentionDays(days);
        if (version != 0 && rule.isPresent())
            rule.get().setRetentionVersions(version);
        updateAndPrintDetailed(policy);
    }

    public static void listRules(final String policyGuid, final boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<ICLIPrintableEntity> (apiListPolicyRules(policyGuid));
        Common.printList(list, getRuleView(), headers);
    }

    protected static RuleView getRuleView() {
        return new SnapshotMgmtRuleView();
    }

    protected static List<StorageSnapshotMgmtRule> apiListPolicyRules(final String policyGuid) {
        return StorageSnapshotMgmtRuleController.listByPolicy(policyGuid);
    }

    public static void listStorages(final String guid, final boolean headers) {
        List<ICLIPrintableEntity> list = new LinkedList<ICLIPrintableEntity> (StorageController.listDetailed
                (null,null,null,null,null,null,null,null, guid));
        Common.printList(list, new StorageView(), headers);
    }

    public static void setActivationState(String policyGuid, boolean isActivated) {
        final var policy = apiGet(policyGuid);
        policy.setActive(isActivated);
        updateAndPrintDetailed(policy);
    }

    public static void setRetryCount(String policyGuid, int retryCount) {
        final var policy = apiGet(policyGuid);
        policy.setBackupRetryCount(retryCount);
        updateAndPrintDetailed(policy);
    }

    public static void setPriority(String policyGuid, int priority) {
        final var policy = apiGet(policyGuid);
        policy.setPriority(priority);
        updateAndPrintDetailed(policy);
    }

    public static void setAutoRemoveNonPresent(String policyGuid, boolean active) {
        final var policy = apiGet(policyGuid);
        policy.setAutoRemoveNonPresent(active);
        updateAndPrintDetailed(policy);
    }

    public static void setAutoAssignmentMode(String guid, AutoAssignMode mode) {
        final var policy = apiGet(guid);
        policy.getAutoAssignSettings().setMode(mode);
        updateAndPrintDetailed(policy);
    }

    public static void setAssignmentHVCluster(String policyGuid, String hvClusterIDs) {
        apiGet(policyGuid);
        List<NameAndGuid> clusterList = new LinkedList<>();
        if (StringUtils.isNotEmpty(hvClusterIDs)) {
            for (String id : hvClusterIDs.split(",")) {
                HypervisorCluster hc = HypervisorClusterController.get(id);
                clusterList.add(hc.getNameAndGuid());
            }
        }
    }

    public static void assignStorages(String policyGuid, Set<String> storages) {
        StorageSnapshotMgmtPolicy policy = apiGet(policyGuid);
        setStorageAssignment(policy, storages);
        listAndPrint();
    }

    private static void setStorageAssignment(StorageSnapshotMgmtPolicy policy, Set<String> storageGuids) {
        BaseController.prepareForNode();
        for (String storageGuid : storageGuids) {
            Storage storage = StorageController.get(storageGuid);
            storage.setSnapshotMgmtPolicy(policy == null ? null : policy.getNameAndGuid());
            StorageController.updateSettings(storage);
        }
    }


    protected final static void listAndPrint() {
        print(apiList());
    }

    protected final static void print(List<ICLIPrintableEntity> policies) {
        Common.printList(policies, getPolicyView());
    }

    public static void unassignStorages(Set<String> storageGuids) {
        setStorageAssignment(null, storageGuids);
        listAndPrint();
    }

    @Generated
    private StorageSnapshotPolicyService() {}

}
