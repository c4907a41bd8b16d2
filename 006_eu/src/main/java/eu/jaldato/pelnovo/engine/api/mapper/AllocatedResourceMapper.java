/*
 * Declares conversions between AllocatedResource and the client's create, update and details
 * models. On the way in, MapStruct skips the protectedEntity field. setProtectedEntity then fills
 * it after the copy and resolves its type against ProtectedEntityType.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;

import io.swagger.client.model.AllocatedResourceDetails;
import io.swagger.client.model.AllocatedResourceRequest;
import io.swagger.client.model.UpdateAllocatedResourceRequest;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;

@Mapper
public abstract class AllocatedResourceMapper extends AbstractMapper {

    public abstract AllocatedResourceRequest toCreateRequest(final AllocatedResource domain);

    @Mapping(target = "protectedEntity", ignore = true)
    public abstract AllocatedResource toDomain(final AllocatedResourceDetails details);

    public abstract List<AllocatedResource> toDomains(final List<AllocatedResourceDetails> details);

    public abstract UpdateAllocatedResourceRequest toUpdateRequest(final AllocatedResource domain);

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget final AllocatedResource allocatedResource, final AllocatedResourceDetails allocatedResourceDetails) {
        final NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(allocatedResourceDetails.getProtectedEntity(), ProtectedEntityType.class);
        allocatedResource.setProtectedEntity(nameGuidAndType);
    }
}
