package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An object of a running backup between its metadata and the node storing its data.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ObjectMetadataDTO {

    private String povGuid;
    private String poGuid;
    private String podGuid;
    private ObjectMetadataStateDTO objectMetadataState;
    private long size;
}
