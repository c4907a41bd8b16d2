/*
 * Tags instant-restore volumes with a mount id and later deletes volumes that still carry that
 * tag. getMetadata builds the tag map that is stored on volumes at import time.
 * cleanOrphanedVolumes lists block storage volumes across all tenants filtered by the same key and
 * value, then removes each one returned. Failed deletions are logged rather than thrown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instant;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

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
    private static final Logger log = LogManager.getLogger(InstantRestoreSupport.class);
    /**
     * Key shared by the tag in getMetadata and the filter in cleanOrphanedVolumes; if it changes,
     * volumes tagged under the old key no longer match.
     */
    public static final String META_MOUNT_ID = "pelnovo_mount_id";
    private final OpenstackConnectorProvider openstackConnector;

    public static Map<String, String> getMetadata(String mountId) {
        if (StringUtils.isBlank(mountId)) {
            log.warn("Mount ID is missing. Created volumes will not be tagged for cleanup.");
            return Collections.emptyMap();
        }
        return Map.of(META_MOUNT_ID, mountId);
    }

    /**
     * A blank mount id returns at once, without listing or removing any volume.
     */
    public void cleanOrphanedVolumes(String mountId, String backupName) {
        if (StringUtils.isBlank(mountId)) {
            log.warn("MountedBackup GUID is missing. Cannot perform metadata-based cleanup.");
            return;
        }

        log.debug("Attempting to clean up orphaned volumes with metadata {}={}", META_MOUNT_ID, mountId);

        Map<String, String> params = new HashMap<>();
        params.put("all_tenants", "1"); // Force admin scope

        // Construct JSON filter
        String jsonFilter = String.format("{\"%s\":\"%s\"}", META_MOUNT_ID, mountId);
        // Example: mount id "m1" gives {"pelnovo_mount_id":"m1"}.
        params.put("metadata", jsonFilter);

        // Every volume returned for these parameters is treated as orphaned and deleted.
        List<? extends Volume> volumes = openstackConnector.getClient().blockStorage().volumes().list(params);

        List<String> orphanedVolumes = volumes.stream().map(Volume::getId).collect(Collectors.toList());
        if (!orphanedVolumes.isEmpty()) {
            log.info("Found {} orphaned volumes to remove: {}", orphanedVolumes.size(), orphanedVolumes);
            for (String volumeId : orphanedVolumes) {
                ActionResponse response = openstackConnector.volume().remove(volumeId);
                // A null response is skipped without a log; only a non-null failed response is
                // logged, together with its fault.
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
