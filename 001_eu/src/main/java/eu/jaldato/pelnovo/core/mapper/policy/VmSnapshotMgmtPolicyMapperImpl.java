package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.AutoAssignSettingsDetails;
import io.swagger.client.model.AutoAssignSettingsRequest;
import io.swagger.client.model.RuleShortListRecord;
import io.swagger.client.model.SimpleVirtualMachineListRecord;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;
import io.swagger.client.model.VmSnapshotMgmtPolicyDetails;
import io.swagger.client.model.VmSnapshotMgmtPolicyListRecord;
import io.swagger.client.model.VmSnapshotMgmtPolicyRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Works alongside its parent: it relies on the inherited toRuleDomain and enum-and-description
 * helpers, and on the static AbstractMapper converters for name/guid pairs.
 */
public class VmSnapshotMgmtPolicyMapperImpl extends VmSnapshotMgmtPolicyMapper {

    @Override
    public VmSnapshotMgmtPolicy toDomain(VmSnapshotMgmtPolicyDetails vmSnapshotMgmtPolicyDetails) {
        if (vmSnapshotMgmtPolicyDetails == null) {
            return null;
        }

        VmSnapshotMgmtPolicy vmSnapshotMgmtPolicy = new VmSnapshotMgmtPolicy();

        vmSnapshotMgmtPolicy.setGuid(vmSnapshotMgmtPolicyDetails.getGuid());
        // The API hands back boxed flags and numbers, so a null value is skipped and the domain
        // object keeps whatever its constructor set, instead of being overwritten.
        if (vmSnapshotMgmtPolicyDetails.isActive() != null) {
            vmSnapshotMgmtPolicy.setActive(vmSnapshotMgmtPolicyDetails.isActive());
        }
        vmSnapshotMgmtPolicy.setName(vmSnapshotMgmtPolicyDetails.getName());
        if (vmSnapshotMgmtPolicyDetails.getPriority() != null) {
            vmSnapshotMgmtPolicy.setPriority(vmSnapshotMgmtPolicyDetails.getPriority());
        }
        if (vmSnapshotMgmtPolicyDetails.isAutoRemoveNonPresent() != null) {
            vmSnapshotMgmtPolicy.setAutoRemoveNonPresent(vmSnapshotMgmtPolicyDetails.isAutoRemoveNonPresent());
        }
        // Each nested part goes through a helper that returns null for null. An absent settings
        // block, VM list or rule list therefore ends up as null on the domain object.
        vmSnapshotMgmtPolicy.setAutoAssignSettings(autoAssignSettingsDetailsToAutoAssignSettings(vmSnapshotMgmtPolicyDetails.getAutoAssignSettings()));
        vmSnapshotMgmtPolicy.setVms(simpleVirtualMachineListRecordListToNameAndGuidList(vmSnapshotMgmtPolicyDetails.getVms()));
        vmSnapshotMgmtPolicy.setRules(snapshotMgmtRuleDetailsListToVmSnapshotMgmtRuleSet(vmSnapshotMgmtPolicyDetails.getRules()));
        vmSnapshotMgmtPolicy.setBackupRetryCount(vmSnapshotMgmtPolicyDetails.getBackupRetryCount());
        if (vmSnapshotMgmtPolicyDetails.isQuiesceBeforeSnapshot() != null) {
            vmSnapshotMgmtPolicy.setQuiesceBeforeSnapshot(vmSnapshotMgmtPolicyDetails.isQuiesceBeforeSnapshot());
        }

        return vmSnapshotMgmtPolicy;
    }

