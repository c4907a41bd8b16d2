/*
 * Returns the application version as a VersionDTO at GET /version, reading it from the
 * quarkus.application.version configuration property.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.VersionDTO;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path("version")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Tag(name = "VersionController")
public class VersionController {

    /**
     * Left package-private so VersionController_Bean, in the same package, can assign it directly
     * when it builds the controller.
     */
    @ConfigProperty(name = "quarkus.application.version")
    String version;

    @GET
    public VersionDTO getVersion() {
        return new VersionDTO(version);
    }
}
