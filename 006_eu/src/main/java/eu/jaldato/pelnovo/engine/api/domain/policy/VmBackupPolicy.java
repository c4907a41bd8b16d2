/*
 * Backup policy that can be assigned only to VirtualMachine entities. It holds schedule and VM
 * references, two threshold values, a quiesce flag and a set of VmBackupRule entries, and it can
 * flatten the destinations of those rules into one list.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@Getter
@Setter
public class VmBackupPolicy extends Policy<VmBackupRule> {
    private int ruleCount;
    private int vmCount;

    private List<NameAndGuid> schedules = new ArrayList<>();
    private List<NameAndGuid> vms = new ArrayList<>();

    private Double failRemainingBackupTasksExportThreshold;
    private Double failRemainingBackupTasksStoreThreshold;

    /**
     * Set membership uses VmBackupRule's Lombok equality, which skips the Rule fields (callSuper =
     * false), so two rules with equal schedules and destinations count as one entry.
     */
    private Set<VmBackupRule> rules = new HashSet<>();

    private boolean quiesceBeforeSnapshot;

    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        return clazz.equals(VirtualMachine.class);
    }

    /**
     * Joins every rule's destinations without removing duplicates; the order across rules follows
     * HashSet iteration and is not fixed.
     */
    public List<RuleBackupDestination> getRuleBackupDestinations() {
        return rules.stream().map(VmBackupRule::getRuleBackupDestinations)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

}
