/*
 * Declares the mapping from client restore-job list records to domain RestoreJob objects. The two
 * protected-entity fields are left out of the field-by-field copy. They are then filled by the two
 * after-mapping hooks, each converting the record's value through
 * mapNameGuidAndTypeToAPIsNameGuidAndType with ProtectedEntityType as the enum class.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.RestoreJob;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;

import io.swagger.client.model.RestoreJobListRecord;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper
public abstract class RestoreJobMapper extends AbstractMapper {

    public abstract List<RestoreJob> toDomains(List<RestoreJobListRecord> dto);

    /**
     * Ignoring both targets here leaves them to the hooks below, which convert them with the
     * type-aware helper.
     */
    @Mappings({
            @Mapping(target = "dstProtectedEntity", ignore = true),
            @Mapping(target = "protectedEntity", ignore = true),
    })
    public abstract RestoreJob toDomain(RestoreJobListRecord dto);

    @AfterMapping
    protected void setDstProtectedEntity(@MappingTarget RestoreJob domain, RestoreJobListRecord dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getDstProtectedEntity(), ProtectedEntityType.class);
        domain.setDstProtectedEntity(nameGuidAndType);
    }

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget RestoreJob domain, RestoreJobListRecord dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        domain.setProtectedEntity(nameGuidAndType);
    }

}
