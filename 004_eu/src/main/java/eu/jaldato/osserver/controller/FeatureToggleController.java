package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.FeatureToggleResponse;
import eu.jaldato.osserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.manager.usecase.UpdateFeatureToggleCommand;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Singleton;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "FeatureToggleController")
@Path("feature-toggles")
@RolesAllowed("NODE")
@Singleton
@RequiredArgsConstructor
public class FeatureToggleController {

    private final FeatureToggleManager featureToggleManager;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<FeatureToggleResponse> list() {
        return featureToggleManager.getFeatureToggles().stream()
                .map(this::mapToFeatureToggleResponse)
                .collect(Collectors.toList());
    }

    @PUT
    @Path("{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void update(@PathParam("id") String id, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        featureToggleManager.update(new UpdateFeatureToggleCommand(FeatureId.create(id), updateFeatureToggleRequest));
    }

    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        return FeatureToggleResponse.builder()
                .id(featureToggle.featureId().id())
                .name(featureToggle.name())
                .description(featureToggle.description())
                .defaultValue(featureToggle.value())
                .availableValues(featureToggle.availableValues())
                .editable(featureToggle.editable())
                .build();
    }
}
