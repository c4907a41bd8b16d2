/*
 * Exposes network lookups through the OpenStack-side repository interface by forwarding to the
 * engine's network repository and keeping only each network's name.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.repository.NetworkRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNetworkRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackNetwork;

public final class OpenstackNetworkRepositoryAdapter implements OpenstackNetworkRepository {

    private final NetworkRepository delegate;

    private OpenstackNetworkRepositoryAdapter(NetworkRepository delegate) {
        this.delegate = delegate;
    }

    /**
     * The constructor is private, so this factory is the only way to build the adapter.
     */
    public static OpenstackNetworkRepository of(NetworkRepository delegate) {
        return new OpenstackNetworkRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackNetwork get(String guid) {
        Network network = delegate.get(guid);
        // A missing network comes back as null rather than an empty model, so callers must check
        // for null.
        return network == null ? null : new OpenstackNetwork(network.getName());
    }
}
