/*
 * Declares the MapStruct mapper for single VM snapshot rules, built on the helpers inherited from
 * AbstractMapper. It reads one detailed rule or a collection of them into domain rules, and writes
 * one domain rule back as a request.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VmSnapshotMgmtRuleMapper extends AbstractMapper {

    public abstract VmSnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails dto);

    public abstract List<VmSnapshotMgmtRule> toDomains(Collection<SnapshotMgmtRuleDetails> dtos);

    public abstract SnapshotMgmtRuleRequest toRequest(VmSnapshotMgmtRule domain);
}
