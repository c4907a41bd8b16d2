/*
 * Lets OpenStack restore code attach a warning to a restore job by forwarding the job GUID and
 * warning text unchanged to the engine's restore job repository.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.repository.RestoreJobRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackRestoreJobRepository;

public final class OpenstackRestoreJobRepositoryAdapter implements OpenstackRestoreJobRepository {

    private final RestoreJobRepository delegate;

    private OpenstackRestoreJobRepositoryAdapter(RestoreJobRepository delegate) {
        this.delegate = delegate;
    }

    /**
     * The constructor is private, so this factory is the only way to create the adapter.
     */
    public static OpenstackRestoreJobRepository of(RestoreJobRepository delegate) {
        return new OpenstackRestoreJobRepositoryAdapter(delegate);
    }

    @Override
    public void addWarning(String guid, String warning) {
        delegate.addWarning(guid, warning);
    }
}
