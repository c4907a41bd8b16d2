package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.HC3RestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshotType;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3CreateSnapshotRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses.HC3Response;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates, reads and deletes VM snapshots. Like the disk and VM managers, each change holds the
 * shared API lock until its HC3 task has finished, and is retried as a whole.
 */
public class HC3SnapshotManager {
    private static final Logger LOGGER = LogManager.getLogger();

    private final HC3RestApi api;
    private final HC3ProgressManager progressManager;

    public HC3SnapshotManager(HC3RestApi api, HC3ProgressManager progressManager) {
        this.api = api;
        this.progressManager = progressManager;
    }

    /**
     * A user snapshot of the VM; label may be null. Answers the snapshot uuid.
     */
    public String createSnapshot(String vmUuid, String label) {
        HC3CreateSnapshotRequest request = new HC3CreateSnapshotRequest();
        request.setDomainUUID(vmUuid);
        request.setLabel(label);
        request.setType(VirDomainSnapshotType.USER);
        return Failsafe.with(HC3Util.getRetryPolicy("Creating snapshot of VM (" + vmUuid + ")")).get(() -> {
            synchronized (HC3RestApi.getLOCK()) {
                HC3Response response = api.createSnapshot(request);
                progressManager.waitForOperationToEnd("Creating snapshot (" + response.getCreatedUUID() + ")", response.getTaskTag());
                LOGGER.info("Created snapshot {} of VM {}", response.getCreatedUUID(), vmUuid);
                return response.getCreatedUUID();
            }
        });
    }

    /**
     * Exactly one snapshot must have the uuid.
     */
    public VirDomainSnapshot retrieveSnapshot(String snapshotUuid) {
        try {
            VirDomainSnapshot[] snapshots = api.retrieveSnapshot(snapshotUuid);
            if (snapshots == null || snapshots.length != 1) {
                throw new HC3HvmException("Snapshot with uuid (" + snapshotUuid + ") was not found or is not unique");
            }
            return snapshots[0];
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    public void deleteSnapshot(String snapshotUuid) {
        String operation = "Deleting snapshot (" + snapshotUuid + ")";
        Failsafe.with(HC3Util.getRetryPolicy(operation)).run(() -> {
            synchronized (HC3RestApi.getLOCK()) {
                HC3Response response = api.deleteSnapshot(snapshotUuid);
                progressManager.waitForOperationToEnd(operation, response.getTaskTag());
            }
        });
    }
}
