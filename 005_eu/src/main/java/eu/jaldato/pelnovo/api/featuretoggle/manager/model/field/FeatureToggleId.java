package eu.jaldato.pelnovo.api.featuretoggle.manager.model.field;

/**
 * The textual id of a feature toggle, for example "lockem-integration".
 */
public record FeatureToggleId(String value) {

    public static FeatureToggleId of(String value) {
        return new FeatureToggleId(value);
    }
}
