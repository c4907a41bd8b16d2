/*
 * Turns a HypervisorManager record into one shared GcpClient and hands out instance, disk and
 * snapshot managers built on it. The client sits in a LazyAutoClosable with a lambda that looks up
 * the manager's stored access key and parses it into credentials, and close() forwards to that
 * wrapper.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client;

import com.google.api.gax.core.CredentialsProvider;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.common.google.GoogleCloudCredentialsParser;
import eu.jaldato.pelnovo.engine.common.lazy.LazyAutoClosable;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpInstanceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpSnapshotManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class GcpClientFactory implements AutoCloseable {
    private final LazyAutoClosable<GcpClient> client;

    public GcpClientFactory(HypervisorManager hvManager) {
        this.client = LazyAutoClosable.of(() -> createClient(hvManager));
    }

    /**
     * Reads the service account key stored under this hypervisor manager's GUID from the registry
     * repository, then parses it into a CredentialsProvider; failures from either call propagate
     * unchanged.
     */
    private static GcpClient createClient(HypervisorManager hvManager) {
        String serviceAccountKey = Registry.repo().hypervisorManager().getAccessKey(hvManager.getGuid());
        CredentialsProvider credentialsProvider = GoogleCloudCredentialsParser.createCredentialsProvider(serviceAccountKey);

        return new GcpClient(credentialsProvider);
    }

    public GcpClient client() {
        return client.get();
    }

    /**
     * Each call builds a new manager, but all managers share the one GcpClient held by the
     * wrapper.
     */
    public GcpInstanceManager instanceManager() {
        return new GcpInstanceManager(client.get());
    }

    public GcpDiskManager diskManager() {
        return new GcpDiskManager(client.get());
    }

    public GcpSnapshotManager snapshotManager() {
        return new GcpSnapshotManager(client.get());
    }

    @Override
    public void close() throws Exception {
        client.close();
    }
}
