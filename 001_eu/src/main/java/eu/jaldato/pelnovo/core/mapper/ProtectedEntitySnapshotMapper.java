/*
 * Declares conversions from API snapshot details to the ProtectedEntitySnapshot domain object, and
 * from that object to a create request. The field-by-field mapping skips protectedEntity. An
 * @AfterMapping hook for each direction fills it once the other fields are set, using
 * AbstractMapper helpers. The hook that runs is chosen by the source and target types.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.ProtectedEntitySnapshotDetails;
import io.swagger.client.model.ProtectedEntitySnapshotRequest;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;

@Mapper
public abstract class ProtectedEntitySnapshotMapper extends AbstractMapper {

    /**
     * Ignored here because the nested entity needs the typed conversion done in the hooks below.
     */
    @Mapping(target = "protectedEntity", ignore = true)
    public abstract ProtectedEntitySnapshot toDomain(ProtectedEntitySnapshotDetails protectedEntitySnapshot);

    public abstract List<ProtectedEntitySnapshot> toDomains(List<ProtectedEntitySnapshotDetails> protectedEntitySnapshot);

    @Mapping(target = "protectedEntity", ignore = true)
    public abstract ProtectedEntitySnapshotRequest toCreateRequest(ProtectedEntitySnapshot protectedEntitySnapshot);

    @AfterMapping
    protected void setProtectedEntity(ProtectedEntitySnapshot source, @MappingTarget ProtectedEntitySnapshotRequest target) {
        NameGuidAndType mapped = mapNameGuidAndTypeToNameGuidAndType(source.getProtectedEntity());
        target.setProtectedEntity(mapped);
    }

    /**
     * The domain direction passes ProtectedEntityType.class as the enum class for the entity's
     * type.
     */
    @AfterMapping
    protected void setProtectedEntity(ProtectedEntitySnapshotDetails source, @MappingTarget ProtectedEntitySnapshot target) {
        eu.jaldato.pelnovo.core.dto.NameGuidAndType mapped = mapNameGuidAndTypeToAPIsNameGuidAndType(source.getProtectedEntity(), ProtectedEntityType.class);
        target.setProtectedEntity(mapped);
    }
}
