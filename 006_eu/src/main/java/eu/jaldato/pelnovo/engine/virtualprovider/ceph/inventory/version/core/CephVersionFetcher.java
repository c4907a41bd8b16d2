/*
 * Fetches the Ceph version through a client: it first verifies the installation, then reads the
 * version string and wraps it in CephVersion. One factory accepts any client, and the other builds
 * the default command-line client from Ceph properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.infrastructure.CephFetchVersionClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.infrastructure.DefaultCephFetchVersionClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.usecase.CephFetchVersionUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.usecase.CephVersion;

public class CephVersionFetcher implements CephFetchVersionUseCase {

    private final CephFetchVersionClient fetchVersionClient;

    @Override
    public CephVersion fetchVersion() {
        // Verification must come first. If it throws, no version is read and the exception reaches
        // the caller.
        fetchVersionClient.verifyInstallation();
        return CephVersion.of(fetchVersionClient.fetchVersion());
    }

    public static CephVersionFetcher of(CephFetchVersionClient fetchVersionClient) {
        return new CephVersionFetcher(fetchVersionClient);
    }

    public static CephVersionFetcher of(CephProperties cephProperties) {
        DefaultCephFetchVersionClient fetchVersionClient = DefaultCephFetchVersionClient.of(cephProperties);
        return new CephVersionFetcher(fetchVersionClient);
    }

    private CephVersionFetcher(CephFetchVersionClient fetchVersionClient) {
        this.fetchVersionClient = fetchVersionClient;
    }

}
