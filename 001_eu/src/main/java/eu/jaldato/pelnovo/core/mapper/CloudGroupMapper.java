/*
 * Declares the MapStruct conversions between cloud group client models and the CloudGroup and
 * CloudBackupPolicy domain types, plus the reverse conversion to a create request. Both list
 * conversions produce CloudGroup lists and differ only in their source record type.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;

import io.swagger.client.model.CloudBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudGroupListRecord;
import io.swagger.client.model.CloudGroupRequest;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class CloudGroupMapper extends AbstractMapper {

    /**
     * The client's policy field is renamed to cloudBackupPolicy on the domain side, so the pairing
     * must be stated explicitly.
     */
    @Mapping(target = "cloudBackupPolicy", source = "policy")
    public abstract CloudGroup toDomain(CloudGroupDetails cloudGroup);
    public abstract CloudBackupPolicy toDomain(CloudBackupPolicyDetailsWithoutPE policy);
    public abstract List<CloudGroup> toDomains(List<CloudGroupListRecord> cloudGroups);
    /**
     * Converts full detail records rather than list records, so it uses the detail-level mapping
     * above.
     */
    public abstract List<CloudGroup> toDomainsDetailed(List<CloudGroupDetails> cloudGroups);
    /**
     * Converts in the opposite direction, from a domain group into the payload used to create it.
     */
    public abstract CloudGroupRequest toCreateRequest(CloudGroup cloudGroup);

}
