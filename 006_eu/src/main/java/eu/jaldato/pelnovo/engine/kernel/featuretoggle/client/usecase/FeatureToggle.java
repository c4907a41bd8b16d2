/*
 * Describes a feature toggle through its value objects (name, description, available options, id
 * and settings) and builds a one-line log summary from the name and the default option value.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.usecase;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureDescription;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureName;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureOptions;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureSettings;

public interface FeatureToggle {

    FeatureName name();

    FeatureDescription description();

    FeatureOptions availableOptions();

    FeatureId featureId();

    FeatureSettings settings();

    /**
     * Builds the summary by calling name() and availableOptions().defaultValue(), so both must
     * return non-null objects or the call throws a NullPointerException; the string ends with a
     * line break.
     */
    default String logFeatureToggleInfo() {
        return "| FeatureToggle: " +
                "|NAME|: " + name().value() +
                " |DEFAULT_VALUE|: " + availableOptions().defaultValue().value() +
                " | \n";
    }
}
