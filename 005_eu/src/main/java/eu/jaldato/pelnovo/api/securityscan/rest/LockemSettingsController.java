/*
 * REST resource at global-settings/lockem that reads and replaces the Lockem settings through
 * LockemService, exchanging JSON and marked with a USER request source. GET and PUT each require
 * their own global-settings privilege, read or write.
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
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("global-settings/lockem")
@ApplicationScoped
@RequestSource(type = RequestSourceType.USER)
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class LockemSettingsController {

    @Inject
    LockemService service;

    @GET
    @RequesterAccess(privileges = Privilege.MGMT_GLOBAL_SETTINGS_READ)
    public LockemContracts.Settings get() {
        // Returns what the service holds, with no transformation in the controller.
        return service.settings();
    }

    @PUT
    @RequesterAccess(privileges = Privilege.MGMT_GLOBAL_SETTINGS_WRITE)
    public LockemContracts.Settings save(@Valid LockemContracts.Settings request) {
        return service.configure(request);
    }
}
