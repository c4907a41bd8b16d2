/*
 * Serves the "protected-objects" REST endpoints that cloud agents call while working inside a
 * task. Every endpoint first looks up the task named by the CloudAgent-task-guid header through
 * TaskService and rejects it if finished. It then hands the work to ProtectedObjectService, and
 * Mapper turns the service results into DTOs. The endpoints for directory metadata, file metadata,
 * ready-to-store, restore and restore-finished also refresh the agent's last-seen time. Restore
 * and one delete variant run in the background and at once return the guid of an AsyncJob
 * registered before the work starts. Deletes and the patch bump the task's counters after the
 * service call succeeds.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.asyncjob.AsyncJob;
import eu.jaldato.cloudserver.dto.AsyncJobGuidResponse;
import eu.jaldato.cloudserver.dto.DataVerificationStatusRequest;
import eu.jaldato.cloudserver.dto.DeleteTaskDataProtectorRequest;
import eu.jaldato.cloudserver.dto.DeleteTaskDataProtectorResponse;
import eu.jaldato.cloudserver.dto.DeleteTaskRequest;
import eu.jaldato.cloudserver.dto.DeleteTaskResponse;
import eu.jaldato.cloudserver.dto.FileMetadataRequest;
import eu.jaldato.cloudserver.dto.FileMetadataResponseDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectCountsDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectDeleteRequest;
import eu.jaldato.cloudserver.dto.ProtectedObjectForDataVerificationTaskDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectFull;
import eu.jaldato.cloudserver.dto.ProtectedObjectPatchRequest;
import eu.jaldato.cloudserver.dto.ProtectedObjectRequest;
import eu.jaldato.cloudserver.dto.ProtectedObjectWithDirectoryDTO;
import eu.jaldato.cloudserver.dto.UploadResult;
import eu.jaldato.cloudserver.enums.FilterObjects;
import eu.jaldato.cloudserver.enums.TaskType;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.service.ProtectedObjectService;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.task.Task;

import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.PATCH;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@JBossLog
@Tag(name = "ProtectedObjectController")
@RequiredArgsConstructor
@Produces("application/json")
@Consumes("application/json")
@Path("protected-objects")
public class ProtectedObjectController {
    private final TaskService taskService;
    private final ProtectedObjectService poService;
    private final AgentService agentService;
    private final Mapper mapper;

    @POST
    @Path("dir/metadata")
    public ProtectedObjectDTO addProtectedObject(@Valid ProtectedObjectRequest po, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        agentService.updateLastSeen(task.getAgentGuid());
        // Runs after the finished-task check and before addDirectory, so whatever it enforces
        // applies before anything is stored for this call.
        taskService.validateStagingSpace();
        return mapper.toProtectedObjectDTO(poService.addDirectory(task, mapper.toProtectedObjectFull(po)));
    }

    @POST
    @Path("file/metadata")
    public List<FileMetadataResponseDTO> backupMetadata(@HeaderParam("CloudAgent-task-guid") String taskGuid, List<FileMetadataRequest> req) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        agentService.updateLastSeen(task.getAgentGuid());
        taskService.validateStagingSpace();
        return poService.save(task, req);
    }

    /**
     * The body maps each file key to an availability flag, and the service uses it to finish the
     * upload. This call checks the task and refreshes last-seen, but unlike the two metadata calls
     * it does not validate staging space.
     */
    @POST
    @Path("ready-to-store")
    public UploadResult finishUpload(@HeaderParam("CloudAgent-task-guid") String taskGuid, Map<String, Boolean> filesWithAvailability) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        agentService.updateLastSeen(task.getAgentGuid());
        return poService.upload(task, filesWithAvailability);
    }

    /**
     * Optional filters are passed straight to the service. A missing pointInTime becomes null,
     * which means no point in time. The paging defaults, page 0 and size 99999999, make an unpaged
     * request return practically the whole child list in one page.
     */
    @GET
    @Path("{poGuid}/children")
    public List<ProtectedObjectDTO> listChildren(@PathParam("poGuid") String poGuid, @QueryParam("pointInTime") Long pointInTime,
                                                      @QueryParam("deleted") Boolean deleted, @QueryParam("filterObjects") FilterObjects filterObjects,
                                                      @HeaderParam("CloudAgent-task-guid") String taskGuid,
                                                      @QueryParam("page") @DefaultValue("0") long pageNumber, @QueryParam("size") @DefaultValue("99999999") long pageSize) {
        Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        return mapper.toProtectedObjectDTOFromFullList(poService.listChildren(task, poGuid, null,
                pointInTime != null ? new Timestamp(pointInTime) : null, deleted, filterObjects, pageNumber, pageSize));
    }

    /**
     * Resolves one object by guid, optionally as it was at pointInTime (epoch milliseconds, or
     * null for no point in time).
     */
    @GET
    @Path("{poGuid}")
    public ProtectedObjectDTO getProtectedObject(@PathParam("poGuid") String guid, @QueryParam("pointInTime") Long pointInTime, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        return mapper.toProtectedObjectDTO(poService.getByGuid(task, guid, pointInTime != null ? new Timestamp(pointInTime) : null));
    }

    /**
     * Accepts a list of version guids and starts the restore without waiting for it to end.
     */
    @POST
    @Path("restore")
    public AsyncJobGuidResponse restore(@HeaderParam("CloudAgent-task-guid") String taskGuid, List<String> povGuids) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        agentService.updateLastSeen(task.getAgentGuid());
        // The job guid is created on the request thread so it can be returned right away and also
        // passed into the background work.
        final String asyncJobGuid = AsyncJob.newJob();

        // runAsync with no executor runs on ForkJoinPool.commonPool(). The task and job guid
        // captured here are the only state the lambda shares with the request.
        CompletableFuture.runAsync(() -> {
            try {
                long time = System.currentTimeMillis();
                poService.restore(task, povGuids, asyncJobGuid);
                log.debugv("Async restore finished in {0}ms.", System.currentTimeMillis() - time);
            } catch (Exception e){
                AsyncJob.finished(asyncJobGuid, false);
                log.error("Async deletion error.", e);
            }
        });

        return new AsyncJobGuidResponse(asyncJobGuid);
    }

    /**
     * Hands the listed object guids to transferFinished, after the same task and last-seen steps
     * as the restore call.
     */
    @POST
    @Path("restore-finished")
    public void restoreFinished(@HeaderParam("CloudAgent-task-guid") String taskGuid, List<String> poGuids) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        agentService.updateLastSeen(task.getAgentGuid());
        poService.transferFinished(task, poGuids);
    }

    /**
     * Reads the object once and reuses that same instance to resolve its original directory path.
     * The object and the path therefore always describe one version.
     */
    @GET
    @Path("{poGuid}/with-directory")
    public ProtectedObjectWithDirectoryDTO getProtectedObjectWithDirectory(@PathParam("poGuid") String poGuid, @QueryParam("pointInTime") Long pointInTime, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        final ProtectedObjectFull pof = poService.getByGuid(task, poGuid, pointInTime != null ? new Timestamp(pointInTime) : null);
        String directory = poService.getOriginalObjectDirectoryPath(task, pof);
        return mapper.toProtectedObjectWithDirectoryDTO(pof, directory);
    }

    /**
     * Returns a list because several objects can share one external source id.
     */
    @GET
    @Path("external-source-id/{externalSourceId}")
    public List<ProtectedObjectDTO> getByExternalSourceId(@PathParam("externalSourceId") String externalSourceId, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        return mapper.toProtectedObjectDTOFromFullList(poService.getByExternalSourceId(task, externalSourceId));
    }

    /**
     * Deletes synchronously, and the counter update runs only if the delete did not throw.
     */
    @DELETE
    @Path("{poGuid}")
    public void deleteProtectedObject(@PathParam("poGuid") String poGuid,
                                      @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        poService.delete(task, poGuid, null, true);
        taskService.incrementItemsAndTransferCounter(task, 0);
    }

    /**
     * Same work as the synchronous delete, but run in the background under an AsyncJob guid.
     */
    @DELETE
    @Path("{poGuid}/async")
    public AsyncJobGuidResponse deleteProtectedObjectAsync(@PathParam("poGuid") String poGuid,
                                      @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);

        final String asyncJobGuid = AsyncJob.newJob();

        CompletableFuture.runAsync(() -> {
            try {
                long time = System.currentTimeMillis();
                // Both the delete and the counter bump run inside the try block. If either throws,
                // the job is marked failed, and success is recorded only after both have
                // completed.
                poService.delete(task, poGuid, null, true);
                taskService.incrementItemsAndTransferCounter(task, 0);
                log.debugv("Async deletion finished in {0}ms.", System.currentTimeMillis() - time);
                AsyncJob.finished(asyncJobGuid, true);
            } catch (Exception e){
                AsyncJob.finished(asyncJobGuid, false);
                log.error("Async deletion error.", e);
            }
        });

        return new AsyncJobGuidResponse(asyncJobGuid);
    }

    /**
     * The request body supplies a lastModified value, which is passed to the service together with
     * the external source id.
     */
    @DELETE
    @Path("external-source-id/{externalSourceId}")
    public void deleteProtectedObjectByExternalSourceId(@PathParam("externalSourceId") String externalSourceId,
                                      @HeaderParam("CloudAgent-task-guid") String taskGuid, ProtectedObjectDeleteRequest podr) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        poService.deleteByExternalSourceId(task, externalSourceId, podr.getLastModified());
        taskService.incrementItemsAndTransferCounter(task, 0);
    }

    /**
     * Applies the partial update, bumps the task counters, and returns the object as patched.
     */
    @PATCH
    @Path("{poGuid}")
    public ProtectedObjectDTO patchProtectedObject(@PathParam("poGuid") String poGuid, ProtectedObjectPatchRequest popr,
                                                   @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        final ProtectedObjectFull pof = poService.patch(task, poGuid, popr);
        taskService.incrementItemsAndTransferCounter(task, 0);
        return mapper.toProtectedObjectDTO(pof);
    }

    @GET
    @Path("{poGuid}/count-recursive")
    public ProtectedObjectCountsDTO countRecursive(@PathParam("poGuid") String poGuid,
                                              @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        return poService.countRecursive(task, poGuid);
    }

    /**
     * Used only by RETENTION and DELETE tasks. It first records the batch the agent reports as
     * deleted, then, if sendNext is set, returns the next batch for the task's type. For example,
     * a RETENTION task with sendNext=true gets getRetentionTaskNextBatch, while sendNext=false
     * returns an empty DeleteTaskResponse.
     */
    @POST
    @Path("delete-task-processing")
    public DeleteTaskResponse deleteTaskProcessing(DeleteTaskRequest req, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);

        // Any other task type fails here, before any batch is processed.
        if (task.getType() != TaskType.RETENTION && task.getType() != TaskType.DELETE)
            throw new IllegalStateException("Invalid task type.");

        poService.processDeleteTaskBatch(task, req.getSuccessfullyDeleted());

        if (req.isSendNext()) {
            if (task.getType() == TaskType.RETENTION)
                return poService.getRetentionTaskNextBatch(task);
            else if (task.getType() == TaskType.DELETE)
                return poService.getDeleteTaskNextBatch(task);
        }

        return new DeleteTaskResponse();
    }

    /**
     * Same flow as delete-task-processing, but it uses the data-protector variants of the batch
     * and next-batch calls. For a DELETE task the next unit comes from
     * getDeleteTaskDataProtectorNextSession.
     */
    @POST
    @Path("delete-task-processing/data-protector")
    public DeleteTaskDataProtectorResponse deleteTaskProcessingDataProtector(DeleteTaskDataProtectorRequest req, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);

        if (task.getType() != TaskType.RETENTION && task.getType() != TaskType.DELETE)
            throw new IllegalStateException("Invalid task type.");

        poService.processDeleteTaskDataProtectorBatch(task, req.getSuccessfullyDeleted());

        if (req.isSendNext()) {
            if (task.getType() == TaskType.RETENTION)
                return poService.getRetentionTaskNextBatchForDataProtector(task);
            else if (task.getType() == TaskType.DELETE)
                return poService.getDeleteTaskDataProtectorNextSession(task);
        }

        return new DeleteTaskDataProtectorResponse();
    }

    /**
     * Fetches the parent object and its children with their versions, and lets the mapper combine
     * the two into one list. The point-in-time and deleted filters are always passed as null, and
     * paging defaults match listChildren.
     */
    @GET
    @Path("{poGuid}/children-with-versions")
    public List<ProtectedObjectForDataVerificationTaskDTO> listChildrenWithVersions(@PathParam("poGuid") String poGuid,
                                                                                    @HeaderParam("CloudAgent-task-guid") String taskGuid,
                                                                                    @QueryParam("filterObjects") FilterObjects filterObjects,
                                                                                    @QueryParam("page") @DefaultValue("0") long pageNumber,
                                                                                    @QueryParam("size") @DefaultValue("99999999") long pageSize) {
        Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);

        return mapper.toProtectedObjectForDataVerificationTaskDTOFromMap(poService.getByGuid(task, poGuid),
                poService.listChildrenWithVersions(task, poGuid, null, null, null, filterObjects, pageNumber, pageSize));
    }

    @GET
    @Path("{poGuid}/preview")
    @Produces("application/octet-stream")
    public byte[] getPreview(@PathParam("poGuid") String poGuid, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        return poService.getPreviewData(task, poGuid);
    }

    @PUT
    @Path("external-source-id/{externalSourceId}/preview")
    public void putPreviewByExternalSourceId(@PathParam("externalSourceId") String externalSourceId, String body, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        poService.putPreviewByExternalSourceId(task, externalSourceId, body);
    }

    @PUT
    @Path("{poGuid}/preview")
    public void putPreview(@PathParam("poGuid") String poGuid, String body, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        poService.putPreview(task, poGuid, body);
    }

    /**
     * Moves the object under the parent given in the path, after the usual task checks.
     */
    @POST
    @Path("{poGuid}/move/{parentGuid}")
    public void move(@PathParam("poGuid") String poGuid, @PathParam("parentGuid") String parentGuid, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        poService.move(task, poGuid, parentGuid);
    }
    
    /**
     * Only the status from the request body is forwarded to the service.
     */
    @PUT
    @Path("{poGuid}/data-verification-status")
    public void updateDataVerificationStatus(@PathParam("poGuid") String poGuid, DataVerificationStatusRequest req, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        poService.updateDataVerificationStatus(task, poGuid, req.getVerificationStatus());
    }

    /**
     * Looks up the objects the service associates with this object's event occurrence and maps
     * them to DTOs.
     */
    @GET
    @Path("{poGuid}/event-occurrence")
    public List<ProtectedObjectDTO> getEventOccurrence(@PathParam("poGuid") String poGuid, @HeaderParam("CloudAgent-task-guid") String taskGuid) {
        final Task task = taskService.getTaskByGuid(taskGuid);
        taskService.throwIfIsFinished(task);
        return mapper.toProtectedObjectDTOFromFullList(poService.getEventOccurrence(task, poGuid));
    }

}
