/*
 * Declares the conversions between the client's snapshot rule models and StorageSnapshotMgmtRule:
 * a detail record to the domain rule, a collection to a list, and a domain rule to a rule request.
 * The @Mapper annotation marks it for MapStruct, and StorageSnapshotMgmtRuleMapperImpl holds the
 * implementation.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotMgmtRuleRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StorageSnapshotMgmtRuleMapper extends AbstractMapper {

    public abstract StorageSnapshotMgmtRule toDomain(SnapshotMgmtRuleDetails dto);
    public abstract List<StorageSnapshotMgmtRule> toDomains(Collection<SnapshotMgmtRuleDetails> dtos);
    public abstract SnapshotMgmtRuleRequest toRequest(StorageSnapshotMgmtRule domain);
}
