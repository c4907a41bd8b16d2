/*
 * Carries out the command-line operations on recovery plan rules. Most setters follow the same
 * path: load the rule by guid through RecoveryPlanRuleController, change one field, send the whole
 * rule back through update, and print the rule that update returns. Before updating, most of them
 * clear an empty data center reference, either with setNullIfDataCenterIsEmpty or with an inline
 * null check. A few operations change a rule through its owning RecoveryPlanPolicy instead and
 * print the policy's rules. Settings that only apply to AWS or Azure targets check the rule's
 * hypervisor manager type first and throw CliException before anything is changed.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.AccessKeyController;
import eu.jaldato.pelnovo.core.controller.DataCenterController;
import eu.jaldato.pelnovo.core.controller.HypervisorController;
import eu.jaldato.pelnovo.core.controller.HypervisorManagerController;
import eu.jaldato.pelnovo.core.controller.ProjectController;
import eu.jaldato.pelnovo.core.controller.VirtualMachineController;
import eu.jaldato.pelnovo.core.controller.policy.RecoveryPlanPolicyController;
import eu.jaldato.pelnovo.core.controller.policy.RecoveryPlanRuleController;
import eu.jaldato.pelnovo.core.domain.AccessKey;
import eu.jaldato.pelnovo.core.domain.BaseImage;
import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.enums.BackupSelection;
import eu.jaldato.pelnovo.core.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.exception.CliException;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;
import eu.jaldato.pelnovo.core.util.CommandLineUtil;
import eu.jaldato.pelnovo.core.views.detailed.RecoveryPlanRuleDetailedView;
import eu.jaldato.pelnovo.core.views.policy.RecoveryPlanRuleView;
import eu.jaldato.pelnovo.core.views.policy.RuleView;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class RecoveryPlanRuleService {

    /**
     * A data center that is null or has a null guid is set to null before the update, so the rule
     * is sent with either a data center that has a guid or none at all.
     */
    public static void setRuleActive(String ruleGuid, boolean active) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setActive(active);
        if (rule.getDataCenter() == null || rule.getDataCenter().getGuid() == null) {
            rule.setDataCenter(null);
        }
        RecoveryPlanRule detailedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(detailedRule);
    }

    /**
     * The policy, not the rule controller, is updated here: matching rules are dropped from the
     * policy's list and the whole policy is saved. Matching uses String.contains on the single
     * rules string, so a rule goes whenever its guid appears anywhere in that text. For example,
     * "g1,g2" removes the rules with guids g1 and g2. Afterwards the policy is read again, so the
     * printed list is the stored rule set rather than the local copy.
     */
    public static void removeRules(String guid, String rules) {
        RecoveryPlanPolicy policy = RecoveryPlanPoliciesService.apiGetPolicy(guid);
        policy.getRules().removeIf(x -> rules.contains(x.getGuid()));
        RecoveryPlanPolicyController.update(policy);
        Common.printList(List.copyOf(RecoveryPlanPolicyController.get(policy.getGuid()).getRules()), new RecoveryPlanRuleView());
    }

    /**
     * Prints the rule as a one-row list; the third argument is the headers flag, and it is always
     * true here.
     */
    private static void printDetailedRule(RecoveryPlanRule rule) {
        Common.printList(List.of(rule), new RecoveryPlanRuleView(),true);
    }

    /**
     * Neither flag is read. The result is always a new LinkedList holding every rule from all
     * policies.
     */
    public static List<? extends Rule> listAllRules(boolean headers, boolean forCompletion) {
        return new LinkedList<>(apiListPolicyRules());
    }

    protected static RuleView getRuleView() {
        return new RecoveryPlanRuleView();
    }

    /**
     * Lists only the rules of one policy, while the overload without arguments lists every rule.
     */
    protected static List<? extends Rule> apiListPolicyRules(String policyGuid) {
        return RecoveryPlanRuleController.listByPolicy(policyGuid);
    }

    protected static List<? extends Rule> apiListPolicyRules() {
        return RecoveryPlanRuleController.list();
    }

    /**
     * Wraps the given uuid in a new BaseImage, which replaces any base image object the rule
     * already had.
     */
    public static void setRuleBaseImage(String guid, String baseImageUuid) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(guid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setBaseImage(new BaseImage(baseImageUuid));
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    public static void setRuleBackupSelection(String ruleGuid, BackupSelection backupSelection) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setBackupSelection(backupSelection);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    public static void setRuleAllocationFormat(String ruleGuid, DiskAllocationFormat diskAllocationFormat) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setRestoredDiskAllocationFormat(diskAllocationFormat);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    /**
     * The second argument is resolved as a data center guid. No empty-data-center clearing is done
     * because the data center field is overwritten with the fetched object anyway.
     */
    public static void setRuleDataCenterName(String ruleGuid, String dataCenterGuid) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        DataCenter dataCenter = DataCenterController.get(dataCenterGuid);
        rule.setDataCenter(dataCenter);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    /**
     * Only the hypervisor reference changes; the hypervisor type and the hypervisor manager fields
     * keep their values. Compare setVirtualizationPlatform, which keeps these fields consistent.
     */
    public static void setRuleHv(String ruleGuid, String hvGuid) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setHypervisor(HypervisorController.get(hvGuid));
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    public static void setRuleOverwrite(String ruleGuid, Boolean overwrite) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setOverwrite(overwrite);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    public static void setRuleRestoreClusterId(String ruleGuid, String restoreClusterId) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setRestoreClusterId(restoreClusterId);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    public static void setRuleRestoredPeName(String ruleGuid, String restoredPeName) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setRestoredPeName(restoredPeName);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    public static void setRuleRestorePath(String ruleGuid, String restorePath) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setRestorePath(restorePath);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    public static void setRuleRestoreStorageId(String ruleGuid, String restoreStorageId) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setRestoreStorageId(restoreStorageId);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    public static void setRuleRestoreProject(String ruleGuid, String project) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        rule.setRestoreProject(ProjectController.get(project));
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        printDetailedRule(updatedRule);
    }

    /**
     * The flag is changed on the rule instance held in its policy's rule list, and then the whole
     * policy is updated. The rule is loaded first only to find its policy guid. If the policy's
     * list has no rule with this guid, findFirst().get() throws NoSuchElementException. All rules
     * of the updated policy are printed, not just this one.
     */
    public static void setRuleUseAutoGeneratedName(String ruleGuid, Boolean useAutoGeneratedName) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        RecoveryPlanPolicy policy = RecoveryPlanPolicyController.get(rule.getPolicy().getGuid());
        RecoveryPlanRule ruleForUpdate = policy.getRules().stream().filter(policyRule -> policyRule.getGuid().equals(ruleGuid)).findFirst().get();
        ruleForUpdate.setUseAutoGeneratedName(useAutoGeneratedName);
        RecoveryPlanPolicy updatedPolicy = RecoveryPlanPolicyController.update(policy);
        Common.printList(List.copyOf(updatedPolicy.getRules()), new RecoveryPlanRuleView());
    }

    /**
     * List.toString gives a bracketed, comma-separated string, for example "[vm1, vm2]", which is
     * passed to CommandLineUtil.parseList. Each resulting entry is resolved to a VirtualMachine by
     * guid.
     */
    public static void setRuleVms(String ruleGuid, List<String> vmsList) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        List<VirtualMachine> vms = CommandLineUtil.parseList(vmsList.toString()).stream()
                .map(VirtualMachineController::get)
                .collect(Collectors.toList());
        // The machines are appended to the rule's list, so existing ones are kept and repeated
        // guids are not filtered out. After the update, all policies are printed instead of the
        // rule.
        rule.getVms().addAll(vms);
        RecoveryPlanRuleController.update(rule);
        RecoveryPlanPoliciesService.listAndPrintPolicies();
    }

    /**
     * The type check runs before any change, so a rejected call updates nothing. A rule whose
     * manager type is null is also rejected.
     */
    public static void disableAccessKey(String ruleGuid) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        if (hypervisorManagerIsNotAwsOrAzureType(rule))
            throw new CliException("Provide rule is different then AWS or Azure type. No possible to disable access key");
        rule.setNullIfDataCenterIsEmpty();
        rule.setRestoreAccessKey(null);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        Common.printDetails(updatedRule, new RecoveryPlanRuleDetailedView());
    }

    public static void enableSpecifiedAccessKey(String ruleGuid, String accessKeyGuid) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        if (hypervisorManagerIsNotAwsOrAzureType(rule))
            throw new CliException("Impossible to set access key to rule different then AWS or Azure type");
        rule.setNullIfDataCenterIsEmpty();
        AccessKey accessKey = AccessKeyController.get(accessKeyGuid);
        rule.setRestoreAccessKey(accessKey);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        Common.printDetails(updatedRule, new RecoveryPlanRuleDetailedView());
    }

    /**
     * The AMI id is stored as the rule's base image, so disabling it clears the base image. Only
     * AWS-type rules are accepted.
     */
    public static void disableAmiId(String ruleGuid) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        if (rule.getHypervisorManagerType() != HypervisorManagerType.AWS)
            throw new CliException("Provide rule don't support to specify AMI id. No possible to disable it");
        rule.setNullIfDataCenterIsEmpty();
        rule.setBaseImage(null);
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        Common.printDetails(updatedRule, new RecoveryPlanRuleDetailedView());
    }

    public static void enableAmiId(String ruleGuid, String amiId) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        if (rule.getHypervisorManagerType() != HypervisorManagerType.AWS) {
            throw new CliException("Impossible to set specify AMI id to rule different then AWS");
        }
        rule.setNullIfDataCenterIsEmpty();
        // base image is cleared when the AMI id was disabled before
        if (rule.getBaseImage() == null) {
            rule.setBaseImage(new BaseImage(amiId));
        } else {
            // Sets the new uuid on the existing BaseImage object instead of creating a new one.
            rule.getBaseImage().setUuid(amiId);
        }
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        Common.printDetails(updatedRule, new RecoveryPlanRuleDetailedView());
    }

    /**
     * Copied into a list of ICLIPrintableEntity because that is the element type Common.printList
     * takes.
     */
    public static void listRules(String guid) {
        List<ICLIPrintableEntity> list = new LinkedList<>(apiListPolicyRules(guid));
        Common.printList(list, getRuleView());
    }

    /**
     * The guid is used as a policy guid, and the whole detailed policy is printed.
     */
    protected static final void getAndPrintRule(String guid) {
        RecoveryPlanPoliciesService.printDetailedPolicy(RecoveryPlanPoliciesService.apiGetPolicy(guid));
    }

    /**
     * The guid may belong to either a hypervisor or a hypervisor manager, so both lists are loaded
     * and searched. If the same guid is in both, the hypervisor wins. Whichever is chosen, the
     * other pair of reference and type is set to null, so the rule points at one platform only. If
     * neither list matches, CliException is thrown before the rule is updated.
     */
    public static void setVirtualizationPlatform(String virtualizationPlatformGuid, String ruleGuid) {
        RecoveryPlanRule rule = RecoveryPlanRuleController.get(ruleGuid);
        rule.setNullIfDataCenterIsEmpty();
        Optional<Hypervisor> hypervisor = HypervisorController.listDetailed().stream().filter(platform -> platform.getGuid().equals(virtualizationPlatformGuid)).findAny();
        Optional<HypervisorManager> hypervisorManager = HypervisorManagerController.list().stream().filter(platform -> platform.getGuid().equals(virtualizationPlatformGuid)).findAny();
        if (hypervisor.isPresent()) {
            rule.setHypervisor(hypervisor.get());
            rule.setHypervisorType(hypervisor.get().getType());
            rule.setHypervisorManager(null);
            rule.setHypervisorManagerType(null);
        } else if (hypervisorManager.isPresent()) {
            rule.setHypervisorManager(hypervisorManager.get());
            rule.setHypervisorManagerType(hypervisorManager.get().getType());
            rule.setHypervisor(null);
            rule.setHypervisorType(null);
        } else {
            throw new CliException("Impossible to find virtualization platform (HVM/HV) with provide guid");
        }
        RecoveryPlanRule updatedRule = RecoveryPlanRuleController.update(rule);
        Common.printDetails(updatedRule, new RecoveryPlanRuleDetailedView());
    }

    /**
     * Returns true when the manager type is neither AWS nor AZURE, and this includes null. For
     * example, after setVirtualizationPlatform points a rule at a hypervisor, its manager type is
     * null, so the access key commands reject it.
     */
    private static boolean hypervisorManagerIsNotAwsOrAzureType(RecoveryPlanRule rule) {
        return rule.getHypervisorManagerType() != HypervisorManagerType.AWS
                && rule.getHypervisorManagerType() != HypervisorManagerType.AZURE;
    }

}
