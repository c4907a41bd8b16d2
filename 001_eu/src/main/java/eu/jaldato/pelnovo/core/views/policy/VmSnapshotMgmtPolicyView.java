/*
 * Renders a VM snapshot management policy as two extra table cells after the PolicyView columns:
 * the number of VMs and the number of rules.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.views.PolicyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VmSnapshotMgmtPolicyView extends PolicyView {

    @Override
    protected List<String> getSpecificHeader() {
        return Arrays.asList("VMs", "Rules");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity policy) {
        List<String> properties = new ArrayList<>();
        VmSnapshotMgmtPolicy vmSnapshotMgmtPolicy = (VmSnapshotMgmtPolicy) policy;
        // A null collection prints "-" rather than 0, which tells an unset list apart from an
        // empty one.
        properties.add(vmSnapshotMgmtPolicy.getVms() != null ? String.valueOf(vmSnapshotMgmtPolicy.getVms().size()) : "-");
        properties.add(vmSnapshotMgmtPolicy.getRules() != null ? String.valueOf(vmSnapshotMgmtPolicy.getRules().size()) : "-");
        return properties;
    }
}
