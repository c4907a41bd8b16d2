/*
 * Declares conversions between storage snapshot management rule detail records, the domain rule
 * and its request model, for single rules or a whole collection; shared conversion helpers come
 * from AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StorageSnapshotMgmtRuleMapper extends AbstractMapper {

    abstract public StorageSnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails server);

    abstract public List<StorageSnapshotMgmtRule> toDomains(Collection<SnapshotMgmtRuleDetails> server);

    abstract public SnapshotMgmtRuleRequest toRequest(StorageSnapshotMgmtRule domain);

}
