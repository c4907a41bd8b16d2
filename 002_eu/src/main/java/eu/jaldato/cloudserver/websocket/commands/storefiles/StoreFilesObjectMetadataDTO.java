package eu.jaldato.cloudserver.websocket.commands.storefiles;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One version the node is to store from the staging area.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StoreFilesObjectMetadataDTO {
    private String povGuid;
    private String poGuid;
    private String podGuid;
}
