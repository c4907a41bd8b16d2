/*
 * Builds fake hypervisor managers from configuration fetched through ServerApi. A shared instance
 * caches each NewFakeHvmConfiguration in a concurrent map, so the server is asked once per manager
 * URL. The manager gets an inventory-sync source built from the fetched configuration and a REST
 * export source.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.NewFakeHypervisorManager;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync.FakeInventorySyncSource;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.kernel.export.full.FakeVirtualProviderExportSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FakeHypervisorManagerFactory {

    private final ServerApi serverApi;
    private final Map<String, FakeHvmConfiguration> hvmConfigurations;
    /**
     * Keyed by the manager URL as a string. Entries stay for the life of the instance.
     */
    private final Map<String, NewFakeHvmConfiguration> newHvmConfigurations;

    private FakeHypervisorManagerFactory(ServerApi serverApi) {
        this.hvmConfigurations = new ConcurrentHashMap<>();
        this.newHvmConfigurations = new ConcurrentHashMap<>();
        this.serverApi = serverApi;
    }

    public static FakeHypervisorManagerFactory instance() {
        return INSTANCE;
    }

    public NewFakeHypervisorManager fromApi(HypervisorManager manager, Task task) {
        // The cache key is the URL, but the fetch uses the GUID. The first manager seen for a URL
        // therefore decides the configuration for every later manager with that URL. If the fetch
        // throws, no entry is stored.
        NewFakeHvmConfiguration configuration = newHvmConfigurations.computeIfAbsent(manager.getUrl().toString(),
                (url) -> serverApi.fetchNewHvmConfiguration(manager.getGuid()));
        return NewFakeHypervisorManager.of(
                manager,
                task,
                FakeInventorySyncSource.fromApi(manager.getGuid(), configuration.inventorySync().fetch()),
                FakeVirtualProviderExportSource.fromRestApi());
    }

    /**
     * Uses the REST implementation of ServerApi and is created when the class is initialised.
     */
    private static final FakeHypervisorManagerFactory INSTANCE = new FakeHypervisorManagerFactory(new RestServerApi());
}
