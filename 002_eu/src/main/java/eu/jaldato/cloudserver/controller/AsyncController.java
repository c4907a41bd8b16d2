/*
 * Serves GET "async-job/{guid}" and returns, as JSON, the status that AsyncJob.checkJob reports
 * for that guid; the class holds no state and needs no injected services.
 */
package eu.jaldato.cloudserver.controller;

import static jakarta.ws.rs.core.MediaType.APPLICATION_JSON;

import eu.jaldato.cloudserver.asyncjob.AsyncJob;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;

import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "AsyncController")
@Produces(APPLICATION_JSON)
@Consumes(APPLICATION_JSON)
@Path("async-job")
@JBossLog
public class AsyncController {

    @GET
    @Path("{guid}")
    public AsyncJob.Status checkAsyncJob(@PathParam("guid") String guid) {
        return AsyncJob.checkJob(guid);
    }

}
