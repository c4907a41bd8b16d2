package eu.jaldato.pelnovo.api.log.download;

import eu.jaldato.pelnovo.api.log.download.dto.AllLogsDownloadStatusResponse;
import eu.jaldato.pelnovo.core.http.access.RequesterAccess;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import io.vertx.core.http.HttpServerResponse;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.FileNotFoundException;

/**
 * Download of all logs (server and nodes) as one ZIP archive: prepare it, follow its state, fetch
 * it.
 */
@Path("/all-logs")
@RequesterAccess(privileges = Privilege.MGMT_LOGS_READ)
public class AllLogsDownloadController {

    @Inject
    AllLogsDownloadService allLogsDownloadService;

    @GET
    @Path("/prepare-zip")
    @Produces(MediaType.APPLICATION_JSON)
    public Response prepareZip() {
        return allLogsDownloadService.prepareLogsZip();
    }

    @GET
    @Path("/status")
    @Produces(MediaType.APPLICATION_JSON)
    public AllLogsDownloadStatusResponse getStatus() {
        return allLogsDownloadService.getStatus();
    }

    @GET
    @Path("/download")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public Response downloadAllInZip(@Context HttpServerResponse response) throws FileNotFoundException {
        return allLogsDownloadService.downloadFiles(response);
    }
}
