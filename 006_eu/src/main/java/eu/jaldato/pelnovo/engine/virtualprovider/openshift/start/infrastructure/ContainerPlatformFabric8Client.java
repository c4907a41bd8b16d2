/*
 * Implements virtual machine reads and writes on top of a ResourceClient, whose virtualMachines()
 * call starts a fabric8 DSL chain that is scoped by namespace and then by name or by object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.client.dsl.NonNamespaceOperation;
import io.fabric8.kubernetes.client.dsl.Resource;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    private final ResourceClient client;

    @Override
    public VirtualMachine getVirtualMachine(String namespace, String name) {
        // Narrows the chain to the namespace and then the name, and fetches the current object;
        // the casts fit each step to the fabric8 DSL types.
        return (VirtualMachine) ((Resource) ((NonNamespaceOperation) client.virtualMachines()
            .inNamespace(namespace))
            .withName(name))
            .get();
    }

    /**
     * The namespace is read from the object's own metadata, so vm must carry metadata with a
     * namespace set; update() replaces the stored object with this one.
     */
    @Override
    public void updateVirtualMachine(VirtualMachine vm) {
        ((Resource) ((NonNamespaceOperation) client.virtualMachines()
            .inNamespace(vm.getMetadata().getNamespace()))
            .resource(vm))
            .update();
    }

    /**
     * The constructor is private, so instances are only built through this factory.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
