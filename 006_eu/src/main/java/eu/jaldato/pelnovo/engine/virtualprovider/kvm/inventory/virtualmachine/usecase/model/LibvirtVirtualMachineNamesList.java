/*
 * Holds the names of libvirt virtual machines and falls back to the shared empty DEFAULT when
 * given null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.List;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LibvirtVirtualMachineNamesList {

    /**
     * Backed by an unmodifiable empty list, so getAll on it returns an empty list that rejects
     * changes.
     */
    public static final LibvirtVirtualMachineNamesList DEFAULT = new LibvirtVirtualMachineNamesList(List.of());

    private List<String> libvirtVirtualMachines;

    public static LibvirtVirtualMachineNamesList of(final List<String> libvirtVirtualMachines) {
        return libvirtVirtualMachines == null ? DEFAULT : new LibvirtVirtualMachineNamesList(libvirtVirtualMachines);
    }

    public List<String> getAll() {
        return libvirtVirtualMachines;
    }
}
