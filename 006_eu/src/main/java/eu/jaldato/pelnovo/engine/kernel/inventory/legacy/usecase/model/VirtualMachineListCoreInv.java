/*
 * Wraps a list of virtual machine inventory records behind a private constructor, so values come
 * from of or the TEST_EMPTY constant.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;

public class VirtualMachineListCoreInv {
    // Fixtures

    // EMPTY
    public static final VirtualMachineListCoreInv TEST_EMPTY = new VirtualMachineListCoreInv(
            List.of()
    );

    /**
     * Held exactly as passed to of and returned as is by list; TEST_EMPTY's List.of() is
     * immutable.
     */
    private final List<VirtualMachineCoreInv> virtualMachineDTOList;

    private VirtualMachineListCoreInv(List<VirtualMachineCoreInv> virtualMachineDTOList) {
        this.virtualMachineDTOList = virtualMachineDTOList;
    }

    public static VirtualMachineListCoreInv of(List<VirtualMachineCoreInv> virtualMachineDTOList) {
        return new VirtualMachineListCoreInv(virtualMachineDTOList);
    }

    public List<VirtualMachineCoreInv> list() { return virtualMachineDTOList;}
}
