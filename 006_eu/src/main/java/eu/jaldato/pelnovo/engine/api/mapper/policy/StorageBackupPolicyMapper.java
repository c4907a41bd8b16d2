/*
 * Declares the conversions between storage backup policy client models (full details, a details
 * response and list records) and the domain StorageBackupPolicy, plus the reverse conversion to a
 * request. MapStruct implements the abstract methods, using helpers inherited from AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper.policy;

import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageBackupPolicyDetailsResponseDto;
import io.swagger.client.model.StorageBackupPolicyListRecord;
import io.swagger.client.model.StorageBackupPolicyRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class StorageBackupPolicyMapper extends AbstractMapper {
    public abstract StorageBackupPolicy toDomain(StorageBackupPolicyDetails dto);
    public abstract StorageBackupPolicy toDomain(StorageBackupPolicyDetailsResponseDto dto);
    /**
     * Details and list records have list methods with different names because two overloads that
     * both take a List would clash after type erasure.
     */
    public abstract List<StorageBackupPolicy> toDomainsDetailed(List<StorageBackupPolicyDetails> dtos);
    public abstract StorageBackupPolicy toDomain(StorageBackupPolicyListRecord dto);
    public abstract List<StorageBackupPolicy> toDomains(List<StorageBackupPolicyListRecord> dto);
    public abstract StorageBackupPolicyRequest toRequest(StorageBackupPolicy dto);
}
