/*
 * Adapts the static methods of the initialization package's BackupProviderFactory to the use-case
 * BackupProviderFactory interface. Each argument is passed through unchanged and each result is
 * returned as is. The fully qualified calls are needed because both types share a simple name and
 * only the use-case one is imported.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.legacy;

import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;

import java.util.Map;
import java.util.Set;

public class LegacyBackupProviderFactory implements BackupProviderFactory {
    @Override
    public IBackupProvider getActualInstance(String guid) {
        return eu.jaldato.pelnovo.engine.backupprovider.initialization.BackupProviderFactory.getActualInstance(guid);
    }

    @Override
    public Map<String, IBackupProvider> create(Set<BackupDestinationListRecord> backupDestinations, boolean nodeInit) {
        return eu.jaldato.pelnovo.engine.backupprovider.initialization.BackupProviderFactory.create(backupDestinations, nodeInit);
    }
}
