/*
 * Declares a MapStruct mapper from cloud group API details and list records to the CloudGroup
 * domain object, and from CloudGroup to a creation request. Properties are matched by name, with
 * one rename.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;

import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudGroupListRecord;
import io.swagger.client.model.CloudGroupRequest;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper
public abstract class CloudGroupMapper extends AbstractMapper {

    /**
     * The API calls this property policy while the domain calls it cloudBackupPolicy. Without this
     * mapping the value would not be carried over.
     */
    @Mapping(target = "cloudBackupPolicy", source = "policy")
    public abstract CloudGroup toDomain(CloudGroupDetails dto);

    public abstract List<CloudGroup> toDomains(List<CloudGroupListRecord> dtos);

    public abstract List<CloudGroup> toDomainsDetailed(List<CloudGroupDetails> dtos);

    public abstract CloudGroupRequest toCreateRequest(CloudGroup domain);

}
