/*
 * Exposes agent-only HTTP endpoints under protected-objects for a task's objects: directory and
 * file metadata upload, chunked binary upload, listing and fetching objects, restore metadata and
 * ranged download, transfer completion, upload cancellation and deletion. Every endpoint first
 * resolves the task from the sbr-task-guid header through TaskService, then hands the task and
 * request data to ProtectedObjectService, with Mapper turning service results into DTOs for the
 * two read endpoints. Two private parsers turn the upload Content-Range and download Range headers
 * into ContentRange values before the service is called. Asynchronous deletion returns a job guid
 * at once and records the outcome in AsyncJob.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.asyncjob.AsyncJob;
import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.dto.BackupDirectoryResponse;
import eu.jaldato.osserver.dto.BackupMetadataResponse;
import eu.jaldato.osserver.dto.ContentRange;
import eu.jaldato.osserver.dto.DirMetadataRequest;
import eu.jaldato.osserver.dto.FileMetadataRequest;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.RestoreMetadataDTO;
import eu.jaldato.osserver.dto.TransferFinishedDTO;
import eu.jaldato.osserver.dto.UploadResult;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.ProtectedObjectService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.StreamingOutput;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.enums.SchemaType;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * Every endpoint below requires the AGENT role; Lombok's RequiredArgsConstructor builds the
 * constructor over the three final fields, and JBossLog supplies the log field used in the
 * transfer and async deletion handlers.
 */
@Tag(name = "ProtectedObjectController")
@Path("protected-objects")
@RequiredArgsConstructor
@JBossLog
public class ProtectedObjectController {

    /**
     * Does the actual work of every endpoint; the controller only resolves the task, parses
     * headers and delegates.
     */
    private final ProtectedObjectService poService;
    private final TaskService taskService;
    private final Mapper mapper;

