package eu.jaldato.osserver.dao.objectmetadata;

import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ObjectMetadataStateDTO;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.List;

@ApplicationScoped
public class ObjectMetadataMapperImpl extends ObjectMetadataMapper {

    @Override
    public ObjectMetadataDB toObjectMetadata(ObjectMetadataDTO dto) {
        if (dto == null) {
            return null;
        }
        return new ObjectMetadataDB(dto.getPovGuid(), dto.getPoGuid(), dto.getPodGuid(),
                objectMetadataStateDTOToObjectMetadataState(dto.getObjectMetadataState()), dto.getSize());
    }

    @Override
    public ObjectMetadataDTO toObjectMetadataDTO(ObjectMetadataDB om) {
        if (om == null) {
            return null;
        }
        return ObjectMetadataDTO.builder()
                .povGuid(om.getPovGuid())
                .poGuid(om.getPoGuid())
                .podGuid(om.getPodGuid())
                .objectMetadataState(objectMetadataStateToObjectMetadataStateDTO(om.getObjectMetadataState()))
                .size(om.getSize())
                .build();
    }

    @Override
    public List<ObjectMetadataDTO> toObjectMetadataDTO(List<ObjectMetadataDB> list) {
        if (list == null) {
            return null;
        }
        List<ObjectMetadataDTO> result = new ArrayList<>(list.size());
        list.forEach(om -> result.add(toObjectMetadataDTO(om)));
        return result;
    }

    @Override
    public ObjectMetadataStateDTO objectMetadataStateToObjectMetadataStateDTO(ObjectMetadataState state) {
        if (state == null) {
            return null;
        }
        return new ObjectMetadataStateDTO(state.getState(), state.getTransferredSize());
    }

    @Override
    public ObjectMetadataState objectMetadataStateDTOToObjectMetadataState(ObjectMetadataStateDTO dto) {
        if (dto == null) {
            return null;
        }
        return new ObjectMetadataState(dto.getState(), dto.getTransferredSize());
    }
}
