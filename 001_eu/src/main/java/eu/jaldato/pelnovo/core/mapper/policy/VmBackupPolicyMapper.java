/*
 * Declares the MapStruct conversions between VM backup policy DTOs and the domain VmBackupPolicy,
 * in both directions, and MapStruct generates the abstract methods. Rule details inside a policy
 * are converted by toRuleDomain, which hands off to a VmBackupRuleMapper.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRuleMapper;
import eu.jaldato.pelnovo.core.domain.protectedentities.VmBackupPolicy;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.VmBackupPolicyDetails;
import io.swagger.client.model.VmBackupPolicyListRecord;
import io.swagger.client.model.VmBackupPolicyRequest;
import io.swagger.client.model.VmBackupRuleDetails;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class VmBackupPolicyMapper extends AbstractMapper {

    /**
     * The rule mapper is fetched once for each mapper instance and reused for every rule.
     */
    protected VmBackupRuleMapper ruleMapper = Mappers.getMapper(VmBackupRuleMapper.class);

    public abstract VmBackupPolicy toDomain(VmBackupPolicyDetails dto);
    public abstract VmBackupPolicy toDomain(VmBackupPolicyListRecord dto);
    public abstract List<VmBackupPolicy> toDomains(List<VmBackupPolicyListRecord> dto);
    public abstract List<VmBackupPolicy> toDomainsDetailed(List<VmBackupPolicyDetails> dto);

    public abstract VmBackupPolicyRequest toRequest(VmBackupPolicy domain);

    /**
     * MapStruct can use this method wherever a VmBackupRuleDetails has to become a VmBackupRule,
     * so rule conversion is done by the separate rule mapper.
     */
    protected VmBackupRule toRuleDomain(VmBackupRuleDetails dto) {
        return ruleMapper.toDomain(dto);
    }
}
