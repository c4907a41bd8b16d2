/*
 * Collects key/value settings for a feature toggle and uses an IS_EDITABLE setting to mark it
 * editable or not editable. Instances are built only by the editable and not-editable factories,
 * each holding one setting. The static checks look up the exact pair through getBySetting.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.vo;

import eu.jaldato.pelnovo.featuretoggle.client.core.exception.FeatureToggleException;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public final class FeatureSettings {

    /**
     * Lookup templates: getBySetting matches on key and value together, so these two pairs decide
     * editability.
     */
    private static final FeatureSetting EDITABLE_SETTING = FeatureSetting.of("IS_EDITABLE", "ENABLED");

    private static final FeatureSetting NOT_EDITABLE_SETTING = FeatureSetting.of("IS_EDITABLE", "DISABLED");

    /**
     * A HashSet, so adding an equal key/value pair again keeps a single entry. Two different
     * values for the same key can still coexist.
     */
    private final Set<FeatureSetting> settings = new HashSet<>();

    private FeatureSettings() {
    }

    void setup(FeatureSetting setting) {
        isNotNull(setting);
        settings.add(setting);
    }

    private void isNotNull(FeatureSetting setting) {
        if (setting == null) {
            throw new FeatureToggleException("Setting cannot be null");
        }
    }

    /**
     * Returns the stored setting equal to the argument, or null when none matches; a null argument
     * also yields null.
     */
    public FeatureSetting getBySetting(FeatureSetting setting) {
        return settings.stream()
                .filter(s -> s.equals(setting))
                .findFirst()
                .orElse(null);
    }

    @Override
    public String toString() {
        // Joins the pairs as key=value separated by commas, e.g. IS_EDITABLE=ENABLED; the order
        // follows HashSet iteration.
        return settings.stream()
                .map(setting -> setting.key() + "=" + setting.value())
                .collect(Collectors.joining(","));
    }

    /**
     * True only when IS_EDITABLE=ENABLED is present. A toggle that holds neither pair is neither
     * editable nor not editable.
     */
    public static boolean isEditable(FeatureToggle featureToggle) {
        FeatureSetting editableSetting = featureToggle.settings().getBySetting(EDITABLE_SETTING);
        return editableSetting != null;
    }

    public static boolean isEditable(FeatureSettings settings) {
        FeatureSetting editableSetting = settings.getBySetting(EDITABLE_SETTING);
        return editableSetting != null;
    }

    public static boolean isNotEditable(FeatureToggle featureToggle) {
        FeatureSetting editableSetting = featureToggle.settings().getBySetting(NOT_EDITABLE_SETTING);
        return editableSetting != null;
    }

    public static FeatureSettings uiNotEditable() {
        return notEditable();
    }

    public static FeatureSettings uiEditable() {
        return editable();
    }

    private static FeatureSettings editable() {
        FeatureSettings featureToggleSettings = new FeatureSettings();
        featureToggleSettings.setup(FeatureSetting.of("IS_EDITABLE", "ENABLED"));
        return featureToggleSettings;
    }

    private static FeatureSettings notEditable() {
        FeatureSettings featureToggleSettings = new FeatureSettings();
        featureToggleSettings.setup(FeatureSetting.of("IS_EDITABLE", "DISABLED"));
        return featureToggleSettings;
    }
}
