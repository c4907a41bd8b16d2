/*
 * Declares the single operation that builds OpenstackCredentials from a project, a hypervisor
 * manager and an authentication domain, so callers need not call the static factory themselves.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.credentials;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackCredentials;

public interface OpenstackCredentialsFactoryUseCase {

    OpenstackCredentials create(Project project, HypervisorManager hvManager,
                                AuthenticationDomain authenticationDomain);
}
