package eu.jaldato.osserver.dao.objectmetadata;

import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ObjectMetadataStateDTO;

import java.util.List;

public abstract class ObjectMetadataMapper {

    public abstract ObjectMetadataDB toObjectMetadata(ObjectMetadataDTO objectMetadataDTO);

    public abstract ObjectMetadataDTO toObjectMetadataDTO(ObjectMetadataDB objectMetadata);

    public abstract List<ObjectMetadataDTO> toObjectMetadataDTO(List<ObjectMetadataDB> objectMetadata);

    public abstract ObjectMetadataStateDTO objectMetadataStateToObjectMetadataStateDTO(ObjectMetadataState objectMetadataState);

    public abstract ObjectMetadataState objectMetadataStateDTOToObjectMetadataState(ObjectMetadataStateDTO objectMetadataStateDTO);
}
