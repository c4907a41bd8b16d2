package eu.jaldato.pelnovo.api.featuretoggle.manager.model.field;

public record FeatureToggleDescription(String value) {
}
