/*
 * Adapts the engine's access key repository to the OpenStack-side repository contract by
 * forwarding each call to a wrapped delegate. Each returned AccessKey is converted into an
 * OpenstackAccessKey holding only its guid, name and public key. The adapter keeps no state beyond
 * the delegate and can only be built through the static factory.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.repository.AccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAccessKey;

import java.util.List;

public final class OpenstackAccessKeyRepositoryAdapter implements OpenstackAccessKeyRepository {

    private final AccessKeyRepository delegate;

    private OpenstackAccessKeyRepositoryAdapter(AccessKeyRepository delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the interface type, so callers depend on the OpenStack contract rather than this
     * class; the delegate is not checked for null here.
     */
    public static OpenstackAccessKeyRepository of(AccessKeyRepository delegate) {
        return new OpenstackAccessKeyRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackAccessKey get(String guid) {
        return map(delegate.get(guid));
    }

    @Override
    public List<OpenstackAccessKey> list(
            String hvm,
            String authenticationDomain,
            String project,
            String dataCenter,
            Boolean present
    ) {
        List<AccessKey> keys = delegate.list(hvm, authenticationDomain, project, dataCenter, present);
        // A null result from the delegate becomes an empty immutable list, so callers can iterate
        // without a null check.
        if (keys == null) {
            return List.of();
        }

        return keys.stream()
                .map(OpenstackAccessKeyRepositoryAdapter::map)
                .toList();
    }

    private static OpenstackAccessKey map(AccessKey accessKey) {
        // Null maps to null, so get returns null whenever the delegate does, and a null element in
        // a listing stays a null entry because Stream.toList keeps nulls.
        if (accessKey == null) {
            return null;
        }

        return new OpenstackAccessKey(
                accessKey.getGuid(),
                accessKey.getName(),
                accessKey.getPublicKey()
        );
    }
}
