package eu.jaldato.osserver.featuretoggle.manager.usecase;

import eu.jaldato.osserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;

public record UpdateFeatureToggleCommand(FeatureId featureId, UpdateFeatureToggleRequest updateFeatureToggleRequest) {}
