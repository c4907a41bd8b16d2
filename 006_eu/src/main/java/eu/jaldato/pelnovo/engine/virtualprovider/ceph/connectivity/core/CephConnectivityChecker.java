/*
 * Adapts a CephCheckConnectivityClient to the connectivity use case, and each checkConnectivity
 * call is passed straight to the client. The constructor is private, so instances come only from
 * the two of factories. One factory takes any client, which lets callers supply their own
 * implementation. The other builds the default command-line client from Ceph properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.infrastructure.CephCheckConnectivityClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.infrastructure.DefaultCephCheckConnectivityClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.usecase.CephCheckConnectivityUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class CephConnectivityChecker implements CephCheckConnectivityUseCase {

    private final CephCheckConnectivityClient connectivityClient;

    @Override
    public void checkConnectivity() {
        connectivityClient.checkConnectivity();
    }

    public static CephConnectivityChecker of(CephCheckConnectivityClient connectivityClient) {
        return new CephConnectivityChecker(connectivityClient);
    }

    /**
     * The properties must already point to a usable user, config file and keyring, since the
     * default client passes them to the ceph command unchanged.
     */
    public static CephConnectivityChecker of(CephProperties cephProperties) {
        DefaultCephCheckConnectivityClient connectivityClient = DefaultCephCheckConnectivityClient.of(cephProperties);
        return new CephConnectivityChecker(connectivityClient);
    }
}
