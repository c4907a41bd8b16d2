/*
 * Declares conversions from VM backup policy detail and list records to domain policies, and from
 * domain policies back to request models. Nested rules are handed to a separate rule mapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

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
     * Obtained once per instance through Mappers.getMapper, so rule conversion reuses
     * VmBackupRuleMapper's mapping.
     */
    protected VmBackupRuleMapper ruleMapper = Mappers.getMapper(VmBackupRuleMapper.class);

    public abstract VmBackupPolicy toDomain(VmBackupPolicyDetails server);

    public abstract VmBackupPolicy toDomain(VmBackupPolicyListRecord server);

    public abstract List<VmBackupPolicy> toDomains(List<VmBackupPolicyListRecord> server);

    public abstract List<VmBackupPolicy> toDomainsDetailed(List<VmBackupPolicyDetails> server);

    public abstract VmBackupPolicyRequest toRequest(VmBackupPolicy domain);

    /**
     * Delegates each rule detail record to ruleMapper and returns its result unchanged.
     */
    protected VmBackupRule toRuleDomain(VmBackupRuleDetails server) {
        return ruleMapper.toDomain(server);
    }
}
