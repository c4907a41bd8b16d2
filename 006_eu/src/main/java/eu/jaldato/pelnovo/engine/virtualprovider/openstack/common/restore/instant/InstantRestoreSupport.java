/*
 * Handles the mount-id tag on instant-restore volumes: getMetadata builds the tag applied when
 * volumes are imported, and cleanOrphanedVolumes later lists the volumes carrying that tag and
 * deletes them through the connector.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

public class InstantRestoreSupport {

    private final static Logger log = LogManager.getLogger(InstantRestoreSupport.class);
    public static final String META_MOUNT_ID = "pelnovo_mount_id";

    private final OpenstackConnectorProvider openstackConnector;

    /**
     * Returns a single entry keyed by META_MOUNT_ID; a null, empty or whitespace-only id gives an
     * empty map and a warning. Both results are immutable.
     */
    public static Map<String, String> getMetadata(String mountId) {
        if (StringUtils.isBlank(mountId)) {
            log.warn("Mount ID is missing. Created volumes will not be tagged for cleanup.");
            return Collections.emptyMap();
        }
        return Map.of(META_MOUNT_ID, mountId);
    }

    /**
     * A blank mount id only logs a warning. Otherwise it lists every volume whose metadata matches
     * the id and tries to delete each one, logging failures and moving on.
     */
    public void cleanOrphanedVolumes(String mountId, String backupName) {
        if (StringUtils.isBlank(mountId)) {
            log.warn("MountedBackup GUID is missing. Cannot perform metadata-based cleanup.");
            return;
        }
        log.debug("Attempting to clean up orphaned volumes with metadata {}={}", META_MOUNT_ID, mountId);
        Map<String, String> params = new HashMap<>();
        // all_tenants asks the block storage API for matching volumes across all projects, not
        // only the connector's own.
        params.put("all_tenants", "1");

        // For example, mount id "m1" gives the filter {"pelnovo_mount_id":"m1"}.
        String jsonFilter = String.format("{\"%s\":\"%s\"}", META_MOUNT_ID, mountId);
        params.put("metadata", jsonFilter);
        List<? extends Volume> volumes = openstackConnector.listVolumes(params);

        List<String> orphanedVolumes = volumes.stream().map(Volume::getId).collect(Collectors.toList());

        if (!orphanedVolumes.isEmpty()) {
            log.info("Found {} orphaned volumes to remove: {}", orphanedVolumes.size(), orphanedVolumes);
            for (String volumeId : orphanedVolumes) {
                ActionResponse response = openstackConnector.volume().remove(volumeId);
                // A null response is not reported as a failure.
                if (response != null && !response.isSuccess()) {
                    log.error("Failed to remove orphaned volume {}. Reason: {}", volumeId, response.getFault());
                }
            }
        } else {
            log.info("No orphaned volumes found with matching metadata.");
        }
    }

    public InstantRestoreSupport(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }
}
