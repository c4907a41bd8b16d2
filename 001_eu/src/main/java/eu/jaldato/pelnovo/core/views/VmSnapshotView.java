/*
 * Shows a ProtectedEntitySnapshot as a two-cell CLI row that matches the header: the snapshot time
 * with its day of week, then the snapshot UUID.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VmSnapshotView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList("Snapshot time", "UUID");
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        // Callers must pass a ProtectedEntitySnapshot, or this cast fails.
        ProtectedEntitySnapshot snap = (ProtectedEntitySnapshot) entity;
        result.add(DateTimeUtil.dateToStringWithDayOfWeek(snap.getSnapshotTime()));
        result.add(snap.getUuid());
        return result;
    }
}
