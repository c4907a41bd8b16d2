package eu.jaldato.cloudserver.featuretoggle.manager.core.exception;

public class FeatureToggleException extends RuntimeException {

    public FeatureToggleException(String message) {
        super(message);
    }
}
