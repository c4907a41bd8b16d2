/*
 * Declares the storage backup rule conversions, details to domain singly or per list and domain to
 * request, that StorageBackupRuleMapperImpl implements with the AbstractMapper helpers.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageBackupRuleRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StorageBackupRuleMapper extends AbstractMapper {
    public abstract List<StorageBackupRule> toDomains(List<StorageBackupRuleDetails> storageBackupRuleDetails);
    public abstract StorageBackupRule toDomain(StorageBackupRuleDetails storageBackupRuleDetails);
    public abstract StorageBackupRuleRequest toRequest(StorageBackupRule rule);
}
