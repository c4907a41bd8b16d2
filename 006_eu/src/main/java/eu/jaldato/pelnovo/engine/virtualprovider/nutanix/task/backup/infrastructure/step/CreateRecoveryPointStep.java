/*
 * Produces a GetRecoveryPointResult holding a recovery point id and its details, either by loading
 * an existing point or by creating a new one. Creation starts a task, reads that task's status to
 * get the new point's id, and then loads the details the same way retrieval does.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.NutanixExportClient;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

@RequiredArgsConstructor
@Log4j2
public class CreateRecoveryPointStep {
    private final NutanixExportClient client;

    public static CreateRecoveryPointStep of(NutanixExportClient exportClient) {
        return new CreateRecoveryPointStep(exportClient);
    }

    public GetRecoveryPointResult retrieveCreateRecoveryPoint(String recoveryPointId) {
        GetRecoveryPointResult result = new GetRecoveryPointResult();
        log.info("Retrieving created recovery point");
        result.setRecoveryPointId(recoveryPointId);

        // Only the data block of the response is kept. If the client call fails, the exception
        // propagates and no result is returned.
        NutanixRecoveryPointResponse.DataBlock recoveryPointDetails = client.getRecoveryPoint(recoveryPointId)
                .getData();
        result.setRecoveryPointData(recoveryPointDetails);
        log.info("Recovery point retrieved: recoveryPointId={}", recoveryPointId);

        return result;
    }

    public GetRecoveryPointResult createRecoveryPoint(String vmExternalId, String backupId, boolean isQuiesced) {
        GetRecoveryPointResult result = new GetRecoveryPointResult();
        log.info("Creating recovery point");

        NutanixTaskResponse taskResp = client.startRecoveryPointCreation(vmExternalId, backupId, isQuiesced);
        // The new recovery point id is available only from the task status, so the status must be
        // read before the details can be requested.
        NutanixTaskStatusResponse taskStatus = client.getTaskStatus(taskResp.getTaskExtId());

        String recoveryPointId = taskStatus.getRecoveryPointExtId();
        result.setRecoveryPointId(recoveryPointId);

        // The details lookup uses the id reported by the task, not any id supplied by the caller.
        NutanixRecoveryPointResponse.DataBlock recoveryPointDetails = client.getRecoveryPoint(recoveryPointId)
                .getData();
        result.setRecoveryPointData(recoveryPointDetails);

        log.info("Recovery point created: recoveryPointId={}", recoveryPointId);

        return result;
    }
}
