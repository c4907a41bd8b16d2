/*
 * Exposes the security-scan REST API under the security-scans path and forwards each request to
 * LockemService. Every endpoint declares the privilege it requires through RequesterAccess, and
 * the class marks requests as coming from users. The paths cover acquiring a scan, reading active
 * assignments and single-scan state, and reporting an attempt's ingestion, result or failure. They
 * also cover replacing a result by reanalysis, resolving a scan, and fetching summaries. Bodies
 * marked @Valid are checked against the LockemContracts constraints before the service runs. The
 * two summary endpoints share one service call that differs only in its boolean flag.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import eu.jaldato.pelnovo.api.securityscan.application.LockemService;
import eu.jaldato.pelnovo.core.http.access.RequestSource;
import eu.jaldato.pelnovo.core.http.access.RequestSourceType;
import eu.jaldato.pelnovo.core.http.access.RequesterAccess;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;
import java.util.Map;

@Path("security-scans")
@ApplicationScoped
@RequestSource(type = RequestSourceType.USER)
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class LockemController {
    /**
     * Package-private, so the container's bean class in this package can assign the service
     * directly after it builds the instance.
     */
    @Inject
    LockemService service;

    @POST
    @Path("acquire")
    @RequesterAccess(privileges = Privilege.LOCKEM_ACQUIRE)
    public Response acquire(@HeaderParam("Idempotency-Key") String key, @Valid LockemContracts.Acquire command) {
        // The Idempotency-Key header is passed through as is; the service decides how a key is
        // reused.
        var acquired = service.acquire(key, command);
        // A null result means no scan was handed out, so the reply is 204 with a Retry-After of 30
        // seconds. Otherwise replay() chooses the status: true gives 200 and false gives 201. Both
        // carry the assignment as the body.
        return acquired == null ? Response.noContent().header("Retry-After", 30).build() : Response.status(acquired.replay() ? 200 : 201).entity(acquired.assignment()).build();
    }

    @GET
    @Path("active")
    @RequesterAccess(privileges = Privilege.LOCKEM_READ)
    public List<LockemContracts.Assignment> active(@QueryParam("nodeGuid") @NotBlank @Size(max = 36) String nodeGuid) {
        return service.active(nodeGuid);
    }

    @GET
    @Path("{guid}")
    @RequesterAccess(privileges = Privilege.LOCKEM_READ)
    public LockemContracts.Assignment state(@PathParam("guid") String guid) {
        return service.state(guid);
    }

    @PUT
    @Path("{guid}/attempts/{attempt}/ingestion")
    @RequesterAccess(privileges = Privilege.LOCKEM_INGESTION)
    public void ingestion(@PathParam("guid") String guid, @PathParam("attempt") String attempt, @Valid LockemContracts.Ingestion command) {
        service.ingestion(guid, attempt, command);
    }

    @PUT
    @Path("{guid}/attempts/{attempt}/result")
    @RequesterAccess(privileges = Privilege.LOCKEM_RESULT)
    public void result(@PathParam("guid") String guid, @PathParam("attempt") String attempt, @Valid LockemContracts.Result command) {
        service.result(guid, attempt, command);
    }

    @PUT
    @Path("{guid}/attempts/{attempt}/failure")
    @RequesterAccess(privileges = Privilege.LOCKEM_FAILURE)
    public void failure(@PathParam("guid") String guid, @PathParam("attempt") String attempt, @Valid LockemContracts.Failure command) {
        service.failure(guid, attempt, command);
    }

    @PUT
    @Path("{guid}/results/{externalId}")
    @RequesterAccess(privileges = Privilege.LOCKEM_RESULT)
    public void reanalysis(@PathParam("guid") String guid, @PathParam("externalId") String externalId, @Valid LockemContracts.Reanalysis command) {
        service.reanalysis(guid, externalId, command);
    }

    @POST
    @Path("{guid}/resolve")
    @RequesterAccess(privileges = Privilege.MGMT_GLOBAL_SETTINGS_WRITE)
    public void resolve(@PathParam("guid") String guid, @Valid LockemContracts.Resolution command) {
        service.resolve(guid, command);
    }

    @POST
    @Path("summaries/backups")
    @RequesterAccess(privileges = Privilege.VE_INSTANCE_READ)
    public Map<String, LockemContracts.Summary> backups(@Valid LockemContracts.SummaryRequest request) {
        // Passes false to the shared summaries call; entities differs only by passing true.
        return service.summaries(request.guids(), false);
    }

    @POST
    @Path("summaries/entities")
    @RequesterAccess(privileges = Privilege.VE_INSTANCE_READ)
    public Map<String, LockemContracts.Summary> entities(@Valid LockemContracts.SummaryRequest request) {
        // Same shape and privilege as backups, but with the flag set to true.
        return service.summaries(request.guids(), true);
    }
}
