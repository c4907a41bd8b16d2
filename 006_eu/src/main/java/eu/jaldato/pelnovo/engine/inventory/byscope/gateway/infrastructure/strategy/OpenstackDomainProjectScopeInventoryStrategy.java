/*
 * Supplies a fixed, unmodifiable sequence of eight inventory steps, from PREPARE through
 * SECURITY_GROUPS, covering flavors, keypairs, networks, VMs, NICs, disks and security groups.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy;

import java.util.List;

public class OpenstackDomainProjectScopeInventoryStrategy implements InventoryStrategy {

    /**
     * The list size sets how many step confirmations the batch sender waits for.
     */
    private final List<StepType> steps = List.of(
            StepType.PREPARE,
            StepType.FLAVORS,
            StepType.KEYPAIRS,
            StepType.NETWORKS,
            StepType.VMS,
            StepType.NICS,
            StepType.VM_DISKS,
            StepType.SECURITY_GROUPS
    );

    @Override
    public List<StepType> getSteps() {
        return steps;
    }
}
