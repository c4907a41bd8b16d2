/*
 * Fetches the KVM version string through a KvmVersioning source and wraps it in a KvmVersion. The
 * of(SshConnector) factory wires in an SSH-backed client, while of(KvmVersioning) accepts any
 * implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.core;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.infrastructure.KvmVersioning;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.infrastructure.KvmVersioningClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.usecase.KvmVersionFetcherUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.usecase.model.KvmVersion;

import org.apache.commons.lang3.StringUtils;

public class KvmVersionFetcher implements KvmVersionFetcherUseCase {
    /**
     * Assigned through the factories, and fetch dereferences it, so a usable fetcher needs a
     * non-null source.
     */
    private KvmVersioning client;

    @Override
    public KvmVersion fetch() {
        String versionFromClient = client.getVersion();
        // Null, empty or whitespace-only output all become an empty-string KvmVersion, so callers
        // always get a non-null result whose isEmpty is true.
        if (StringUtils.isBlank(versionFromClient)) return KvmVersion.of("");
        return KvmVersion.of(versionFromClient);
    }

    public static KvmVersionFetcher of(KvmVersioning client) {
        return new KvmVersionFetcher(client);
    }

    public static KvmVersionFetcher of(SshConnector ssh) {
        return new KvmVersionFetcher(KvmVersioningClient.of(ssh));
    }

    private KvmVersionFetcher(KvmVersioning client) {
        this.client = client;
    }

    private KvmVersionFetcher() {
    }
}
