package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.DumpAllStoredPathsRequest;
import eu.jaldato.osserver.service.PurgeService;
import eu.jaldato.osserver.service.TaskService;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Singleton;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;

import lombok.RequiredArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "PurgeController")
@Path("purge")
@RolesAllowed("NODE")
@Singleton
@RequiredArgsConstructor
public class PurgeController {

    private final PurgeService purgeService;
    private final TaskService taskService;

    /**
     * sbr-task-guid names the BACKUP_CLEANUP task the node created for the purge.
     */
    @POST
    @Path("dump-all-stored-paths")
    @Consumes(MediaType.APPLICATION_JSON)
    public void dumpAllStoredPaths(@HeaderParam("sbr-task-guid") String taskGuid, DumpAllStoredPathsRequest dumpAllStoredPathsRequest) {
        purgeService.dumpAllStoredPaths(taskService.getByGuidThrowIfFinished(taskGuid),
                dumpAllStoredPathsRequest.getBackupDestinationGuid(),
                java.nio.file.Path.of(dumpAllStoredPathsRequest.getDumpFilePath()));
    }
}