    @Override
    public VmSnapshotMgmtPolicy toDomain(VmSnapshotMgmtPolicyListRecord vmSnapshotMgmtPolicyListRecord) {
        if (vmSnapshotMgmtPolicyListRecord == null) {
            return null;
        }

        VmSnapshotMgmtPolicy vmSnapshotMgmtPolicy = new VmSnapshotMgmtPolicy();

        vmSnapshotMgmtPolicy.setGuid(vmSnapshotMgmtPolicyListRecord.getGuid());
        if (vmSnapshotMgmtPolicyListRecord.isActive() != null) {
            vmSnapshotMgmtPolicy.setActive(vmSnapshotMgmtPolicyListRecord.isActive());
        }
        vmSnapshotMgmtPolicy.setName(vmSnapshotMgmtPolicyListRecord.getName());
        if (vmSnapshotMgmtPolicyListRecord.getPriority() != null) {
            vmSnapshotMgmtPolicy.setPriority(vmSnapshotMgmtPolicyListRecord.getPriority());
        }
        if (vmSnapshotMgmtPolicyListRecord.getVmCount() != null) {
            vmSnapshotMgmtPolicy.setVmCount(vmSnapshotMgmtPolicyListRecord.getVmCount());
        }
        // Rules from a list record become stubs carrying only guid and name; position, retention
        // and policy stay unset.
        vmSnapshotMgmtPolicy.setRules(ruleShortListRecordListToVmSnapshotMgmtRuleSet(vmSnapshotMgmtPolicyListRecord.getRules()));
        vmSnapshotMgmtPolicy.setBackupRetryCount(vmSnapshotMgmtPolicyListRecord.getBackupRetryCount());
        return vmSnapshotMgmtPolicy;
    }

    @Override
    public List<VmSnapshotMgmtPolicy> toDomains(Collection<VmSnapshotMgmtPolicyListRecord> vmSnapshotMgmtPolicyList) {
        if (vmSnapshotMgmtPolicyList == null) {
            return null;
        }

        List<VmSnapshotMgmtPolicy> list = new ArrayList<>(vmSnapshotMgmtPolicyList.size());
        for (VmSnapshotMgmtPolicyListRecord vmSnapshotMgmtPolicyListRecord : vmSnapshotMgmtPolicyList) {
            list.add(toDomain(vmSnapshotMgmtPolicyListRecord));
        }

        return list;
    }

    @Override
    public List<VmSnapshotMgmtPolicy> toDomainsDetailed(Collection<VmSnapshotMgmtPolicyDetails> vmSnapshotMgmtPolicyDetailsList) {
        if (vmSnapshotMgmtPolicyDetailsList == null) {
            return null;
        }

        List<VmSnapshotMgmtPolicy> list = new ArrayList<>(vmSnapshotMgmtPolicyDetailsList.size());
        for (VmSnapshotMgmtPolicyDetails vmSnapshotMgmtPolicyDetails : vmSnapshotMgmtPolicyDetailsList) {
            list.add(toDomain(vmSnapshotMgmtPolicyDetails));
        }

        return list;
    }

    @Override
    public VmSnapshotMgmtPolicyRequest toRequest(VmSnapshotMgmtPolicy vmSnapshotMgmtPolicy) {
        if (vmSnapshotMgmtPolicy == null) {
            return null;
        }

        // Guid and vmCount are not copied into the request; only the editable fields are sent.
        VmSnapshotMgmtPolicyRequest vmSnapshotMgmtPolicyRequest = new VmSnapshotMgmtPolicyRequest();

        vmSnapshotMgmtPolicyRequest.setName(vmSnapshotMgmtPolicy.getName());
        vmSnapshotMgmtPolicyRequest.setPriority(vmSnapshotMgmtPolicy.getPriority());
        vmSnapshotMgmtPolicyRequest.setBackupRetryCount(vmSnapshotMgmtPolicy.getBackupRetryCount());
        vmSnapshotMgmtPolicyRequest.setActive(vmSnapshotMgmtPolicy.isActive());
        vmSnapshotMgmtPolicyRequest.setAutoRemoveNonPresent(vmSnapshotMgmtPolicy.isAutoRemoveNonPresent());
        // The rule set becomes a list in the set's iteration order, and each rule's position
        // travels as its own field.
        vmSnapshotMgmtPolicyRequest.setRules(vmSnapshotMgmtRuleSetToSnapshotMgmtRuleRequestList(vmSnapshotMgmtPolicy.getRules()));
        vmSnapshotMgmtPolicyRequest.setVms(AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid(vmSnapshotMgmtPolicy.getVms()));
        vmSnapshotMgmtPolicyRequest.setAutoAssignSettings(autoAssignSettingsToAutoAssignSettingsRequest(vmSnapshotMgmtPolicy.getAutoAssignSettings()));
        vmSnapshotMgmtPolicyRequest.setQuiesceBeforeSnapshot(vmSnapshotMgmtPolicy.isQuiesceBeforeSnapshot());

        return vmSnapshotMgmtPolicyRequest;
    }

