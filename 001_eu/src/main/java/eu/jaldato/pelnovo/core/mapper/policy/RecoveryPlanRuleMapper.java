/*
 * Declares, for MapStruct to implement, how rule list records and rule details become domain
 * rules, how a collection of details becomes a list, and how a domain rule becomes a request.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.RecoveryPlanRuleDetails;
import io.swagger.client.model.RecoveryPlanRuleListRecord;
import io.swagger.client.model.RecoveryPlanRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class RecoveryPlanRuleMapper extends AbstractMapper {

    public abstract RecoveryPlanRule toDomain( RecoveryPlanRuleListRecord dto );

    public abstract RecoveryPlanRule toDomain( RecoveryPlanRuleDetails dto );

    public abstract List<RecoveryPlanRule> toDomains( Collection<RecoveryPlanRuleDetails> dtos );

    public abstract RecoveryPlanRuleRequest toRequest( RecoveryPlanRule domain );
}
