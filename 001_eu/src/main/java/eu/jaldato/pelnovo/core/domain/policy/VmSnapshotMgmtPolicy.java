/*
 * A snapshot-management policy for virtual machines that holds VM references, its rules and
 * snapshot options, and accepts assignment only to VirtualMachine entities.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VmSnapshotMgmtPolicy extends SnapshotMgmtPolicy<VmSnapshotMgmtRule> {
    /**
     * Kept as a separate field; nothing shown derives it from vms.
     */
    private int vmCount;
    private List<NameAndGuid> vms = new ArrayList<>();
    private Set<VmSnapshotMgmtRule> rules = new HashSet<>();
    private Integer backupRetryCount;
    private boolean quiesceBeforeSnapshot;

    /**
     * Exact class equality, so a subclass of VirtualMachine is rejected.
     */
    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        return clazz.equals(VirtualMachine.class);
    }

}
