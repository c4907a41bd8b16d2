/*
 * Declares conversion between recovery plan policy API models and the domain policy, handing each
 * rule to a separate rule mapper.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.RecoveryPlanPolicyDetails;
import io.swagger.client.model.RecoveryPlanPolicyRequest;
import io.swagger.client.model.RecoveryPlanRuleDetails;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class RecoveryPlanPolicyMapper extends AbstractMapper {
    /**
     * Fetched from MapStruct's factory when this mapper is built, so each instance holds its own
     * rule mapper reference.
     */
    protected RecoveryPlanRuleMapper ruleMapper = Mappers.getMapper(RecoveryPlanRuleMapper.class);

    public abstract RecoveryPlanPolicy toDomain(RecoveryPlanPolicyDetails dto);

    public abstract List<RecoveryPlanPolicy> toDomainsDetailed(Collection<RecoveryPlanPolicyDetails> dto);

    public abstract RecoveryPlanPolicyRequest toRequest(RecoveryPlanPolicy domain);

    /**
     * Delegates rule conversion so rule details inside a policy are mapped by
     * RecoveryPlanRuleMapper.
     */
    protected RecoveryPlanRule toRuleDomain(RecoveryPlanRuleDetails dto) {
        return ruleMapper.toDomain(dto);
    }
}
