/*
 * Snapshot management policy for VirtualMachine entities; it holds VM references, a rule set, a
 * stored VM count and a quiesce flag.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Getter
@Setter
public class VmSnapshotMgmtPolicy extends SnapshotMgmtPolicy<VmSnapshotMgmtRule> {
    /**
     * Stored apart from vms; nothing here derives it from the size of the list.
     */
    private int vmCount;

    private List<NameAndGuid> vms = new ArrayList<>();
    private Set<VmSnapshotMgmtRule> rules = new HashSet<>();

    private boolean quiesceBeforeSnapshot;

    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        // Compares the classes exactly, so subclasses of VirtualMachine do not qualify.
        return clazz.equals(VirtualMachine.class);
    }
}
