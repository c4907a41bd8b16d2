/*
 * Adds the columns specific to storage snapshot management policies to the PolicyView layout: the
 * number of storages and the number of rules. Each is shown as "-" when its list is null, rather
 * than as 0.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.StorageSnapshotMgmtPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageSnapshotMgmtPolicyView extends PolicyView {

    @Override
    protected List<String> getSpecificHeader() {
        return Arrays.asList("Storages", "Rules");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity p) {
        List<String> result = new ArrayList<>();

        // The cast ties this view to StorageSnapshotMgmtPolicy entities, and the two cells follow
        // the getSpecificHeader order.
        StorageSnapshotMgmtPolicy storageSnapshotMgmtPolicy = (StorageSnapshotMgmtPolicy) p;

        result.add(storageSnapshotMgmtPolicy.getStorages() != null ? String.valueOf(storageSnapshotMgmtPolicy.getStorages().size()) : "-");
        result.add(storageSnapshotMgmtPolicy.getRules() != null ? String.valueOf(storageSnapshotMgmtPolicy.getRules().size()) : "-");

        return result;
    }

}