    protected AutoAssignSettings autoAssignSettingsDetailsToAutoAssignSettings(AutoAssignSettingsDetails autoAssignSettingsDetails) {
        if (autoAssignSettingsDetails == null) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        // The API mode is turned into the enum-and-description form and then into AutoAssignMode.
        // That inherited round trip is the only link between the two enum types.
        autoAssignSettings.setMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(autoAssignSettingsDetails.getMode()), AutoAssignMode.class));
        List<String> includeRegExps = autoAssignSettingsDetails.getIncludeRegExps();
        // Each null list leaves its domain set unset. A list with repeats collapses when copied,
        // for example ["a","b","a"] becomes {a, b} in first-seen order.
        if (includeRegExps != null) {
            autoAssignSettings.setIncludeRegExps(new LinkedHashSet<>(includeRegExps));
        }
        List<String> excludeRegExps = autoAssignSettingsDetails.getExcludeRegExps();
        if (excludeRegExps != null) {
            autoAssignSettings.setExcludeRegExps(new LinkedHashSet<>(excludeRegExps));
        }
        List<String> includeTags = autoAssignSettingsDetails.getIncludeTags();
        if (includeTags != null) {
            autoAssignSettings.setIncludeTags(new LinkedHashSet<>(includeTags));
        }
        List<String> excludeTags = autoAssignSettingsDetails.getExcludeTags();
        if (excludeTags != null) {
            autoAssignSettings.setExcludeTags(new LinkedHashSet<>(excludeTags));
        }
        // Hyper-V cluster references are converted by the shared static helper rather than a local
        // one.
        autoAssignSettings.setHvClusters(AbstractMapper.mapApiNameAndGuidsToNameAndGuids(autoAssignSettingsDetails.getHvClusters()));

        return autoAssignSettings;
    }

    protected NameAndGuid simpleVirtualMachineListRecordToNameAndGuid(SimpleVirtualMachineListRecord simpleVirtualMachineListRecord) {
        if (simpleVirtualMachineListRecord == null) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid(simpleVirtualMachineListRecord.getGuid());
        nameAndGuid.setName(simpleVirtualMachineListRecord.getName());

        return nameAndGuid;
    }

    /**
     * Keeps the API order and size, mapping a null record to a null element in place.
     */
    protected List<NameAndGuid> simpleVirtualMachineListRecordListToNameAndGuidList(List<SimpleVirtualMachineListRecord> list) {
        if (list == null) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<>(list.size());
        for (SimpleVirtualMachineListRecord simpleVirtualMachineListRecord : list) {
            list1.add(simpleVirtualMachineListRecordToNameAndGuid(simpleVirtualMachineListRecord));
        }

        return list1;
    }

    protected Set<VmSnapshotMgmtRule> snapshotMgmtRuleDetailsListToVmSnapshotMgmtRuleSet(List<SnapshotMgmtRuleDetails> list) {
        if (list == null) {
            return null;
        }

        // The capacity is size / 0.75 + 1, but at least 16, so the set fits all rules without
        // rehashing at the default load factor. For 30 rules that is (int) 40.0 + 1 = 41; for 5
        // rules, (int) 6.67 + 1 = 7, which rises to 16. Rules that are equal under equals, or
        // several nulls, collapse, so the set can hold fewer entries than the list.
        Set<VmSnapshotMgmtRule> set = new LinkedHashSet<>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (SnapshotMgmtRuleDetails snapshotMgmtRuleDetails : list) {
            set.add(toRuleDomain(snapshotMgmtRuleDetails));
        }

        return set;
    }

    /**
     * A short record carries only guid and name, so the rule built here has just those two fields.
     */
    protected VmSnapshotMgmtRule ruleShortListRecordToVmSnapshotMgmtRule(RuleShortListRecord ruleShortListRecord) {
        if (ruleShortListRecord == null) {
            return null;
        }

        VmSnapshotMgmtRule vmSnapshotMgmtRule = new VmSnapshotMgmtRule();

        vmSnapshotMgmtRule.setGuid(ruleShortListRecord.getGuid());
        vmSnapshotMgmtRule.setName(ruleShortListRecord.getName());

        return vmSnapshotMgmtRule;
    }

    protected Set<VmSnapshotMgmtRule> ruleShortListRecordListToVmSnapshotMgmtRuleSet(List<RuleShortListRecord> list) {
        if (list == null) {
            return null;
        }

        // Uses the same capacity formula and duplicate collapsing as the detailed rule set above.
        Set<VmSnapshotMgmtRule> set = new LinkedHashSet<>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (RuleShortListRecord ruleShortListRecord : list) {
            set.add(ruleShortListRecordToVmSnapshotMgmtRule(ruleShortListRecord));
        }

        return set;
    }

    /**
     * Copies the rule's own fields and converts its policy reference to the API name/guid type.
     */
    protected SnapshotMgmtRuleRequest vmSnapshotMgmtRuleToSnapshotMgmtRuleRequest(VmSnapshotMgmtRule vmSnapshotMgmtRule) {
        if (vmSnapshotMgmtRule == null) {
            return null;
        }

        SnapshotMgmtRuleRequest snapshotMgmtRuleRequest = new SnapshotMgmtRuleRequest();

        snapshotMgmtRuleRequest.setGuid(vmSnapshotMgmtRule.getGuid());
        snapshotMgmtRuleRequest.setName(vmSnapshotMgmtRule.getName());
        snapshotMgmtRuleRequest.setPolicy(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(vmSnapshotMgmtRule.getPolicy()));
        snapshotMgmtRuleRequest.setPosition(vmSnapshotMgmtRule.getPosition());
        snapshotMgmtRuleRequest.setRetentionVersions(vmSnapshotMgmtRule.getRetentionVersions());
        snapshotMgmtRuleRequest.setRetentionDays(vmSnapshotMgmtRule.getRetentionDays());

        return snapshotMgmtRuleRequest;
    }

    protected List<SnapshotMgmtRuleRequest> vmSnapshotMgmtRuleSetToSnapshotMgmtRuleRequestList(Set<VmSnapshotMgmtRule> set) {
        if (set == null) {
            return null;
        }

        // One request is added per set element, so duplicates already removed by the set are not
        // resent.
        List<SnapshotMgmtRuleRequest> list = new ArrayList<>(set.size());
        for (VmSnapshotMgmtRule vmSnapshotMgmtRule : set) {
            list.add(vmSnapshotMgmtRuleToSnapshotMgmtRuleRequest(vmSnapshotMgmtRule));
        }

        return list;
    }

    protected AutoAssignSettingsRequest autoAssignSettingsToAutoAssignSettingsRequest(AutoAssignSettings autoAssignSettings) {
        if (autoAssignSettings == null) {
            return null;
        }

        AutoAssignSettingsRequest autoAssignSettingsRequest = new AutoAssignSettingsRequest();

        // This is the reverse of the mode conversion in the details helper, ending in the
        // request's own ModeEnum type.
        autoAssignSettingsRequest.setMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(autoAssignSettings.getMode()), AutoAssignSettingsRequest.ModeEnum.class));
        Set<String> includeRegExps = autoAssignSettings.getIncludeRegExps();
        if (includeRegExps != null) {
            // Each set is copied into a new ArrayList in its iteration order. A null set leaves
            // the request field unset rather than sending an empty list.
            autoAssignSettingsRequest.setIncludeRegExps(new ArrayList<>(includeRegExps));
        }
        Set<String> excludeRegExps = autoAssignSettings.getExcludeRegExps();
        if (excludeRegExps != null) {
            autoAssignSettingsRequest.setExcludeRegExps(new ArrayList<>(excludeRegExps));
        }
        Set<String> includeTags = autoAssignSettings.getIncludeTags();
        if (includeTags != null) {
            autoAssignSettingsRequest.setIncludeTags(new ArrayList<>(includeTags));
        }
        Set<String> excludeTags = autoAssignSettings.getExcludeTags();
        if (excludeTags != null) {
            autoAssignSettingsRequest.setExcludeTags(new ArrayList<>(excludeTags));
        }
        // Clusters go back out through the list converter, which is also used for the policy's VMs
        // in toRequest.
        autoAssignSettingsRequest.setHvClusters(AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid(autoAssignSettings.getHvClusters()));

        return autoAssignSettingsRequest;
    }
}
