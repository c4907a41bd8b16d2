/*
 * Builds and submits requests that create VM backup rules, and prints a policy's rules as a CLI
 * table. addRule first reads the target policy. It then chains three builders (retention settings,
 * then a primary virtual-machine backup destination, then a rule request), sets the policy and
 * position, and sends the request through the rule controller. Finally it reprints the policy's
 * rules. Listing sorts rules by position before passing them to the shared table printer.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.policy.VmBackupRuleController;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.VmBackupPolicy;
import eu.jaldato.pelnovo.core.views.policy.VmBackupRuleView;

import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.VmBackupRuleRequest;
import io.swagger.client.model.VmRuleBackupDestinationRequest;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class VmBackupSlaRuleService {
    /**
     * Position is the policy's current rule count, so a policy that already holds 3 rules gives
     * the new rule position 3, after the existing ones; the policy must be read before creation to
     * supply that count. A null scheduleGuid leaves the schedule list untouched, and the rules are
     * printed with headers once creation returns.
     */
    public static void addRule(String name, String vmBackupPolicyGuid, String scheduleGuid, String bdGuid, long fullDays, int fullVersion, long incDays, int incVersion, boolean keep) {
        VmBackupPolicy policy = VMBackupPolicyService.apiGetPolicy(vmBackupPolicyGuid);
        BackupRetentionSettingsRequest retentionSettings = prepareRetentionSettings(fullDays, fullVersion, incDays, incVersion, keep);
        VmRuleBackupDestinationRequest bdRequest = prepareBackupDestinationRequest(bdGuid, retentionSettings);
        VmBackupRuleRequest vmBackupPolicyRule = preparePolicyRuleRequest(bdRequest, name);
        NameAndGuid policyNameAndGuid = new NameAndGuid();
        policyNameAndGuid.setGuid(vmBackupPolicyGuid);
        vmBackupPolicyRule.setPolicy(policyNameAndGuid);
        vmBackupPolicyRule.setPosition(policy.getRules().size());
        if (scheduleGuid != null) {
            NameAndGuid scheduleNameAndGuid = new NameAndGuid();
            scheduleNameAndGuid.setGuid(scheduleGuid);
            vmBackupPolicyRule.getSchedules().add(scheduleNameAndGuid);
        }
        VmBackupRuleController.create(vmBackupPolicyRule);
        listRulesByPolicy(vmBackupPolicyGuid, true);
    }

    /**
     * The request carries exactly one destination in an immutable single-element list; a null name
     * becomes "Default", and every rule built here starts active.
     */
    static VmBackupRuleRequest preparePolicyRuleRequest(VmRuleBackupDestinationRequest bdRequest, String name) {
        VmBackupRuleRequest vmBackupPolicyRule = new VmBackupRuleRequest();
        vmBackupPolicyRule.setRuleBackupDestinations(Collections.singletonList(bdRequest));
        vmBackupPolicyRule.setName(name == null ? "Default" : name);
        vmBackupPolicyRule.setActive(true);
        return vmBackupPolicyRule;
    }

    /**
     * The destination is referenced only by its guid, always as a primary virtual-machine target
     * carrying the given retention.
     */
    static VmRuleBackupDestinationRequest prepareBackupDestinationRequest(String backupDestination, BackupRetentionSettingsRequest retentionSettings) {
        VmRuleBackupDestinationRequest bdRequest = new VmRuleBackupDestinationRequest();
        bdRequest.setType(VmRuleBackupDestinationRequest.TypeEnum.VIRTUAL_MACHINE);
        bdRequest.setRoleType(VmRuleBackupDestinationRequest.RoleTypeEnum.PRIMARY);
        bdRequest.setBackupRetentionSettings(retentionSettings);
        NameAndGuid bdNameAndGuid = new NameAndGuid();
        bdNameAndGuid.setGuid(backupDestination);
        bdRequest.setBackupDestination(bdNameAndGuid);
        return bdRequest;
    }

    /**
     * Parameter order does not follow setter order: fullVersion and incVersion set how many full
     * and incremental backups to keep, while fullDays and incDays set the newer-than windows. So
     * (30, 5, 7, 10, true) keeps the last 5 fulls, fulls newer than 30, the last 10 incrementals
     * and incrementals newer than 7.
     */
    static BackupRetentionSettingsRequest prepareRetentionSettings(long fullDays, int fullVersion, long incDays, int incVersion, boolean keep) {
        BackupRetentionSettingsRequest retentionSettings = new BackupRetentionSettingsRequest();
        retentionSettings.setKeepLastBackupWhenSourceStillExists(keep);
        retentionSettings.setRetentionKeepLastNFull(fullVersion);
        retentionSettings.setRetentionKeepFullNewerThan(fullDays);
        retentionSettings.setRetentionKeepLastNIncremental(incVersion);
        retentionSettings.setRetentionKeepIncrementalNewerThan(incDays);
        return retentionSettings;
    }

    protected static void printDetailedRule(VmBackupRule rule) {
        Common.printList(List.of(rule), new VmBackupRuleView(), true);
    }

    /**
     * ruleGuid is used as a policy guid for both the rule lookup and the policy lookup. The
     * controller's list is sorted in place by position, then copied into a LinkedList of the
     * printable interface type, because a List<VmBackupRule> cannot be passed where a
     * List<ICLIPrintableEntity> is expected.
     */
    public static void listRulesByPolicy(String ruleGuid, boolean headers) {
        List<VmBackupRule> listRules = apiListPolicyRules(ruleGuid);
        listRules.sort(Comparator.comparing(Rule::getPosition));
        List<ICLIPrintableEntity> sortedList = new LinkedList<>(listRules);
        VmBackupPolicy policy = VMBackupPolicyService.apiGetPolicy(ruleGuid);
        System.out.printf("List rules for: %s (%s)%n", policy.getName(), policy.getGuid());
        Common.printList(sortedList, new VmBackupRuleView(), headers);
    }

    public static List<ICLIPrintableEntity> listAllRules() {
        return new LinkedList<>(VmBackupRuleController.list());
    }

    protected static List<VmBackupRule> apiListPolicyRules(String policyGuid) {
        return VmBackupRuleController.listByPolicy(policyGuid);
    }
}
