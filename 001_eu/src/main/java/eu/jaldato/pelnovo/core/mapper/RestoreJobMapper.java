/*
 * Declares how API restore-job list records, one at a time or as a list, become RestoreJob domain
 * objects. The two protected-entity fields are left out of the field-by-field copy. The
 * after-mapping hooks fill them once the other fields are set.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.RestoreJob;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import io.swagger.client.model.RestoreJobListRecord;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

@Mapper
public abstract class RestoreJobMapper extends AbstractMapper {

    public abstract List<RestoreJob> toDomains(List<RestoreJobListRecord> dtos);

    /**
     * Ignoring these two targets keeps the plain copy from setting them, so only the hooks below
     * decide their values.
     */
    @Mappings({
              @Mapping(target = "dstProtectedEntity", ignore = true),
              @Mapping(target = "protectedEntity", ignore = true)})
    public abstract RestoreJob toDomain(RestoreJobListRecord dto);

    @AfterMapping
    protected void setDstProtectedEntity(@MappingTarget RestoreJob job, RestoreJobListRecord dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getDstProtectedEntity(), ProtectedEntityType.class);
        job.setDstProtectedEntity(nameGuidAndType);
    }

    @AfterMapping
    protected void setProtectedEntity(@MappingTarget RestoreJob job, RestoreJobListRecord dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(dto.getProtectedEntity(), ProtectedEntityType.class);
        job.setProtectedEntity(nameGuidAndType);
    }
}
