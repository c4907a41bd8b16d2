/*
 * Pairs a virtual machine with the list of reasons why an incremental run is not possible for it.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.IncrementalNotPossibleReason;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter
@Getter
public class VirtualMachineAndIssues {
    private VirtualMachine virtualMachine;
    private List<IncrementalNotPossibleReason> reasons;

    /**
     * Sets only the machine; reasons stays null until setReasons is called.
     */
    public VirtualMachineAndIssues(VirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }
}
