package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.asyncjob.AsyncJob;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Singleton;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "AsyncController")
@Path("async-job")
@Singleton
public class AsyncController {

    @GET
    @Path("{guid}")
    @RolesAllowed("AGENT")
    @Produces(MediaType.APPLICATION_JSON)
    public AsyncJob.Status checkAsyncJob(@PathParam("guid") String guid) {
        AsyncJob.Status status = AsyncJob.checkJob(guid);
        if (status == null) {
            throw new ApiException(ErrorCode.OBJECT_NOT_FOUND, "Async job " + guid + " not found");
        }
        return status;
    }
}
