/*
 * Wraps Nutanix v4.1 REST calls for recovery points, task status and changed disk regions behind
 * NutanixTaskClient. Each method builds a path from the constants below and sends it through the
 * shared ApiExecutor with the same NutanixRequestSettings. It then rejects a response whose
 * isValid() is false and turns every failure into a NutanixApiException carrying an error code for
 * that operation. The only state is the executor and the settings, both set once in the
 * constructor, and no method keeps anything between calls. Timeouts while fetching a task and
 * deletes of an already absent recovery point get special handling.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_CREATE_CBT_MAP;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_CREATE_RECOVERY_POINT;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_DELETE_RECOVERY_POINT;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_FIND_RECOVERY_POINT;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_FIND_TASK;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_GET_CBT_MAP;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.NUTANIX_TASK_TIMEOUT;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.RESPONSE_IS_NOT_VALID;
import static java.lang.String.format;

import dev.failsafe.TimeoutExceededException;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixGetComputeDiskRegionsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixPrepareComputeDiskRegionsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixStartRecoveryPointTaskRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixDeleteRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixGetComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixPrepareComputeDiskRegionsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;

import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixTaskApiClient implements NutanixTaskClient {

  private static final Logger log = LogManager.getLogger(NutanixTaskApiClient.class);

  /**
   * Executor used for every request; the calls that tag a request chain withRequestUuid on it with
   * a fresh random UUID.
   */
  private ApiExecutor api;
  /**
   * Retry and timeout settings passed to every call; getTaskStatus also reads them for its timeout
   * log and null-checks them there.
   */
  private final NutanixRequestSettings settings;

  /**
   * Creation, deletion and detail lookup share one base path; delete and lookup append "/" and the
   * recovery point id.
   */
  private static final String CREATE_RECOVERY_POINT = "dataprotection/v4.1/config/recovery-points";
  private static final String GET_TASK_STATUS = "prism/v4.1/config/tasks";
  private static final String DELETE_RECOVERY_POINT = "dataprotection/v4.1/config/recovery-points";
  private static final String GET_RECOVERY_POINT_DETAILS = "dataprotection/v4.1/config/recovery-points";
  /**
   * In these templates, tokens such as "$recoveryPointId" are swapped by String.replace, which
   * matches literally, so the dollar signs need no escaping. "$actions" is never replaced and
   * stays in the path as written.
   */
  private static final String CREATE_CBT_MAP = "dataprotection/v4.1/config/recovery-points/$recoveryPointId/$actions/discover-cluster";
  private static final String GET_CBT_MAP = "dataprotection/v4.1/content/recovery-points/$recoveryPointId/vm-recovery-points/$vmRecoveryPointId/disk-recovery-points/$diskRecoveryPointId/$actions/compute-changed-regions";

  @Override
  public NutanixTaskResponse startRecoveryPointCreation(NutanixStartRecoveryPointTaskRequest request) {
    try {
      // Each call of this method generates and sends a different request UUID.
      NutanixTaskResponse result = api.withRequestUuid(UUID.randomUUID().toString())
          .execPost(CREATE_RECOVERY_POINT, request, NutanixTaskResponse.class,
              COULD_NOT_CREATE_RECOVERY_POINT, settings);
      if (!result.isValid())
        throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
      return result;
    } catch (Exception e) {
      throw new NutanixApiException(COULD_NOT_CREATE_RECOVERY_POINT, e);
    }
  }

  @Override
  public NutanixTaskStatusResponse getTaskStatus(String taskId) {
    try {
      // The path is the tasks base plus the id, for example taskId "t1" gives
      // "prism/v4.1/config/tasks/t1"; no request UUID is set here.
      NutanixTaskStatusResponse result = api.execGet(format("%s/%s", GET_TASK_STATUS, taskId),
          NutanixTaskStatusResponse.class, COULD_NOT_FIND_TASK, settings);
      if (!result.isValid())
        throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
      return result;
    } catch (Exception e) {
      // A timeout anywhere in the cause chain, not only at the top, gives NUTANIX_TASK_TIMEOUT
      // instead of COULD_NOT_FIND_TASK.
      if (hasTimeoutInCauseChain(e)) {
        // The settings are null-checked so building this log line cannot throw. The original
        // exception goes only to this log; the thrown exception carries just the task id in its
        // message.
        log.warn(
            "Timed out while fetching task status: taskId={}, settings[maxRetries={}, retryDelay={}, attemptTimeout={}, overallTimeout={}]",
            taskId,
            settings != null ? settings.getMaxRetries() : null,
            settings != null ? settings.getRetryDelay() : null,
            settings != null ? settings.getAttemptTimeout() : null,
            settings != null ? settings.getOverallTimeout() : null,
            e);
        throw new NutanixApiException(
            NUTANIX_TASK_TIMEOUT,
            String.format("Timed out while fetching task status for taskId=%s", taskId));
      }
      throw new NutanixApiException(COULD_NOT_FIND_TASK, e);
    }
  }

  /**
   * Follows getCause() from the given throwable until it reaches null, returning true on the first
   * Failsafe TimeoutExceededException. For example, a NutanixApiException wrapping a
   * RuntimeException that wraps the timeout is matched on the third step. A null argument returns
   * false.
   */
  private boolean hasTimeoutInCauseChain(Throwable throwable) {
    Throwable current = throwable;
    while (current != null) {
      if (current instanceof TimeoutExceededException)
        return true;
      current = current.getCause();
    }
    return false;
  }

  @Override
  public NutanixDeleteRecoveryPointResponse deleteRecoveryPoint(String recoveryPointId) {
    try {
      String url = format("%s/%s", DELETE_RECOVERY_POINT, recoveryPointId);
      NutanixDeleteRecoveryPointResponse result = api.withRequestUuid(UUID.randomUUID().toString())
          .execDelete(url, NutanixDeleteRecoveryPointResponse.class, COULD_NOT_DELETE_RECOVERY_POINT, settings);
      if (!result.isValid())
        throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
      return result;
    } catch (Exception e) {
      // an already removed recovery point counts as deleted
      String message = format("%s does not exist", recoveryPointId);
      // Only the top-level exception's message is checked, for "<id> does not exist", for example
      // "rp-7 does not exist" for id rp-7. On a match an empty response is returned instead of
      // throwing, and a null message skips the check.
      if (e.getMessage() != null && e.getMessage().contains(message))
        return new NutanixDeleteRecoveryPointResponse();
      throw new NutanixApiException(COULD_NOT_DELETE_RECOVERY_POINT, e);
    }
  }

  @Override
  public NutanixRecoveryPointResponse getRecoveryPoint(String recoveryPointId) {
    try {
      // Like getTaskStatus, this lookup sends no request UUID.
      NutanixRecoveryPointResponse result = api.execGet(format("%s/%s", GET_RECOVERY_POINT_DETAILS, recoveryPointId),
          NutanixRecoveryPointResponse.class, COULD_NOT_FIND_RECOVERY_POINT, settings);
      if (!result.isValid())
        throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
      return result;
    } catch (Exception e) {
      throw new NutanixApiException(COULD_NOT_FIND_RECOVERY_POINT, e);
    }
  }

  @Override
  public NutanixPrepareComputeDiskRegionsResponse prepareChangedRegionsMap(
      NutanixPrepareComputeDiskRegionsRequest request) {
    try {
      // Only the recovery point id is filled in, and it is taken from the request's spec rather
      // than a parameter. A null spec or disk recovery point fails inside the try and surfaces as
      // COULD_NOT_CREATE_CBT_MAP.
      String url = CREATE_CBT_MAP
          .replace("$recoveryPointId", request.getSpec().getDiskRecoveryPoint().getRecoveryPointExtId());
      NutanixPrepareComputeDiskRegionsResponse result = api.execPost(url, request,
          NutanixPrepareComputeDiskRegionsResponse.class,
          COULD_NOT_CREATE_CBT_MAP, settings);
      if (!result.isValid())
        throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
      return result;
    } catch (Exception e) {
      throw new NutanixApiException(COULD_NOT_CREATE_CBT_MAP, e);
    }
  }

  @Override
  public NutanixGetComputeDiskRegionsResponse getChangedRegionsMap(
      NutanixGetComputeDiskRegionsRequest request, String recoveryPointId, String vmRecoveryPointId,
      String diskRecoveryPointId) {
    try {
      // The three tokens never overlap, since each "$" is followed by different letters, so the
      // order of these replace calls does not change the result.
      String url = GET_CBT_MAP.replace("$recoveryPointId", recoveryPointId)
          .replace("$vmRecoveryPointId", vmRecoveryPointId).replace("$diskRecoveryPointId", diskRecoveryPointId);
      NutanixGetComputeDiskRegionsResponse result = api.withRequestUuid(UUID.randomUUID().toString())
          .execPost(url, request, NutanixGetComputeDiskRegionsResponse.class,
              COULD_NOT_GET_CBT_MAP, settings);
      if (!result.isValid())
        throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
      return result;
    } catch (Exception e) {
      throw new NutanixApiException(COULD_NOT_GET_CBT_MAP, e);
    }
  }

  @Override
  public NutanixGetComputeDiskRegionsResponse getChangedRegionsMap(
      NutanixGetComputeDiskRegionsRequest request, String url) {
    try {
      // Posts to the caller's URL unchanged and passes two extra boolean arguments to execPost
      // that the other calls omit.
      NutanixGetComputeDiskRegionsResponse result = api.withRequestUuid(UUID.randomUUID().toString())
          .execPost(url, request, NutanixGetComputeDiskRegionsResponse.class,
              COULD_NOT_GET_CBT_MAP, settings, true, false);
      if (!result.isValid())
        throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
      return result;
    } catch (Exception e) {
      throw new NutanixApiException(COULD_NOT_GET_CBT_MAP, e);
    }
  }

  /**
   * Neither argument is checked here; a null executor fails on the first method call.
   */
  public NutanixTaskApiClient(ApiExecutor api, NutanixRequestSettings settings) {
    this.api = api;
    this.settings = settings;
  }
}
