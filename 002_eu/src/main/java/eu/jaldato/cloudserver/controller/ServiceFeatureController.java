/*
 * Accumulates ServiceFeatureDTOs in memory. Each POST appends one feature and returns it wrapped
 * by API.toAgent, and each GET returns the whole list wrapped the same way. The list lives in a
 * singleton bean, so it is shared across requests and grows until the process ends.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.RestResponse;
import eu.jaldato.cloudserver.dto.ServiceFeatureDTO;
import eu.jaldato.cloudserver.helper.API;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "ServiceFeatureController")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Path("service-features")
@JBossLog
public class ServiceFeatureController {

    /**
     * CopyOnWriteArrayList allows a GET to serialize the list while POSTs add to it. It keeps
     * duplicates and nulls, and the list is never cleared.
     */
    private final List<ServiceFeatureDTO> serviceFeatures = new CopyOnWriteArrayList<>();

    @GET
    public RestResponse getServiceFeatures() {
        return API.toAgent(serviceFeatures);
    }

    @POST
    public RestResponse addServiceFeatures(ServiceFeatureDTO serviceFeatureDTO) {
        // The DTO is appended as given, with no check for existing entries, so posting the same
        // feature twice stores it twice.
        serviceFeatures.add(serviceFeatureDTO);
        return API.toAgent(serviceFeatureDTO);
    }
}
