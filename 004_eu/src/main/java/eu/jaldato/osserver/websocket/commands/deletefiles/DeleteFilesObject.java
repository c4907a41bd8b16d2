package eu.jaldato.osserver.websocket.commands.deletefiles;

import eu.jaldato.osserver.dto.StorageSessionDTO;
import eu.jaldato.osserver.enums.StorePathVariant;

import java.sql.Timestamp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One stored item to delete, located by its guids, backup time, storage session and path variant.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DeleteFilesObject {
    private String poGuid;
    private String povGuid;
    private String podGuid;
    private String podlGuid;
    private Timestamp backupTime;
    private StorageSessionDTO storageSession;
    private boolean directory;
    private StorePathVariant storePathVariant;
}
