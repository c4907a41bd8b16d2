/*
 * Declares the Nutanix recovery point operations: starting a creation, reading a task's status,
 * reading and deleting a recovery point, and preparing and then fetching the changed-region map of
 * a disk recovery point. The map can be fetched either by its three ids or by a ready-made URL.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixGetComputeDiskRegionsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixPrepareComputeDiskRegionsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixStartRecoveryPointTaskRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixDeleteRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixGetComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixPrepareComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;

public interface NutanixTaskClient {

  /**
   * Returns a task response rather than the recovery point itself.
   */
  NutanixTaskResponse startRecoveryPointCreation(NutanixStartRecoveryPointTaskRequest request);

  NutanixTaskStatusResponse getTaskStatus(String taskId);

  /**
   * The shown implementation returns an empty response, instead of failing, when the recovery
   * point no longer exists.
   */
  NutanixDeleteRecoveryPointResponse deleteRecoveryPoint(String recoveryPointId);

  NutanixRecoveryPointResponse getRecoveryPoint(String recoveryPointId);

  NutanixPrepareComputeDiskRegionsResponse prepareChangedRegionsMap(NutanixPrepareComputeDiskRegionsRequest request);

  /**
   * The implementation builds the request path from these three ids.
   */
  NutanixGetComputeDiskRegionsResponse getChangedRegionsMap(
      NutanixGetComputeDiskRegionsRequest request, String recoveryPointId,
      String vmRecoveryPointId, String diskRecoveryPointId);

  /**
   * Posts to a complete URL supplied by the caller instead of building one from ids.
   */
  NutanixGetComputeDiskRegionsResponse getChangedRegionsMap(NutanixGetComputeDiskRegionsRequest request,
      String url);

}
