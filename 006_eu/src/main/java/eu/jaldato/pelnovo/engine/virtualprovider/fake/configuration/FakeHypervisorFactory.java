/*
 * Builds fake hypervisors from JSON configuration files whose paths come from node properties. A
 * single shared instance caches one FakeHvConfiguration per host in a concurrent map. The first
 * request for a host reads its entry from the files, and later requests reuse it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.kernel.node.property.NodePropertyManager;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisor.FakeHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync.FakeInventorySyncSource;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FakeHypervisorFactory {

    private final NodePropertyManager propertyManager;
    /**
     * Keyed by hypervisor host. Entries are never removed, so a host keeps the configuration it
     * got first.
     */
    private final Map<String, FakeHvConfiguration> configurations;

    private FakeHypervisorFactory(NodePropertyManager propertyManager) {
        this.configurations = new ConcurrentHashMap<>();
        this.propertyManager = propertyManager;
    }

    public static FakeHypervisorFactory instance() {
        return INSTANCE;
    }

    /**
     * Both paths are read from the properties on every call, but they matter only when the host is
     * not cached yet.
     */
    FakeHypervisor fromDefaultJson(Hypervisor hypervisor, Task task) {
        Path fakeHvmConfigPath = Path.of(propertyManager
                .file()
                .read(NodeProperty.FAKE_HVM_CONFIGURATION)
                .value());
        Path fakeHvConfigPath = Path.of(propertyManager
                .file()
                .read(NodeProperty.FAKE_HV_CONFIGURATION)
                .value());
        // If building the fetcher or looking up the host throws, computeIfAbsent stores nothing,
        // so the next call for that host tries again. The error can come from a missing file or a
        // host that is absent from hv.json.
        FakeHvConfiguration configuration = configurations.computeIfAbsent(hypervisor.getHost(),
                (host) -> FakeVirtualProviderConfigurationFetcher.fromJsons(fakeHvmConfigPath, fakeHvConfigPath).hv(host));
        // Each call takes the next ApiConfiguration from the cached selector, so two hypervisors
        // on the same host can get different delay and directory values.
        FakeInvSyncConfiguration.ApiConfiguration invSyncConfiguration = configuration.inventorySync();
        return new FakeHypervisor(hypervisor, task,
                FakeInventorySyncSource.fromJson(hypervisor.getGuid(), invSyncConfiguration));
    }

    /**
     * Created when the class is initialised, using the node's shared NodePropertyManager.
     */
    private static final FakeHypervisorFactory INSTANCE = new FakeHypervisorFactory(NodePropertyManager.instance());
}
