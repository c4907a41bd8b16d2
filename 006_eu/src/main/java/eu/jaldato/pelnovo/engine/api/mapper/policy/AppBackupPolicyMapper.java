/*
 * Declares conversions between API backup policy models and the domain AppBackupPolicy: details
 * and list records into the domain, collections of either into lists, and the domain into a
 * request. Rule details are not mapped here directly; they are handed through toRuleDomain to a
 * separate AppBackupRuleMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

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
     * Each mapper instance gets this field when it is constructed, through MapStruct's Mappers
     * factory, which loads the AppBackupRuleMapper implementation.
     */
    protected AppBackupRuleMapper ruleMapper = Mappers.getMapper(AppBackupRuleMapper.class);

    public abstract AppBackupPolicy toDomain(AppBackupPolicyDetails dto);
    public abstract AppBackupPolicy toDomain(AppBackupPolicyListRecord dto);
    public abstract List<AppBackupPolicy> toDomains(Collection<AppBackupPolicyListRecord> dtos);
    public abstract List<AppBackupPolicy> toDomainsDetailed(Collection<AppBackupPolicyDetails> dtos);

    public abstract AppBackupPolicyRequest toRequest(AppBackupPolicy domain);
    /**
     * Gives the implementation a concrete method from rule details to AppBackupRule, so each rule
     * in a policy's details is converted by ruleMapper.
     */
    protected AppBackupRule toRuleDomain(AppBackupRuleDetails dto) {
        return ruleMapper.toDomain(dto);
    }


}
