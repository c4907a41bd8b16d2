package eu.jaldato.cloudserver.websocket.commands.deletefiles;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.cloudserver.dto.StorageSessionDTO;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A stored version the node deleted (or failed to delete).
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteFilesObject {
    private String poGuid;
    private String povGuid;
    private String podGuid;
    private String podlGuid;
    private Date backupTime;
    private StorageSessionDTO storageSession;
    private boolean directory;
}
