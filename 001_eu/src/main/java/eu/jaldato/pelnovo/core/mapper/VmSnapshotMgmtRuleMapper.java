/*
 * Declares the MapStruct conversions between API snapshot management rule models and the domain
 * VmSnapshotMgmtRule.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtRule;

import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VmSnapshotMgmtRuleMapper extends AbstractMapper {

    public abstract VmSnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails dto);

    /**
     * Takes any Collection and returns a List in the collection's iteration order.
     */
    public abstract List<VmSnapshotMgmtRule> toDomains(Collection<SnapshotMgmtRuleDetails> dtos);

    public abstract SnapshotMgmtRuleRequest toRequest(VmSnapshotMgmtRule domain);
}
