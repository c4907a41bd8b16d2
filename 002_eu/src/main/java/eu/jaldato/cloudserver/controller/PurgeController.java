/*
 * REST endpoint, limited to the NODE role, that asks PurgeService to write the stored paths for
 * one entity context, protected entity and backup destination into a file named in the request.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.DumpAllStoredPathsRequest;
import eu.jaldato.cloudserver.service.PurgeService;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import lombok.AllArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "PurgeController")
@Path("purge")
@JBossLog
@RolesAllowed("NODE")
@AllArgsConstructor(onConstructor = @__(@Inject))
public class PurgeController {

    private PurgeService purgeService;

    public PurgeController() {}

    @POST
    @Path("dump-all-stored-paths")
    public void dumpAllStoredPaths(DumpAllStoredPathsRequest dumpAllStoredPathsRequest) {
        // The dump file location arrives as a string and is turned into a filesystem Path here.
        // Path.of throws InvalidPathException for a malformed string and NullPointerException for
        // null, and both happen before the service is called.
        purgeService.dumpAllStoredPaths(
                dumpAllStoredPathsRequest.getEntityContext(),
                dumpAllStoredPathsRequest.getProtectedEntityGuid(),
                dumpAllStoredPathsRequest.getBackupDestinationGuid(),
                java.nio.file.Path.of(dumpAllStoredPathsRequest.getDumpFilePath())
        );
    }

}
