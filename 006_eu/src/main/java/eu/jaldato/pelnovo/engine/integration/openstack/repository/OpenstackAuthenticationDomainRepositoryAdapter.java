/*
 * Exposes authentication domains to the OpenStack code by reading them from the engine's
 * AuthenticationDomainRepository and converting each with OpenstackAuthenticationDomainMapper,
 * which serves both single lookups and lists. The password is fetched through a separate call and
 * returned as the delegate's raw string, so it is never carried on the mapped model.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.repository.AuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackAuthenticationDomainMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;

import java.util.List;

public final class OpenstackAuthenticationDomainRepositoryAdapter implements OpenstackAuthenticationDomainRepository {

    private final AuthenticationDomainRepository delegate;

    private OpenstackAuthenticationDomainRepositoryAdapter(AuthenticationDomainRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackAuthenticationDomainRepository of(AuthenticationDomainRepository delegate) {
        return new OpenstackAuthenticationDomainRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackAuthenticationDomain get(String guid) {
        return OpenstackAuthenticationDomainMapper.map(delegate.get(guid));
    }

    @Override
    public String getPassword(String guid) {
        // Forwarded as is; the result is whatever string the delegate returns for that guid,
        // including null.
        return delegate.getPassword(guid);
    }

    @Override
    public List<OpenstackAuthenticationDomain> listByHypervisorManager(String hypervisorManagerGuid) {
        // The OpenStack-side name narrows the delegate's generic one-argument list call to a
        // single hypervisor manager guid.
        List<AuthenticationDomain> authenticationDomains = delegate.list(hypervisorManagerGuid);
        // A null list from the delegate becomes an empty immutable list rather than null.
        if (authenticationDomains == null) {
            return List.of();
        }

        return authenticationDomains.stream()
                .map(OpenstackAuthenticationDomainMapper::map)
                .toList();
    }
}
