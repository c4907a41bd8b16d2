/*
 * Wraps a list of hypervisor records; the constructor carries Lombok's builder, and a shared empty
 * instance exists.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;
import lombok.Builder;
import lombok.Getter;

@Getter
public class HypervisorListCoreInv {

    public static final HypervisorListCoreInv TEST_EMPTY = new HypervisorListCoreInv(List.of());

    private final List<HypervisorCoreInv> hypervisorList;

    @Builder
    public HypervisorListCoreInv(List<HypervisorCoreInv> hypervisorList) {
        this.hypervisorList = hypervisorList;
    }

    /**
     * Returns the same reference as the Lombok-generated getHypervisorList(); both read one field.
     */
    public List<HypervisorCoreInv> list() {
        return this.hypervisorList;
    }
}
