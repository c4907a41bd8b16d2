/*
 * Builds the hypervisor manager for an OpenStack-based hypervisor manager record, picking the
 * variant by its type. The injected dependencies factory supplies the OpenStack dependencies,
 * which are built once per call and passed to the chosen OpenStackHypervisorManager factory
 * method.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.usecase;

import eu.jaldato.pelnovo.engine.api.OpenStackHypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.OpenstackDependencies;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.OpenstackDependenciesFactory;

public class OpenStackHypervisorManagerFactoryAdapter implements OpenStackHypervisorManagerFactory {
    private final OpenstackDependenciesFactory dependenciesFactory;

    public OpenStackHypervisorManagerFactoryAdapter(OpenstackDependenciesFactory dependenciesFactory) {
        this.dependenciesFactory = dependenciesFactory;
    }

    @Override
    public AbstractHypervisorManager create(HypervisorManager hvm, Task task) {
        // Non-OpenStack types are rejected before any dependencies are created.
        if (!hvm.getType().isOpenstackBased()) {
            throw new IllegalArgumentException("Unsupported OpenStack hypervisor manager type: " + hvm.getType());
        }

        // Created before the switch, so a type that reaches the default branch has already had its
        // dependencies built.
        OpenstackDependencies dependencies = dependenciesFactory.create(hvm, task);
        AbstractHypervisorManager manager;
        switch (hvm.getType()) {
            case OPENSTACK -> manager = OpenStackHypervisorManager.createOpenstack(hvm, task, dependencies);
            case VIRTUOZZO -> manager = OpenStackHypervisorManager.createVirtuozzo(hvm, task, dependencies);
            case PLATFORM9 -> manager = OpenStackHypervisorManager.createPlatform9(hvm, task, dependencies);
            // Reached only by a type that reports itself as OpenStack-based but is not one of the
            // three handled here.
            default -> throw new IllegalStateException("Unexpected OpenStack hypervisor manager type: " + hvm.getType());
        }
        return manager;
    }
}
