/*
 * Declares conversions for storage backup rules: API rule details become StorageBackupRule, singly
 * or as a list, and a domain rule becomes an API request; StorageBackupRuleMapperImpl supplies the
 * bodies.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageBackupRuleRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StorageBackupRuleMapper extends AbstractMapper {

    public abstract List<StorageBackupRule> toDomains(List<StorageBackupRuleDetails> source);

    public abstract StorageBackupRule toDomain(StorageBackupRuleDetails source);

    public abstract StorageBackupRuleRequest toRequest(StorageBackupRule source);

}
