/*
 * Copies metadata field by field between the DTO and the DB record in both directions, with a list
 * form that runs each element through the single-item method. Two helper methods convert the
 * nested state objects, and each copies only the state value. Every method returns null for null
 * input, and the result gets its own copy of the metadata bytes. The DB record is immutable, so
 * its values are first gathered into locals and passed to the all-args constructor, while the DTO
 * side is assembled through its builder.
 */
package eu.jaldato.cloudserver.dao.objectmetadata;

import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;
import eu.jaldato.cloudserver.dto.ObjectMetadataStateDTO;
import eu.jaldato.cloudserver.enums.ProtectedObjectType;

import jakarta.enterprise.context.ApplicationScoped;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@ApplicationScoped
class ObjectMetadataMapperImpl extends ObjectMetadataMapper {

    public ObjectMetadataDB toObjectMetadata(ObjectMetadataDTO objectMetadataDTO) {
        if ( objectMetadataDTO == null ) {
            return null;
        }

        // Each local except metadata is overwritten below. Metadata stays null when the DTO holds
        // no bytes.
        String povGuid = null;
        String poGuid = null;
        String externalSourceId = null;
        boolean newPo = false;
        ObjectMetadataState objectMetadataState = null;
        String name = null;
        ProtectedObjectType type = null;
        String parentGuid = null;
        Timestamp modificationTime = null;
        long size = 0L;
        byte[] metadata = null;
        String quickXorHash = null;
        int cloudVersion = 0;

        povGuid = objectMetadataDTO.getPovGuid();
        poGuid = objectMetadataDTO.getPoGuid();
        externalSourceId = objectMetadataDTO.getExternalSourceId();
        newPo = objectMetadataDTO.isNewPo();
        // The nested state is rebuilt as a new ObjectMetadataState rather than shared, and a null
        // DTO state gives a null state.
        objectMetadataState = objectMetadataStateDTOToObjectMetadataState( objectMetadataDTO.getObjectMetadataState() );
        name = objectMetadataDTO.getName();
        type = objectMetadataDTO.getType();
        parentGuid = objectMetadataDTO.getParentGuid();
        modificationTime = objectMetadataDTO.getModificationTime();
        size = objectMetadataDTO.getSize();
        // A null array stays null rather than becoming an empty array. Otherwise a full-length
        // copy is taken, so a 3-byte array gives a new 3-byte array with the same contents.
        byte[] metadatumB = objectMetadataDTO.getMetadata();
        if ( metadatumB != null ) {
            metadata = Arrays.copyOf( metadatumB, metadatumB.length );
        }
        quickXorHash = objectMetadataDTO.getQuickXorHash();
        cloudVersion = objectMetadataDTO.getCloudVersion();

        // The arguments must follow ObjectMetadataDB's field declaration order, because that is
        // the order of @Value's all-args constructor. Swapping same-typed arguments such as
        // povGuid and poGuid would still compile but would store the values in the wrong fields.
        return new ObjectMetadataDB( povGuid, poGuid, externalSourceId, newPo, objectMetadataState, name, type, parentGuid, modificationTime, size, metadata, quickXorHash, cloudVersion );
    }

    /**
     * Builds the DTO through its builder, copying the same fields as the reverse method.
     */
    public ObjectMetadataDTO toObjectMetadataDTO(ObjectMetadataDB objectMetadata) {
        if ( objectMetadata == null ) {
            return null;
        }

        ObjectMetadataDTO.ObjectMetadataDTOBuilder objectMetadataDTO = ObjectMetadataDTO.builder();

        objectMetadataDTO.povGuid( objectMetadata.getPovGuid() );
        objectMetadataDTO.poGuid( objectMetadata.getPoGuid() );
        objectMetadataDTO.newPo( objectMetadata.isNewPo() );
        objectMetadataDTO.externalSourceId( objectMetadata.getExternalSourceId() );
        objectMetadataDTO.objectMetadataState( objectMetadataStateToObjectMetadataStateDTO( objectMetadata.getObjectMetadataState() ) );
        objectMetadataDTO.name( objectMetadata.getName() );
        objectMetadataDTO.type( objectMetadata.getType() );
        objectMetadataDTO.parentGuid( objectMetadata.getParentGuid() );
        objectMetadataDTO.modificationTime( objectMetadata.getModificationTime() );
        objectMetadataDTO.size( objectMetadata.getSize() );
        // When the record holds no bytes, the builder's metadata is simply left unset instead of
        // being given an empty array.
        byte[] metadata = objectMetadata.getMetadata();
        if ( metadata != null ) {
            objectMetadataDTO.metadata( Arrays.copyOf( metadata, metadata.length ) );
        }
        objectMetadataDTO.quickXorHash( objectMetadata.getQuickXorHash() );
        objectMetadataDTO.cloudVersion( objectMetadata.getCloudVersion() );

        return objectMetadataDTO.build();
    }

    /**
     * Keeps list order and size. A null element becomes a null entry, because the single-item
     * method maps null to null. A null list returns null, not an empty list.
     */
    public List<ObjectMetadataDTO> toObjectMetadataDTO(List<ObjectMetadataDB> objectMetadata) {
        if ( objectMetadata == null ) {
            return null;
        }

        // Presizing to the source size avoids regrowing the list as elements are appended.
        List<ObjectMetadataDTO> list = new ArrayList<ObjectMetadataDTO>( objectMetadata.size() );
        for ( ObjectMetadataDB objectMetadataDB : objectMetadata ) {
            list.add( toObjectMetadataDTO( objectMetadataDB ) );
        }

        return list;
    }

    /**
     * Creates a fresh mutable ObjectMetadataState and transfers only the state value through its
     * setter.
     */
    protected ObjectMetadataState objectMetadataStateDTOToObjectMetadataState(ObjectMetadataStateDTO objectMetadataStateDTO) {
        if ( objectMetadataStateDTO == null ) {
            return null;
        }

        ObjectMetadataState objectMetadataState = new ObjectMetadataState();

        objectMetadataState.setState( objectMetadataStateDTO.getState() );

        return objectMetadataState;
    }

    /**
     * Reverse of the helper above, building the DTO state with its builder.
     */
    protected ObjectMetadataStateDTO objectMetadataStateToObjectMetadataStateDTO(ObjectMetadataState objectMetadataState) {
        if ( objectMetadataState == null ) {
            return null;
        }

        ObjectMetadataStateDTO.ObjectMetadataStateDTOBuilder objectMetadataStateDTO = ObjectMetadataStateDTO.builder();

        objectMetadataStateDTO.state( objectMetadataState.getState() );

        return objectMetadataStateDTO.build();
    }
}
