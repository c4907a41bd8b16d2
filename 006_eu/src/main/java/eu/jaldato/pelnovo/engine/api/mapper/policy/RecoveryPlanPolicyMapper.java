/*
 * Declares conversions between the client's recovery plan policy models and the RecoveryPlanPolicy
 * domain type: details to domain, singly or as a list, and domain to request. Each nested rule
 * detail is turned into a domain rule through toRuleDomain, which passes it to a separate rule
 * mapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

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
     * Mappers.getMapper looks up the rule mapper implementation by class once, when this mapper is
     * built, and every rule conversion shares it.
     */
    protected RecoveryPlanRuleMapper ruleMapper = Mappers.getMapper(RecoveryPlanRuleMapper.class);

    public abstract RecoveryPlanPolicy toDomain(RecoveryPlanPolicyDetails dto);

    public abstract List<RecoveryPlanPolicy> toDomainsDetailed(Collection<RecoveryPlanPolicyDetails> dtos);

    public abstract RecoveryPlanPolicyRequest toRequest(RecoveryPlanPolicy domain);

    protected RecoveryPlanRule toRuleDomain(RecoveryPlanRuleDetails dto) {
        return ruleMapper.toDomain(dto);
    }
}
