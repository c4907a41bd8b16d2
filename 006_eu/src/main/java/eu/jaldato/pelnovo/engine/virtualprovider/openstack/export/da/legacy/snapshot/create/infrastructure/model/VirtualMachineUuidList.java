/*
 * Wrapper around a list of virtual machine UUIDs that maps a null list to a shared empty instance
 * and offers size and first-element checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model;

import java.util.List;

public class VirtualMachineUuidList {
    /**
     * Backed by the immutable List.of(), so its list cannot be modified through getAll.
     */
    public static final VirtualMachineUuidList DEFAULT = new VirtualMachineUuidList(List.of());

    private List<String> uuidList;

    public static VirtualMachineUuidList of(List<String> uuidList) {
        return uuidList == null ? DEFAULT : new VirtualMachineUuidList(uuidList);
    }

    public List<String> getAll() {
        return uuidList;
    }

    /**
     * On an empty list get(0) throws IndexOutOfBoundsException, so check isEmpty or hasOneElement
     * first.
     */
    public String getFirst() {
        return this.uuidList.get(0);
    }

    public boolean hasOneElement() {
        return uuidList.size() == 1;
    }

    public boolean isEmpty() {
        return uuidList.isEmpty();
    }

    private VirtualMachineUuidList(List<String> uuidList) {
        this.uuidList = uuidList;
    }
}
