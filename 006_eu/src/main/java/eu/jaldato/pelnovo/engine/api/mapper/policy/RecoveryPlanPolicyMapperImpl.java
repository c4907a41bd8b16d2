package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanRule;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RecoveryPlanPolicyDetails;
import io.swagger.client.model.RecoveryPlanPolicyRequest;
import io.swagger.client.model.RecoveryPlanRuleDetails;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RecoveryPlanPolicyMapperImpl extends RecoveryPlanPolicyMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid(nameAndGuid);
        backupRule.setName(nameAndGuid.getName());
        backupRule.setGuid(nameAndGuid.getGuid());

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if (list == null) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>(list.size());
        for (String string : list) {
            list1.add(toStringDTO(string));
        }

        return list1;
    }

    @Override
    public RecoveryPlanPolicy toDomain(RecoveryPlanPolicyDetails dto) {
        if (dto == null) {
            return null;
        }

        RecoveryPlanPolicy recoveryPlanPolicy = new RecoveryPlanPolicy();

        recoveryPlanPolicy.setGuid(dto.getGuid());
        // Nullable flags and priority are set only when present, so a null in the details leaves
        // the domain object's own default in place.
        if (dto.isActive() != null) {
            recoveryPlanPolicy.setActive(dto.isActive());
        }
        recoveryPlanPolicy.setName(dto.getName());
        if (dto.getPriority() != null) {
            recoveryPlanPolicy.setPriority(dto.getPriority());
        }
        if (dto.isSourceSparse() != null) {
            recoveryPlanPolicy.setSourceSparse(dto.isSourceSparse());
        }
        if (dto.isDestinationSparse() != null) {
            recoveryPlanPolicy.setDestinationSparse(dto.isDestinationSparse());
        }
        // Rules are added into the collection the new policy already holds rather than replacing
        // it, so nothing is copied if that collection is null.
        if (recoveryPlanPolicy.getRules() != null) {
            Set<RecoveryPlanRule> set = recoveryPlanRuleDetailsListToRecoveryPlanRuleSet(dto.getRules());
            if (set != null) {
                recoveryPlanPolicy.getRules().addAll(set);
            }
        }

        return recoveryPlanPolicy;
    }

    @Override
    public List<RecoveryPlanPolicy> toDomainsDetailed(Collection<RecoveryPlanPolicyDetails> dtos) {
        if (dtos == null) {
            return null;
        }

        List<RecoveryPlanPolicy> list = new ArrayList<RecoveryPlanPolicy>(dtos.size());
        for (RecoveryPlanPolicyDetails recoveryPlanPolicyDetails : dtos) {
            list.add(toDomain(recoveryPlanPolicyDetails));
        }

        return list;
    }

    @Override
    public RecoveryPlanPolicyRequest toRequest(RecoveryPlanPolicy domain) {
        if (domain == null) {
            return null;
        }

        RecoveryPlanPolicyRequest recoveryPlanPolicyRequest = new RecoveryPlanPolicyRequest();

        recoveryPlanPolicyRequest.setName(domain.getName());
        recoveryPlanPolicyRequest.setPriority(domain.getPriority());
        recoveryPlanPolicyRequest.setActive(domain.isActive());
        recoveryPlanPolicyRequest.setSourceSparse(domain.isSourceSparse());
        recoveryPlanPolicyRequest.setDestinationSparse(domain.isDestinationSparse());
        // Only each rule's guid and name are sent; any other rule fields are dropped, and the
        // order follows the set's iteration order.
        recoveryPlanPolicyRequest.setRules(recoveryPlanRuleSetToNameAndGuidList(domain.getRules()));

        return recoveryPlanPolicyRequest;
    }

    protected Set<RecoveryPlanRule> recoveryPlanRuleDetailsListToRecoveryPlanRuleSet(List<RecoveryPlanRuleDetails> list) {
        if (list == null) {
            return null;
        }

        // The capacity is sized so the default 0.75 load factor never triggers a rehash, with a
        // floor of 16. For example, 30 rules give 30 / 0.75 + 1 = 41, and 6 rules give 9, which
        // the floor raises to 16. LinkedHashSet keeps the list order but drops rules that are
        // equal under RecoveryPlanRule's equals.
        Set<RecoveryPlanRule> set = new LinkedHashSet<RecoveryPlanRule>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (RecoveryPlanRuleDetails recoveryPlanRuleDetails : list) {
            set.add(toRuleDomain(recoveryPlanRuleDetails));
        }

        return set;
    }

    protected NameAndGuid recoveryPlanRuleToNameAndGuid(RecoveryPlanRule recoveryPlanRule) {
        if (recoveryPlanRule == null) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid(recoveryPlanRule.getGuid());
        nameAndGuid.setName(recoveryPlanRule.getName());

        return nameAndGuid;
    }

    /**
     * Null rules in the set become null entries in the returned list.
     */
    protected List<NameAndGuid> recoveryPlanRuleSetToNameAndGuidList(Set<RecoveryPlanRule> set) {
        if (set == null) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>(set.size());
        for (RecoveryPlanRule recoveryPlanRule : set) {
            list.add(recoveryPlanRuleToNameAndGuid(recoveryPlanRule));
        }

        return list;
    }
}
