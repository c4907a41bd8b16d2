package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;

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

    @Mapping(target = "protectedEntity", ignore = true)
    public abstract ProtectedEntitySnapshot toDomain(ProtectedEntitySnapshotDetails entity);

    public abstract List<ProtectedEntitySnapshot> toDomains(List<ProtectedEntitySnapshotDetails> entities);

    @Mapping(target = "protectedEntity", ignore = true)
    public abstract ProtectedEntitySnapshotRequest toCreateRequest(ProtectedEntitySnapshot snapshot);

    /**
     * Fills the request's protected entity from the domain snapshot's reference once the other
     * fields are copied.
     */
    @AfterMapping
    protected void setProtectedEntity(ProtectedEntitySnapshot snapshot, @MappingTarget ProtectedEntitySnapshotRequest dto) {
        NameGuidAndType nameGuidAndType = mapNameGuidAndTypeToNameGuidAndType(snapshot.getProtectedEntity());
        dto.setProtectedEntity(nameGuidAndType);
    }

    /**
     * Converts the detail's reference back into the domain form, typing it with
     * ProtectedEntityType.
     */
    @AfterMapping
    protected void setProtectedEntity(ProtectedEntitySnapshotDetails entity, @MappingTarget ProtectedEntitySnapshot dto) {
        var nameGuidAndType = mapNameGuidAndTypeToAPIsNameGuidAndType(entity.getProtectedEntity(), ProtectedEntityType.class);
        dto.setProtectedEntity(nameGuidAndType);
    }
}
