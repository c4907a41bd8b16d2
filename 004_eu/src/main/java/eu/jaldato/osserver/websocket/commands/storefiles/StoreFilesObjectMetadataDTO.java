package eu.jaldato.osserver.websocket.commands.storefiles;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An object the node stores from staging: by its data guid when podGuid is set, else by its protected
 * object and version guids.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StoreFilesObjectMetadataDTO {
    private String povGuid;
    private String poGuid;
    private String podGuid;
}
