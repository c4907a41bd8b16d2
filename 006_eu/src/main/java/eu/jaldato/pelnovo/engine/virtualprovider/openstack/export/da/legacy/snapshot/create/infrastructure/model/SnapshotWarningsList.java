/*
 * Wrapper around a list of snapshot warning strings, where a null input is replaced by one shared
 * empty instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model;

import java.util.ArrayList;
import java.util.List;

public class SnapshotWarningsList {
    public static final SnapshotWarningsList DEFAULT = new SnapshotWarningsList(new ArrayList<>());

    private List<String> warnings;

    public static SnapshotWarningsList of(List<String> warnings) {
        // A non-null list is stored as given, not copied, so later changes to the caller's list
        // show through getAll.
        return warnings == null ? DEFAULT : new SnapshotWarningsList(warnings);
    }

    public List<String> getAll() {
        return warnings;
    }

    private SnapshotWarningsList(List<String> warnings) {
        this.warnings = warnings;
    }
}
