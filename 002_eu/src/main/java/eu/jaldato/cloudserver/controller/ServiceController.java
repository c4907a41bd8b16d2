/*
 * Keeps at most one ServiceDTO in memory. A POST replaces it and returns it wrapped by
 * API.toAgent, and a GET returns it as a one-element list, or an empty list if nothing has been
 * stored. The bean is a singleton, so every request reads and writes the same value.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.RestResponse;
import eu.jaldato.cloudserver.dto.ServiceDTO;
import eu.jaldato.cloudserver.helper.API;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.Collections;
import java.util.List;

import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "ServiceController")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Path("services")
@JBossLog
public class ServiceController {

    /**
     * Holds the last posted value; it is null until the first POST, and a POST with a null body
     * puts it back to null.
     */
    private ServiceDTO serviceDTO;

    @GET
    public List<ServiceDTO> getServices() {
        // A null value gives an empty list rather than a list containing null.
        if(serviceDTO != null)
            return Collections.singletonList(serviceDTO);
        return Collections.emptyList();
    }

    @POST
    public RestResponse postServices(ServiceDTO serviceDTO) {
        this.serviceDTO = serviceDTO;
        return API.toAgent(serviceDTO);
    }
}
