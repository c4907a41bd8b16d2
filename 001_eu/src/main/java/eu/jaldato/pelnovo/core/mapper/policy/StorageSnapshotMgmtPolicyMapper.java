/*
 * Declares conversions for storage snapshot management policies. API details and list records
 * become StorageSnapshotMgmtPolicy, collections of either become lists, and the domain policy or a
 * domain request becomes the API request. toRuleDomain gives MapStruct a conversion for nested
 * SnapshotMgmtRuleDetails by handing each one to a StorageSnapshotMgmtRuleMapper held in a field.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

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
     * Obtained through Mappers.getMapper when this mapper is created, and protected so that a
     * subclass can supply a different rule mapper.
     */
    protected StorageSnapshotMgmtRuleMapper ruleMapper = Mappers.getMapper(StorageSnapshotMgmtRuleMapper.class);

    public abstract StorageSnapshotMgmtPolicy toDomain(StorageSnapshotMgmtPolicyDetails source);

    public abstract StorageSnapshotMgmtPolicy toDomain(StorageSnapshotMgmtPolicyListRecord source);

    public abstract List<StorageSnapshotMgmtPolicy> toDomains(Collection<StorageSnapshotMgmtPolicyListRecord> source);

    public abstract List<StorageSnapshotMgmtPolicy> toDomainsDetailed(Collection<StorageSnapshotMgmtPolicyDetails> detailedDtos);

    public abstract StorageSnapshotMgmtPolicyRequest toRequest(StorageSnapshotMgmtPolicy source);

    /**
     * The domain request has the same simple name as the imported API request, so its full package
     * name is written out.
     */
    public abstract StorageSnapshotMgmtPolicyRequest toRequest(eu.jaldato.pelnovo.core.domain.request.storage.StorageSnapshotMgmtPolicyRequest source);

    /**
     * Delegates entirely to ruleMapper, so null input and field mapping are handled the way that
     * mapper handles them.
     */
    protected StorageSnapshotMgmtRule toRuleDomain(SnapshotMgmtRuleDetails rule) {
        return ruleMapper.toDomain(rule);
    }

}
