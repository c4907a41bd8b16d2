/*
 * Declares the MapStruct conversions between VM snapshot-management policy API models and the
 * domain VmSnapshotMgmtPolicy, and leaves MapStruct to implement the abstract methods. Rule
 * conversion is handed off to a separately obtained VmSnapshotMgmtRuleMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.VmSnapshotMgmtPolicyDetails;
import io.swagger.client.model.VmSnapshotMgmtPolicyListRecord;
import io.swagger.client.model.VmSnapshotMgmtPolicyRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class VmSnapshotMgmtPolicyMapper extends AbstractMapper {

    /**
     * Obtained once per mapper instance when its fields are initialised, before any mapping call.
     */
    protected VmSnapshotMgmtRuleMapper ruleMapper = Mappers.getMapper(VmSnapshotMgmtRuleMapper.class);


    public abstract VmSnapshotMgmtPolicy toDomain(VmSnapshotMgmtPolicyDetails dto);

    public abstract VmSnapshotMgmtPolicy toDomain(VmSnapshotMgmtPolicyListRecord dto);

    public abstract List<VmSnapshotMgmtPolicy> toDomains(Collection<VmSnapshotMgmtPolicyListRecord> dtos);

    public abstract List<VmSnapshotMgmtPolicy> toDomainsDetailed(Collection<VmSnapshotMgmtPolicyDetails> dtos);

    public abstract VmSnapshotMgmtPolicyRequest toRequest(VmSnapshotMgmtPolicy policy);


    /**
     * Lets the policy mappings turn each SnapshotMgmtRuleDetails into a VmSnapshotMgmtRule through
     * ruleMapper, rather than mapping rule fields here.
     */
    protected VmSnapshotMgmtRule toRuleDomain(SnapshotMgmtRuleDetails dto) {
        return ruleMapper.toDomain(dto);
    }
}
