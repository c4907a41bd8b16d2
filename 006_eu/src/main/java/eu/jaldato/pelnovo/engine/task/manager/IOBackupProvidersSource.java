/*
 * Builds backup providers from the gateway's current backup destinations and registers each
 * provider's id and type with the shared BackupProviderSource instance. Both initialize and
 * fetchCurrent rebuild the full provider map, so every call reads the destinations again.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderSource;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;

import java.util.HashSet;
import java.util.Map;

class IOBackupProvidersSource implements BackupProvidersSource {

    private final TaskManagerGateway gateway;
    private final BackupProviderSource source;

    IOBackupProvidersSource(TaskManagerGateway gateway) {
        this.gateway = gateway;
        this.source = BackupProviderSource.instance();
    }

    @Override
    public void initialize() {
        // Only registers the ids and types and keeps no providers, so each later lookup has to go
        // through fetchCurrent.
        fetchProviderMap().forEach((id, provider) -> source.add(id, provider.getType()));
    }

    @Override
    public BackupProviders fetchCurrent() {
        Map<String, IBackupProvider> map = fetchProviderMap();
        // Registration is repeated on every fetch so that destinations added after initialize are
        // also known to the shared source.
        map.forEach((id, provider) -> source.add(id, provider.getType()));
        return BackupProviders.of(map);
    }


    /**
     * The destinations are copied into a HashSet, which removes duplicates before the factory
     * chosen by the toggle creates one provider per destination.
     */
    private Map<String, IBackupProvider> fetchProviderMap() {
        return NewBackupProviderFactoryRouter.create()
                .createByToggle()
                .create(new HashSet<>(gateway.backupDestinations()), true);
    }
}
