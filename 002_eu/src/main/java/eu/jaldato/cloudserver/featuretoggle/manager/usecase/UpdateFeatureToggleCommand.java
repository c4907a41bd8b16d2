package eu.jaldato.cloudserver.featuretoggle.manager.usecase;

import eu.jaldato.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.cloudserver.featuretoggle.manager.core.vo.FeatureId;

public record UpdateFeatureToggleCommand(FeatureId featureId, UpdateFeatureToggleRequest updateFeatureToggleRequest) {}
