/*
 * Immutable grouping of one virtual machine's namespace, name and id with the disks found for it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeVirtualMachine;

import java.util.List;

public class VirtualMachineDiskList {

    private final String namespace;

    private final String name;

    private final String id;

    private final List<VirtualMachineDisk> items;

    /**
     * Copies the machine's namespace, name and id, then delegates to the string-based factory.
     */
    public static VirtualMachineDiskList of(KubeVirtualMachine virtualMachine, List<VirtualMachineDisk> items) {
        return of(virtualMachine.getNamespace(), virtualMachine.getName(), virtualMachine.getId(), items);
    }

    /**
     * No checks are made; a null or empty items list is kept as is.
     */
    public static VirtualMachineDiskList of(String namespace, String name, String id, List<VirtualMachineDisk> items) {
        return new VirtualMachineDiskList(namespace, name, id, items);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<VirtualMachineDisk> getItems() {
        return items;
    }

    /**
     * Stores the items list by reference without copying, so later changes to the caller's list
     * show through getItems.
     */
    private VirtualMachineDiskList(String namespace, String name, String id, List<VirtualMachineDisk> items) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.items = items;
    }

}
