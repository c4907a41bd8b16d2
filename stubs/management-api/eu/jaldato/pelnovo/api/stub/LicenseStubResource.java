package eu.jaldato.pelnovo.api.stub;

import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.core.http.access.RequestSource;
import eu.jaldato.pelnovo.core.http.access.RequestSourceType;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

/**
 * Stand-in for the management server's licence server (LicenseController, /license, and the node's
 * /nodes/self/license): it holds no licence, makes none and refuses every licence call.
 */
@Path("license")
@RequestSource(type = {RequestSourceType.USER, RequestSourceType.NODE})
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.WILDCARD)
public class LicenseStubResource {

    static ApiException refusal() {
        return new ApiException(ResultCode.FORBIDDEN, "No valid licence: the licence server's stand-in refuses every licence");
    }

    @GET
    @Path("{path: .*}")
    public void get() {
        throw refusal();
    }

    @POST
    @Path("{path: .*}")
    public void post() {
        throw refusal();
    }

    @PUT
    @Path("{path: .*}")
    public void put() {
        throw refusal();
    }

    @DELETE
    @Path("{path: .*}")
    public void delete() {
        throw refusal();
    }
}
