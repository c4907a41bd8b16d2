/*
 * Backs command-line operations on recovery plan policies and their rules through static methods
 * around RecoveryPlanPolicyController and RecoveryPlanRuleController. Edits follow a
 * read-modify-write pattern: fetch the full policy by GUID, change one field, send it back with
 * update and print the returned policy in the detailed view. Controller calls and view choices sit
 * in small protected helpers prefixed api or get, and the Policy-typed ones cast to
 * RecoveryPlanPolicy. Listing methods either print a table or, for shell completion, return the
 * entities without printing.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.policy.RecoveryPlanPolicyController;
import eu.jaldato.pelnovo.core.controller.policy.RecoveryPlanRuleController;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.core.enums.BackupSelection;
import eu.jaldato.pelnovo.core.views.PolicyView;
import eu.jaldato.pelnovo.core.views.detailed.PolicyDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.RecoveryPlanPolicyDetailedView;
import eu.jaldato.pelnovo.core.views.policy.RecoveryPlanPolicyView;
import eu.jaldato.pelnovo.core.views.policy.RecoveryPlanRuleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * Holds only static methods; the private constructor keeps the class from being instantiated.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class RecoveryPlanPoliciesService {

    // CRUD operation

    public static void createRecoveryPlanPolicy(String name) {
        // Only the name is set before the create call, and the created policy is printed as a
        // one-row table.
        RecoveryPlanPolicy policy = new RecoveryPlanPolicy();
        policy.setName(name);
        createPolicyAndPrint(policy);
    }

    /**
     * Prints the policy returned by the controller, not the argument, as a single-row list.
     */
    protected static void createPolicyAndPrint(Policy policy) {
        Policy result = apiCreatePolicy(policy);
        print(Collections.singletonList(result));
    }

    /**
     * The cast throws ClassCastException for any Policy that is not a RecoveryPlanPolicy.
     */
    protected static Policy apiCreatePolicy(Policy policy) {
        return RecoveryPlanPolicyController.create((RecoveryPlanPolicy) policy);
    }

    /**
     * The remaining policies are listed again after deletion as confirmation.
     */
    public static void deleteRecoveryPlanPolicy(String guid) {
        apiDeletePolicy(guid);
        listAndPrintPolicies();
    }

    protected static void listAndPrintPolicies() {
        print(apiListPolicies());
    }

    protected static void apiDeletePolicy(String guid) {
        RecoveryPlanPolicyController.delete(guid);
    }

    /**
     * Copies into a new ArrayList typed as ICLIPrintableEntity so the policies fit the printing
     * and completion methods.
     */
    protected static List<ICLIPrintableEntity> apiListPolicies() {
        return new ArrayList<>(RecoveryPlanPolicyController.listDetailed());
    }

    // print only

    protected static void print(List<ICLIPrintableEntity> policies, boolean headers) {
        Common.printList(policies, getPolicyView(), headers);
    }

    protected static void print(List<ICLIPrintableEntity> policies) {
        Common.printList(policies, getPolicyView());
    }

    protected static PolicyView getPolicyView() {
        return new RecoveryPlanPolicyView();
    }

    // detailed views

    public static void showPolicyDetails(String guid) {
        // Fetches by GUID and prints through the detailed view rather than the table view.
        Common.printDetails(apiGetPolicy(guid), getPolicyDetailedView());
    }

    protected static PolicyDetailedView getPolicyDetailedView() {
        return new RecoveryPlanPolicyDetailedView();
    }

    protected static RecoveryPlanPolicy apiGetPolicy(String guid) {
        return RecoveryPlanPolicyController.get(guid);
    }

    // for autocompletion

    public static List<ICLIPrintableEntity> listPolicies(boolean headers, boolean forCompletion) {
        // In completion mode the entities are returned unprinted; otherwise they are printed and
        // an empty list is returned.
        List<ICLIPrintableEntity> list = apiListPolicies();
        if (forCompletion)
            return list;
        print(list, headers);
        return Collections.emptyList();
    }

    public static List<ICLIPrintableEntity> listRecoveryPolicyRules(boolean headers, boolean forCompletion) {
        // Flattens the rules of every policy into one list, in policy order and then rule order
        // within each policy, gathering them from the detailed policy listing rather than from the
        // rule controller.
        List<ICLIPrintableEntity> list =
                RecoveryPlanPolicyController.listDetailed().stream().flatMap(rule -> rule.getRules().stream()).collect(Collectors.toList());
        if (forCompletion)
            return list;
        Common.printList(list, new RecoveryPlanRuleView(), headers);
        return Collections.emptyList();
    }

    /**
     * Returns the typed detailed list, unlike listPolicies(boolean, boolean), which widens it to
     * printable entities.
     */
    public static List<RecoveryPlanPolicy> listPolicies() {
        return RecoveryPlanPolicyController.listDetailed();
    }

    /**
     * Reads rules from the rule controller, unlike listRecoveryPolicyRules, which collects them
     * from the policies.
     */
    public static List<RecoveryPlanRule> listRules() {
        return RecoveryPlanRuleController.list();
    }

    /**
     * The fetched policy is sent back whole, so only the name differs from what was fetched.
     */
    public static void updateRecoveryPlanPolicy(String guid, String newName) {
        RecoveryPlanPolicy policy = apiGetPolicy(guid);
        policy.setName(newName);
        updatePolicyAndPrintDetailed(policy);
    }

    protected static void updatePolicyAndPrintDetailed(Policy policy) {
        // The cast limits this helper to RecoveryPlanPolicy, and the printed value is the one
        // returned by update.
        RecoveryPlanPolicy updated = RecoveryPlanPolicyController.update((RecoveryPlanPolicy) policy);
        printDetailedPolicy(updated);
    }

    protected static void printDetailedPolicy(Policy policy) {
        Common.printDetails(policy, getPolicyDetailedView());
    }

    /**
     * Same fetch, change and update cycle as the rename, so every other field is sent back as
     * fetched.
     */
    public static void setPolicyActive(String guid, boolean active) {
        RecoveryPlanPolicy policy = apiGetPolicy(guid);
        policy.setActive(active);
        updatePolicyAndPrintDetailed(policy);

    }

    /**
     * The priority value is passed through here without any range check.
     */
    public static void setPriority(String guid, int priority) {
        RecoveryPlanPolicy policy = apiGetPolicy(guid);
        policy.setPriority(priority);
        updatePolicyAndPrintDetailed(policy);

    }

    /**
     * Builds a rule with fixed defaults: overwrite on, backup selection LAST_SUCCESSFUL and
     * active. The policy is fetched first so the rule can carry its name and GUID. The rule is
     * saved through the rule controller, and RecoveryPlanRuleService then prints for the policy
     * GUID.
     */
    public static void addRule(String name, String policyGuid) {
        RecoveryPlanPolicy newPolicy = RecoveryPlanPoliciesService.apiGetPolicy(policyGuid);
        RecoveryPlanRule rule = new RecoveryPlanRule();
        rule.setName(name);
        rule.setPolicy(newPolicy.getNameAndGuid());
        rule.setOverwrite(true);
        rule.setBackupSelection(BackupSelection.LAST_SUCCESSFUL);
        rule.setActive(true);
        newPolicy.getRules().add(rule);
        apiCreateRule(rule);
        RecoveryPlanRuleService.getAndPrintRule(policyGuid);
    }

    /**
     * Casts to RecoveryPlanRule, so any other Rule type throws ClassCastException.
     */
    protected static void apiCreateRule(Rule rule) {
        RecoveryPlanRuleController.create((RecoveryPlanRule) rule);
    }

}
