package eu.jaldato.cloudserver.featuretoggle.manager.core.exception;

public class FeatureToggleNotFoundException extends RuntimeException {

    public FeatureToggleNotFoundException(String featureId) {
        super("Feature toggle not found: " + featureId);
    }
}
