/*
 * Describes one item to delete: GUID fields, a backup time, a storage session, a directory flag
 * and a store path variant. Lombok creates getters only, and no field has a setter or initializer
 * here.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.deletefiles;

import eu.jaldato.pelnovo.engine.api.dto.StorageSessionDTO;
import eu.jaldato.pelnovo.engine.api.enums.StorePathVariant;

import java.util.Date;

import lombok.Getter;

@Getter
public class DeleteFilesObject {
    private String poGuid;
    private String povGuid;
    private String podGuid;
    private String podlGuid;
    private Date backupTime;
    private StorageSessionDTO storageSession;
    private boolean directory;

    private StorePathVariant storePathVariant;
}
