/*
 * Connects to a volume group's iSCSI targets, returning a string for each target LUN, and
 * disconnects the given targets.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface IscsiService {

    Map<IscsiTargetLun, String> connectToTargets(String dataServiceIp, String volumeGroupId) throws IOException;

    /**
     * By default expectedDiskCount is ignored and the two-argument form is called.
     */
    default Map<IscsiTargetLun, String> connectToTargets(String dataServiceIp, String volumeGroupId, int expectedDiskCount) throws IOException {
        return connectToTargets(dataServiceIp, volumeGroupId);
    }

    void disconnectTargets(String dataServiceIp, List<String> targets) throws IOException;
}
