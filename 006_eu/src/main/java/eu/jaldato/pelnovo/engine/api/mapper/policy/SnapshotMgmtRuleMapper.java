/*
 * Declares a MapStruct mapper between snapshot management rule API models and the domain
 * SnapshotMgmtRule. It covers single and collection reads and the request built from a domain
 * rule, reusing the AbstractMapper helpers.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class SnapshotMgmtRuleMapper extends AbstractMapper {

    public abstract SnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails dto);

    public abstract List<SnapshotMgmtRule> toDomains(Collection<SnapshotMgmtRuleDetails> response);

    public abstract SnapshotMgmtRuleRequest toRequest(SnapshotMgmtRule domain);

}
