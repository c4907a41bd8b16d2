/*
 * Implements the credentials use case by passing the project, hypervisor manager and
 * authentication domain straight to the static OpenstackCredentialsFactory.create, so callers
 * depend only on an interface.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.credentials;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackCredentials;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackCredentialsFactory;

public class OpenstackCredentialsFactoryAdapter implements OpenstackCredentialsFactoryUseCase {

    @Override
    public OpenstackCredentials create(Project project, HypervisorManager hvManager,
                                       AuthenticationDomain authenticationDomain) {
        // Adds no checks or caching, so whatever the factory returns or throws reaches the caller
        // unchanged.
        return OpenstackCredentialsFactory.create(project, hvManager, authenticationDomain);
    }
}
