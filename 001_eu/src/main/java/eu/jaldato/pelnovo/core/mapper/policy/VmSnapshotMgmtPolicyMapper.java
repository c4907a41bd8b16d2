/*
 * Declares conversions between VM snapshot-management policies in the API client's models and the
 * domain model, left for MapStruct to implement through @Mapper. Reading covers detailed and list
 * records, singly or as collections. Writing produces a policy request, and rule details are
 * handed to a separate rule mapper.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.mapper.VmSnapshotMgmtRuleMapper;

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
     * Obtained from MapStruct's Mappers factory when each mapper instance is created.
     */
    protected VmSnapshotMgmtRuleMapper ruleMapper = Mappers.getMapper(VmSnapshotMgmtRuleMapper.class);

    public abstract VmSnapshotMgmtPolicy toDomain(VmSnapshotMgmtPolicyDetails dto);
    public abstract VmSnapshotMgmtPolicy toDomain(VmSnapshotMgmtPolicyListRecord dto);
    public abstract List<VmSnapshotMgmtPolicy> toDomains(Collection<VmSnapshotMgmtPolicyListRecord> dto);
    public abstract List<VmSnapshotMgmtPolicy> toDomainsDetailed(Collection<VmSnapshotMgmtPolicyDetails> dto);
    public abstract VmSnapshotMgmtPolicyRequest toRequest(VmSnapshotMgmtPolicy domain);

    /**
     * Each rule's details are delegated to ruleMapper.
     */
    protected VmSnapshotMgmtRule toRuleDomain(SnapshotMgmtRuleDetails dto) {
        return ruleMapper.toDomain(dto);
    }
}
