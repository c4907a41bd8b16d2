package eu.jaldato.cloudserver.dao.objectmetadata;

import eu.jaldato.cloudserver.enums.ObjectState;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The only mutable part of an ObjectMetadataDB: the store state of one object version.
 */
@Data
@NoArgsConstructor
public class ObjectMetadataState {
    private ObjectState state;
}
