/*
 * Builds the hypervisor manager object for an OpenStack-based hypervisor manager record. It
 * rejects types that are not OpenStack-based, creates the shared OpenstackDependencies for the
 * record and task, then dispatches on the type to the matching OpenStackHypervisorManager factory
 * method.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.OpenStackHypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackDependencies;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackDependenciesFactory;

public class OpenStackHypervisorManagerFactoryAdapter implements OpenStackHypervisorManagerFactory {

    private final OpenstackDependenciesFactory dependenciesFactory;

    public OpenStackHypervisorManagerFactoryAdapter(OpenstackDependenciesFactory dependenciesFactory) {
        this.dependenciesFactory = dependenciesFactory;
    }

    @Override
    public AbstractHypervisorManager create(HypervisorManager hvm, Task task) {
        // The type check runs before dependenciesFactory.create, so an unsupported type fails
        // without any dependencies being built.
        if (!hvm.getType().isOpenstackBased()) {
            throw new IllegalArgumentException("Unsupported OpenStack hypervisor manager type: " + hvm.getType());
        }

        // The dependencies are created once here and handed to whichever variant is chosen below.
        OpenstackDependencies dependencies = dependenciesFactory.create(hvm, task);

        AbstractHypervisorManager manager;
        switch (hvm.getType()) {
            case OPENSTACK:
                manager = OpenStackHypervisorManager.createOpenstack(hvm, task, dependencies);
                break;
            case VIRTUOZZO:
                manager = OpenStackHypervisorManager.createVirtuozzo(hvm, task, dependencies);
                break;
            case PLATFORM9:
                manager = OpenStackHypervisorManager.createPlatform9(hvm, task, dependencies);
                break;
            // Reached only by a type that reports itself as OpenStack-based but has no case above,
            // so each new such type needs a case here.
            default:
                throw new IllegalStateException("Unexpected OpenStack hypervisor manager type: " + hvm.getType());
        }
        return manager;
    }
}
