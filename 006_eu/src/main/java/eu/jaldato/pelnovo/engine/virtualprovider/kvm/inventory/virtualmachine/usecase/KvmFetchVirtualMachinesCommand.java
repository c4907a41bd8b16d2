/*
 * Wraps the hypervisor that a fetch-virtual-machines request targets. The only way to build one is
 * of(), which rejects a null hypervisor with a NullPointerException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(access = AccessLevel.PRIVATE)
@Getter
public class KvmFetchVirtualMachinesCommand {

    /**
     * Set once by of() and exposed only through its getter, since there is no setter.
     */
    private Hypervisor hypervisor;

    public static KvmFetchVirtualMachinesCommand of(Hypervisor hypervisor) {
        Objects.requireNonNull(hypervisor, "Hypervisor is null");

        return KvmFetchVirtualMachinesCommand.builder()
                .hypervisor(hypervisor)
                .build();
    }

}
