/*
 * Declares conversions between the storage backup policy models of the API client and the
 * controller's StorageBackupPolicy. Detail records, detail responses and list records, singly or
 * as lists, become StorageBackupPolicy, while the controller policy or a domain request becomes
 * the API request. MapStruct implements each abstract method by copying properties of the same
 * name.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.controller.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageBackupPolicyDetailsResponseDto;
import io.swagger.client.model.StorageBackupPolicyListRecord;
import io.swagger.client.model.StorageBackupPolicyRequest;
import io.swagger.client.model.StorageRuleBackupDestinationRequest;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class StorageBackupPolicyMapper extends AbstractMapper {


    public abstract StorageBackupPolicy toDomain(StorageBackupPolicyDetails source);

    public abstract StorageBackupPolicy toDomain(StorageBackupPolicyDetailsResponseDto source);

    /**
     * Returns one policy per detail record, in the order of the given list.
     */
    public abstract List<StorageBackupPolicy> toDomainsDetailed(List<StorageBackupPolicyDetails> details);

    public abstract List<StorageBackupPolicy> toDomainsDetailedFromRecord(List<StorageBackupPolicyListRecord> record);

    public abstract StorageBackupPolicy toDomain(StorageBackupPolicyListRecord source);

    public abstract List<StorageBackupPolicy> toDomains(List<StorageBackupPolicyListRecord> sources);

    public abstract StorageBackupPolicyRequest toRequest(StorageBackupPolicy source);

    /**
     * The domain request has the same simple name as the imported API request, so its full package
     * name is written out.
     */
    public abstract StorageBackupPolicyRequest toRequest(eu.jaldato.pelnovo.core.domain.request.storage.StorageBackupPolicyRequest request);

    /**
     * Leaves guid unset on the built destination request, so a guid held by the source destination
     * is not sent; the other properties are still copied by name.
     */
    @Mapping(target = "guid", ignore = true)
    public abstract StorageRuleBackupDestinationRequest ruleBackupDestinationToStorageRuleBackupDestinationRequest(RuleBackupDestination ruleBackupDestination);

}
