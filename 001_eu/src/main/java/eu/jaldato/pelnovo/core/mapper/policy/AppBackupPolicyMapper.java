/*
 * Declares the conversions between the API client's app backup policy models and the domain
 * AppBackupPolicy. Details and list records become domain objects, singly or in collections, and
 * domain policies or domain requests become the API's AppBackupPolicyRequest. MapStruct implements
 * the abstract methods, but rule details are not mapped field by field here: they go through
 * toRuleDomain to a separate AppBackupRuleMapper.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupRuleMapper;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppBackupPolicyListRecord;
import io.swagger.client.model.AppBackupPolicyRequest;
import io.swagger.client.model.AppBackupRuleDetails;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class AppBackupPolicyMapper extends AbstractMapper {

    /**
     * Fetched once per mapper instance from MapStruct's factory, so rule conversion uses
     * AppBackupRuleMapper's own mapping.
     */
    protected AppBackupRuleMapper ruleMapper = Mappers.getMapper(AppBackupRuleMapper.class);

    public abstract AppBackupPolicy toDomain(AppBackupPolicyDetails policy);

    public abstract AppBackupPolicy toDomain(AppBackupPolicyListRecord policy);

    public abstract List<AppBackupPolicy> toDomains(Collection<AppBackupPolicyListRecord> details);

    public abstract List<AppBackupPolicy> toDomainsDetailed(Collection<AppBackupPolicyDetails> details);

    public abstract AppBackupPolicyRequest toRequest(eu.jaldato.pelnovo.core.domain.request.application.AppBackupPolicyRequest policy);

    public abstract AppBackupPolicyRequest toRequest(AppBackupPolicy policy);

    /**
     * Called for each AppBackupRuleDetails when a policy's rules are copied; a null rule is passed
     * on to ruleMapper unchanged.
     */
    protected AppBackupRule toRuleDomain(AppBackupRuleDetails rule) {
        return ruleMapper.toDomain(rule);
    }

}
