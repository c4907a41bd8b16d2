package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.asyncjob.AsyncJob;
import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.service.MetadataDatabaseService;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Singleton;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.concurrent.CompletableFuture;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * A copy of the entity's objects database for the agent: prepare (asynchronously), download, release.
 */
@Tag(name = "MetadataDatabaseController")
@Path("metadata")
@RolesAllowed("AGENT")
@Singleton
@RequiredArgsConstructor
@JBossLog
public class MetadataDatabaseController {

    private final TaskService taskService;
    private final MetadataDatabaseService metadataDatabaseService;

    @POST
    @Path("prepare")
    @Produces(MediaType.APPLICATION_JSON)
    public AsyncJobGuidResponse prepare(@HeaderParam("sbr-task-guid") String taskGuid) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        String asyncJobGuid = AsyncJob.newJob();
        CompletableFuture.runAsync(() -> {
            try {
                metadataDatabaseService.prepareFile(task);
                AsyncJob.finishedSuccess(asyncJobGuid);
            } catch (Exception e) {
                log.error("Preparing the metadata database failed.", e);
                AsyncJob.finishedFailed(asyncJobGuid, e.getMessage());
            }
        });
        return new AsyncJobGuidResponse(asyncJobGuid);
    }

    @POST
    @Path("release")
    public void release(@HeaderParam("sbr-task-guid") String taskGuid) {
        metadataDatabaseService.releaseFile(taskService.getByGuid(taskGuid));
    }

    @GET
    @Path("download")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public Response download(@HeaderParam("sbr-task-guid") String taskGuid) {
        Task task = taskService.getByGuidThrowIfFinished(taskGuid);
        return Response.ok(metadataDatabaseService.getMetadataDatabaseRecoveryPath(task).toFile())
                .header("Content-Disposition", "attachment; filename=\"metadata.db\"")
                .build();
    }
}
