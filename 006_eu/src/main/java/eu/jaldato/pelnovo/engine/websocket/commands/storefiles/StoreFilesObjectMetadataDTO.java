/*
 * Names one object to store by three guids; Lombok's Data adds its accessors.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.storefiles;

import lombok.Data;

@Data
public class StoreFilesObjectMetadataDTO {
    private String povGuid;
    private String poGuid;
    private String podGuid;
}
