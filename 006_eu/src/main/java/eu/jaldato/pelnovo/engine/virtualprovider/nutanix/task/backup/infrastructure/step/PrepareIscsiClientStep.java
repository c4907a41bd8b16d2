/*
 * Registers the local host as an iSCSI client of a Nutanix volume group and returns the id Nutanix
 * assigns to that client. It reads the local initiator IQN and asks the task client to attach it.
 * It then reads the status of the resulting task and takes the new client's external id from the
 * task's affected entities.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixBaseTaskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iqnreader.IqnReader;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class PrepareIscsiClientStep {
    private static final Logger log = LogManager.getLogger(PrepareIscsiClientStep.class);
    private final NutanixBaseTaskClient client;
    private final IqnReader iqnReader;
    /**
     * Entity type used to pick the created iSCSI client out of a task's affected entities.
     */
    private static final String ISCSI_CLIENT_ENTITY_TYPE = "volumes:config:iscsi-client";

    public static PrepareIscsiClientStep of(NutanixBaseTaskClient client, IqnReader iqnReader) {
        return new PrepareIscsiClientStep(client, iqnReader);
    }

    public String prepareIscsiClient(String volumeGroupId) {
        log.info("Preparing iSCSI client for volumeGroupId={}", volumeGroupId);
        String initiator = iqnReader.readIQNValue();
        log.debug("Local iSCSI initiator IQN: {}", initiator);
        NutanixTaskResponse taskResp = client.attachIscsiClient(volumeGroupId, initiator);
        // The attach call answers only with a task, so the client id has to be read from that
        // task's status.
        NutanixTaskStatusResponse taskStatus = client.getTaskStatus(taskResp.getTaskExtId());
        // Only the first affected entity of the iSCSI client type is used.
        String iscsiClientExtId = taskStatus.getAffectedEntitiesByType(ISCSI_CLIENT_ENTITY_TYPE).get(0).getExtId();
        log.info("iSCSI client attached in Nutanix: volumeGroupId={}, iscsiClientExtId={}", volumeGroupId, iscsiClientExtId);
        return iscsiClientExtId;
    }
}
