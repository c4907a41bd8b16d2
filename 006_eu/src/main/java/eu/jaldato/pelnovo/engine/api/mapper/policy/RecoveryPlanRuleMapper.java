/*
 * Declares conversions for recovery plan rules. Both list records and details from the client
 * become RecoveryPlanRule, and a domain rule becomes a request. The @Mapper annotation has
 * MapStruct provide the implementations.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.RecoveryPlanRuleDetails;
import io.swagger.client.model.RecoveryPlanRuleListRecord;
import io.swagger.client.model.RecoveryPlanRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class RecoveryPlanRuleMapper extends AbstractMapper {

    public abstract RecoveryPlanRule toDomain(RecoveryPlanRuleListRecord entity);

    public abstract RecoveryPlanRule toDomain(RecoveryPlanRuleDetails dto);

    /**
     * Converts each element in turn and gives back a list in the collection's iteration order.
     */
    public abstract List<RecoveryPlanRule> toDomains(Collection<RecoveryPlanRuleDetails> dtos);

    public abstract RecoveryPlanRuleRequest toRequest(RecoveryPlanRule domain);
}
