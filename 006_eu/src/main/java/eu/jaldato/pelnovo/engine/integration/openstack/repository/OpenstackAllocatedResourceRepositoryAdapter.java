/*
 * Passes allocated-resource writes from the OpenStack code straight to the engine's
 * AllocatedResourceRepository; no conversion is needed because both methods take the delegate's
 * own argument types.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.repository.AllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAllocatedResourceRepository;

public final class OpenstackAllocatedResourceRepositoryAdapter implements OpenstackAllocatedResourceRepository {

    private final AllocatedResourceRepository delegate;

    private OpenstackAllocatedResourceRepositoryAdapter(AllocatedResourceRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackAllocatedResourceRepository of(AllocatedResourceRepository delegate) {
        return new OpenstackAllocatedResourceRepositoryAdapter(delegate);
    }

    @Override
    public void createOrUpdate(String resource, NameGuidAndType taskProtectedEntity) {
        // The resource string and NameGuidAndType entity are forwarded unchanged, and any
        // exception from the delegate propagates to the caller.
        delegate.createOrUpdate(resource, taskProtectedEntity);
    }

    @Override
    public void deleteOrThrowException(String resource) {
        delegate.deleteOrThrowException(resource);
    }
}
