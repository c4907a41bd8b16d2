package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataState;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObjectMetadataStateDTO {

    private ObjectMetadataState.State state;
    private long transferredSize;
}
