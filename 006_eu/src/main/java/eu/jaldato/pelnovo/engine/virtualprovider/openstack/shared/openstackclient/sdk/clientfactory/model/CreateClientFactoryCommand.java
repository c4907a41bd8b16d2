/*
 * Bundles what is needed to build an OpenStack client factory: the hypervisor manager, the
 * authentication domain, the scope entities, certificate handling, and the API and credentials
 * collaborators. Two factory methods build it. create takes the authentication domain from a task,
 * creates the default REST and credentials implementations, and fetches the certificate chain up
 * front. of takes every collaborator from the caller and does not touch the certificate chain.
 * Both choose the certificate wrapper implementation through the current release toggle.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.model;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.authenticationdomain.AuthenticationDomainClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.authenticationdomain.AuthenticationDomainRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.project.ProjectApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.project.ProjectRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.core.CertificatesUpdater;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.credentials.OpenstackCredentialsFactoryAdapter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.credentials.OpenstackCredentialsFactoryUseCase;

/**
 * The record holds what it is given. vm and project may be null, because neither factory method
 * checks them.
 */
public record CreateClientFactoryCommand(HypervisorManager hypervisorManager,
                                         AuthenticationDomain authDomain,
                                         VirtualMachine vm,
                                         Project project,
                                         CertificateHandlingWrapper certificateHandlingWrapper,
                                         CertificatesUpdater certUpdater,
                                         ProjectApiClient projectClient,
                                         AuthenticationDomainClient authDomainClient,
                                         OpenstackCredentialsFactoryUseCase credentialsCreator) {

    /**
     * The certificate chain for the hypervisor manager and task is obtained before the command
     * exists, so it is already in place when a client is built. Any exception from that call
     * propagates, and no command is returned.
     */
    public static CreateClientFactoryCommand create(HypervisorManager hypervisorManager,
                                                    Task task,
                                                    VirtualMachine vm,
                                                    Project project) {
        CertificateHandlingWrapper certificateHandlingWrapper =
                CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
        certificateHandlingWrapper.getOrCreateCertificateChain(hypervisorManager, task);
        return new CreateClientFactoryCommand(hypervisorManager,
                task.getAuthenticationDomain(),
                vm,
                project,
                certificateHandlingWrapper,
                CertificatesUpdater.create(task, hypervisorManager),
                new ProjectRestApi(),
                new AuthenticationDomainRestApi(),
                new OpenstackCredentialsFactoryAdapter()
        );
    }

    /**
     * For callers that supply their own collaborators. No task is needed because authDomain is
     * passed in directly, and no certificate chain is requested here.
     */
    public static CreateClientFactoryCommand of(HypervisorManager hypervisorManager,
                                                AuthenticationDomain authDomain,
                                                VirtualMachine vm,
                                                Project project,
                                                CertificatesUpdater certUpdater,
                                                ProjectApiClient projectClient,
                                                AuthenticationDomainClient authDomainClient,
                                                OpenstackCredentialsFactoryUseCase credentialsCreator) {

        // A new wrapper is created here rather than accepted as a parameter, so its implementation
        // always follows the release toggle.
        CertificateHandlingWrapper certificateHandlingWrapper =
                CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
        return new CreateClientFactoryCommand(hypervisorManager,
                authDomain,
                vm,
                project,
                certificateHandlingWrapper,
                certUpdater,
                projectClient,
                authDomainClient,
                credentialsCreator);
    }
}
