/*
 * Declares the conversions between storage snapshot management policies in the REST client models
 * and the domain StorageSnapshotMgmtPolicy, in both directions and for lists. Rules inside a
 * policy are delegated: toRuleDomain hands each SnapshotMgmtRuleDetails to a separate
 * StorageSnapshotMgmtRuleMapper, and MapStruct can use that method wherever such details must
 * become a StorageSnapshotMgmtRule.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.StorageSnapshotMgmtPolicyDetails;
import io.swagger.client.model.StorageSnapshotMgmtPolicyListRecord;
import io.swagger.client.model.StorageSnapshotMgmtPolicyRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class StorageSnapshotMgmtPolicyMapper extends AbstractMapper {
    /**
     * Obtained from MapStruct's Mappers factory while this mapper is constructed, because field
     * initializers run then; toRuleDomain relies on it being set.
     */
    protected StorageSnapshotMgmtRuleMapper ruleMapper = Mappers.getMapper(StorageSnapshotMgmtRuleMapper.class);
    public abstract StorageSnapshotMgmtPolicy toDomain(StorageSnapshotMgmtPolicyDetails dto);
    public abstract StorageSnapshotMgmtPolicy toDomain(StorageSnapshotMgmtPolicyListRecord dto);
    public abstract List<StorageSnapshotMgmtPolicy> toDomains(Collection<StorageSnapshotMgmtPolicyListRecord> dto);
    public abstract List<StorageSnapshotMgmtPolicy> toDomainsDetailed(Collection<StorageSnapshotMgmtPolicyDetails> dto);
    public abstract StorageSnapshotMgmtPolicyRequest toRequest(StorageSnapshotMgmtPolicy dto);
    /**
     * Protected rather than abstract, so MapStruct calls it as a ready conversion method instead
     * of building its own rule mapping.
     */
    protected StorageSnapshotMgmtRule toRuleDomain(SnapshotMgmtRuleDetails dto) {
        return ruleMapper.toDomain(dto);
    }

}
