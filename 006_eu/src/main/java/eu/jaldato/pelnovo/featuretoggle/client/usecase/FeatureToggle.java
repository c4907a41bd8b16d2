/*
 * Describes a feature toggle by its name, description, available options, id and settings, each a
 * value object. The one default method builds a single log line from the name and the default
 * option value, read through these accessors. For example, name "x" with default "on" gives "|
 * FeatureToggle: |NAME|: x |DEFAULT_VALUE|: on | " and a newline. name(), availableOptions() and
 * defaultValue() must return non-null, or the chained calls throw NullPointerException.
 */
package eu.jaldato.pelnovo.featuretoggle.client.usecase;

import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureDescription;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureName;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureOptions;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureSettings;

public interface FeatureToggle {
    FeatureName name();

    FeatureDescription description();

    FeatureOptions availableOptions();

    FeatureId featureId();

    FeatureSettings settings();

    default String logFeatureToggleInfo() {
        return "| FeatureToggle: " +
                "|NAME|: " + name().value() +
                " |DEFAULT_VALUE|: " + availableOptions().defaultValue().value() + " " +
                "| \n";
    }

}
