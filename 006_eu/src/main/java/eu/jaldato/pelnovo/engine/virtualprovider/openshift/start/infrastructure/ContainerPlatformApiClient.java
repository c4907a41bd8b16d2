/*
 * Abstracts reading a virtual machine by namespace and name and writing a changed one back to the
 * platform.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.start.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;

public interface ContainerPlatformApiClient {
    VirtualMachine getVirtualMachine(String namespace, String name);
    void updateVirtualMachine(VirtualMachine vm);
}
