/*
 * Serves the "feature-toggles" resource, restricted to the NODE role. GET lists every toggle from
 * FeatureToggleManager as JSON FeatureToggleResponse objects, each built by
 * mapToFeatureToggleResponse. PUT on an id wraps the parsed FeatureId and the JSON request into an
 * UpdateFeatureToggleCommand for the manager.
 */
package eu.jaldato.cloudserver.controller;

import static jakarta.ws.rs.core.MediaType.APPLICATION_JSON;

import eu.jaldato.cloudserver.dto.FeatureToggleResponse;
import eu.jaldato.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureSettings;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.UpdateFeatureToggleCommand;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "FeatureToggleController")
@Path("feature-toggles")
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@Inject))
@JBossLog
@RolesAllowed("NODE")
public class FeatureToggleController  {
    /**
     * Set by the injecting constructor; null when the no-argument constructor is used.
     */
    private FeatureToggleManager featureToggleManager;

    @GET
    @Produces(APPLICATION_JSON)
    public List<FeatureToggleResponse> list() {
        Collection<FeatureToggle> featureToggles = featureToggleManager.getFeatureToggles();

        // No toggles yields Collections.emptyList, which cannot be modified; otherwise a new list
        // is built in the collection's iteration order.
        if (featureToggles.isEmpty()) {
            return Collections.emptyList();
        }
        return featureToggles.stream()
                        .map(this::mapToFeatureToggleResponse)
                        .collect(Collectors.toList());
    }

    @PUT
    @Path("/{id}")
    @Consumes(APPLICATION_JSON)
    public void update(@PathParam("id") String id, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        // The path id is turned into a FeatureId through FeatureId.create before the command is
        // built; the request body goes into the command as received.
        featureToggleManager.update(new UpdateFeatureToggleCommand(FeatureId.create(id), updateFeatureToggleRequest));
    }

    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        // defaultValue is the current value held by availableOptions, availableValues is its raw
        // value list, and editable is decided by FeatureSettings from the whole toggle.
        return FeatureToggleResponse.builder()
                .id(featureToggle.featureId().id())
                .name(featureToggle.name().value())
                .description(featureToggle.description().value())
                .defaultValue(featureToggle.availableOptions().value().value())
                .availableValues(featureToggle.availableOptions().rawValues())
                .editable(FeatureSettings.isEditable(featureToggle))
                .build();
    }


}
