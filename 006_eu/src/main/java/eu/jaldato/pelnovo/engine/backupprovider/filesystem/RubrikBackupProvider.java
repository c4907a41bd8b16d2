/*
 * A file-system backup provider built from a destination guid that differs only in container
 * naming: it asks the entity for its container name with the flag set to true.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

public class RubrikBackupProvider extends FileSystemBackupProvider implements IBackupProvider {

    public RubrikBackupProvider(String guid) {
        super(guid);
    }

    @Override
    public String getBackupProviderSpecificContainerName(ProtectedEntity entity) {
        return entity.getContainerName(true);
    }

}