    /**
     * Only the staging space check runs here, whereas file metadata also gets the per-task
     * metadata check; it runs after the task lookup and before the service stores the directory
     * list.
     */
    @POST
    @Path("dir/metadata")
    @RolesAllowed("AGENT")
    public List<BackupDirectoryResponse> backupDirectory(@HeaderParam("sbr-task-guid") String taskGuid,
                                                         List<DirMetadataRequest> req) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        poService.checkStagingSpaceThrottling();
        return poService.backupDirectory(task, req);
    }

    /**
     * With no query parameters the first page (pageNumber 0) of up to 99999999 children is
     * requested, so one page holds everything unless pageSize is passed; filterObjects has no
     * default and stays null when absent.
     */
    @GET
    @Path("{poGuid}/children")
    @RolesAllowed("AGENT")
    public List<ProtectedObjectDTO> getChildren(@HeaderParam("sbr-task-guid") String taskGuid,
                                                @PathParam("poGuid") String parentGuid,
                                                @QueryParam("filterObjects") FilterObjects filterObjects,
                                                @QueryParam("pageNumber") @DefaultValue("0") long pageNumber,
                                                @QueryParam("pageSize") @DefaultValue("99999999") long pageSize) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        return mapper.toProtectedObjectDTO(poService.findChildren(task, parentGuid, filterObjects, pageNumber, pageSize));
    }

    @GET
    @Path("{poGuid}")
    @RolesAllowed("AGENT")
    public ProtectedObjectDTO getObject(@HeaderParam("sbr-task-guid") String taskGuid,
                                        @PathParam("poGuid") String poGuid) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        return mapper.toProtectedObjectDTO(poService.findObject(task, poGuid));
    }

    /**
     * The global staging space check runs first, then the per-task metadata check, and the save is
     * reached only after both return normally.
     */
    @POST
    @Path("file/metadata")
    @RolesAllowed("AGENT")
    public List<BackupMetadataResponse> backupMetadata(@HeaderParam("sbr-task-guid") String taskGuid, List<FileMetadataRequest> req) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        poService.checkStagingSpaceThrottling();
        poService.checkMetadataThrottling(task);
        return poService.save(task, req);
    }

    /**
     * Receives one chunk of a file; sbr-transfer-guid names the transfer passed to the service,
     * the same id cancel-upload takes, and content-range places the chunk in the whole file.
     */
    @POST
    @Path("transfer")
    @RolesAllowed("AGENT")
    @Consumes("application/octet-stream")
    public jakarta.ws.rs.core.Response backupTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
                                                      @HeaderParam("sbr-transfer-guid") String transferGuid,
                                                      @HeaderParam("content-range") String contentRange,
                                                      byte[] content) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        // Parsed before the try block, so a malformed or missing header fails the request without
        // the transfer error log entry.
        ContentRange cr = parseContentRange(contentRange);
        try {
            UploadResult ur = poService.upload(task, transferGuid, cr, content);

            // A rejected chunk gets status 416 with a range header made of the word bytes, a space
            // and whatever getCorrectRange returns.
            if (ur.isOk()) {
                return jakarta.ws.rs.core.Response.ok().build();
            } else {
                return jakarta.ws.rs.core.Response.status(jakarta.ws.rs.core.Response.Status.REQUESTED_RANGE_NOT_SATISFIABLE)
                        .header("range", "bytes " + ur.getCorrectRange()).build();
            }
        } catch (Exception e) {
            log.errorv(e, "Transfer error: ");
            throw e;
        }
    }

    @POST
    @Path("cancel-upload/{transferGuid}")
    @RolesAllowed("AGENT")
    public void cancelFileTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
                                   @PathParam("transferGuid") String transferGuid) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        poService.cancelUpload(task, transferGuid);
    }

    @GET
    @Path("metadata")
    @RolesAllowed("AGENT")
    public RestoreMetadataDTO restoreMetadata(@HeaderParam("sbr-task-guid") String taskGuid) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        return poService.nextObjects(task);
    }

    /**
     * parseRange dereferences the header, so a request without range fails with
     * NullPointerException before the service is called.
     */
    @GET
    @Path("{poGuid}/{povGuid}/transfer")
    @RolesAllowed("AGENT")
    @Produces("application/octet-stream")
    @APIResponse(responseCode = "200", content = @Content(mediaType = "application/octet-stream",
            schema = @Schema(type = SchemaType.STRING, format = "binary")))
    public jakarta.ws.rs.core.Response restoreTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
                                                       @HeaderParam("range") String range,
                                                       @PathParam("poGuid") String poGuid,
                                                       @PathParam("povGuid") String povGuid) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        ContentRange cr = parseRange(range);
        // Only the StreamingOutput is built here; the JAX-RS runtime writes the bytes after this
        // method returns, so errors while streaming can surface after status 200 has been chosen.
        StreamingOutput so = poService.download(task, poGuid, povGuid, cr);
        return jakarta.ws.rs.core.Response.ok(so).build();
    }

    @POST
    @Path("transfer-finished")
    @RolesAllowed("AGENT")
    public void transferFinished(@HeaderParam("sbr-task-guid") String taskGuid, List<TransferFinishedDTO> list) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        poService.transferFinished(task, list);
    }

    /**
     * Makes the same service call as the async endpoint, but on the request thread, so the
     * response waits until deletion ends.
     */
    @DELETE
    @Path("{poGuid}")
    @RolesAllowed("AGENT")
    public void deleteProtectedObject(@HeaderParam("sbr-task-guid") String taskGuid,
                                      @PathParam("poGuid") String poGuid) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        poService.delete(task, poGuid, true);
    }

    @DELETE
    @Path("{poGuid}/async")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse deleteProtectedObjectAsync(@HeaderParam("sbr-task-guid") String taskGuid,
                                                           @PathParam("poGuid") String poGuid) {
        // Looked up before the job exists, so a failing lookup fails the request itself and no job
        // guid is created.
        final Task task = taskService.getByGuidThrowIfFinished(taskGuid);

        final String asyncJobGuid = AsyncJob.newJob();

        // Runs on CompletableFuture's default executor, the common ForkJoinPool; the catch is
        // needed because the returned future is discarded, so an uncaught exception would leave
        // the job never marked finished.
        CompletableFuture.runAsync(() -> {
            try {
                poService.delete(task, poGuid, true);

                AsyncJob.finishedSuccess(asyncJobGuid);
            } catch (Exception e) {
                log.error("Async deletion error.", e);
                // Only the message is recorded, which is null for exceptions created without one.
                AsyncJob.finishedFailed(asyncJobGuid, e.getMessage());
            }
        });

        // Returned immediately, possibly before the deletion has run; the outcome is followed
        // through this guid.
        return new AsyncJobGuidResponse(asyncJobGuid);
    }



    /**
     * Parses a Content-Range value such as bytes 0-1023/4096 into start, end and total size.
     */
    private ContentRange parseContentRange(String contentRange) {
        // replace removes every occurrence of bytes, not only a leading prefix; trim then drops
        // the space.
        contentRange = contentRange.replace("bytes", "").trim();

        int dashIndex = contentRange.indexOf("-");
        int slashIndex = contentRange.indexOf("/");

        // Tracing bytes 0-1023/4096: it becomes 0-1023/4096, dashIndex 1, slashIndex 6, giving
        // start 0, end 1023, size 4096. A value lacking '-' or '/' makes indexOf return -1 and
        // substring throw StringIndexOutOfBoundsException; non-numeric parts make parseLong throw
        // NumberFormatException.
        long start = Long.parseLong(contentRange.substring(0, dashIndex));
        long end = Long.parseLong(contentRange.substring(dashIndex + 1, slashIndex));
        long size = Long.parseLong(contentRange.substring(slashIndex + 1));

        return new ContentRange(start, end, size);

    }

    /**
     * Parses a Range header such as bytes=100-199 into start 100 and end 199, with size 0 because
     * Range carries no total length. Only one closed range works: bytes=100- leaves an empty end
     * and a list like bytes=0-9,20-29 leaves 9,20-29, and both make parseLong throw
     * NumberFormatException.
     */
    private ContentRange parseRange(String range) {
        range = range.replace("bytes=", "").trim();

        int dashIndex = range.indexOf("-");

        long start = Long.parseLong(range.substring(0, dashIndex));
        long end = Long.parseLong(range.substring(dashIndex + 1));

        return new ContentRange(start, end, 0);
    }

}
