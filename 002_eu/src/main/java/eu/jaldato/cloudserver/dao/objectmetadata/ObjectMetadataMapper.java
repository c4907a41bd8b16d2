/*
 * Declares the conversions between ObjectMetadataDTO and ObjectMetadataDB, one item at a time and
 * for lists. MapStruct, with the cdi component model, supplies ObjectMetadataMapperImpl as their
 * application-scoped implementation.
 */
package eu.jaldato.cloudserver.dao.objectmetadata;

import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "cdi")
abstract class ObjectMetadataMapper {

    public abstract ObjectMetadataDB toObjectMetadata(ObjectMetadataDTO objectMetadataDTO);

    public abstract ObjectMetadataDTO toObjectMetadataDTO(ObjectMetadataDB objectMetadata);

    public abstract List<ObjectMetadataDTO> toObjectMetadataDTO(List<ObjectMetadataDB> objectMetadata);

}
