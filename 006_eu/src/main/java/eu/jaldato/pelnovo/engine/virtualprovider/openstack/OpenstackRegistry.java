/*
 * Gathers the dependencies the OpenStack code needs behind one interface, so callers can take the
 * production set from prod or supply another implementation. prod wraps the given hypervisor
 * manager and task together with the shared base registry. Production resolves the repository,
 * toggle client and certificate wrapper once in its constructor and returns those same instances
 * on every call. sdkClientFactory and connectorFactory instead obtain a factory each time they are
 * called.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackClientFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.ConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase.OpenStackClientFactoryUseCase;

public interface OpenstackRegistry {

    OpenstackRepository repository();

    ToggleClient toggleClient();

    OpenstackConnectorProvider connector();

    CertificateHandlingWrapper certificate();

    OpenStackClientFactoryUseCase sdkClientFactory();

    ConnectorFactory connectorFactory();

    static OpenstackRegistry prod(HypervisorManager hvm, Task task) {
        return new Production(hvm, task, Registry.base());
    }

    class Production implements OpenstackRegistry {
        private final HypervisorManager hypervisorManager;
        private final Task task;
        private final OpenstackRepository repository;
        private final ToggleClient toggleClient;
        private final CertificateHandlingWrapper certificate;

        /**
         * The repository is always the internal-server one, while the toggle client and
         * certificate manager come from the base registry passed in.
         */
        Production(HypervisorManager hvm, Task task, BaseRegistry baseRegistry) {
            this.hypervisorManager = hvm;
            this.task = task;
            this.repository = OpenstackRepository.internalServer();
            this.toggleClient = baseRegistry.toggleClient();
            this.certificate = baseRegistry.certificateManager();
        }

        @Override
        public OpenstackRepository repository() {
            return repository;
        }

        @Override
        public ToggleClient toggleClient() {
            return toggleClient;
        }

        @Override
        public OpenstackConnectorProvider connector() {
            return null;
        }

        @Override
        public CertificateHandlingWrapper certificate() {
            return certificate;
        }

        @Override
        public OpenStackClientFactoryUseCase sdkClientFactory() {
            // Built on every call from the stored hypervisor manager, task, repository,
            // certificate wrapper and toggle client, so it works with the same objects the other
            // accessors return.
            return OpenStackClientFactory.of(hypervisorManager, task, repository, certificate, toggleClient);
        }

        @Override
        public ConnectorFactory connectorFactory() {
            return ConnectorFactory.prod();
        }
    }
}
