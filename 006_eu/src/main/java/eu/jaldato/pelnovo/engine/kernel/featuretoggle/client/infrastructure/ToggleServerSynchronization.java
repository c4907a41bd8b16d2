/*
 * Shared helper for the toggle synchronizers: checks the API connection, filters editable toggles,
 * compares a toggle's default with a resolved value, and forwards toggle lists to the toggle API
 * for one component.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValueContext;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;
import eu.jaldato.pelnovo.featuretoggle.synchronization.FeatureToggleApi;

import java.util.List;

import org.apache.logging.log4j.Logger;

class ToggleServerSynchronization {

    private final Logger logger;
    private final FeatureToggleApi apiClient;

    ToggleServerSynchronization(Logger logger, FeatureToggleApi apiClient) {
        this.logger = logger;
        this.apiClient = apiClient;
    }

    boolean isValid() {
        if (!apiClient.isApiConnected()) {
            logger.info("Node is not connected to API. Waiting...");
            return false;
        }
        return true;
    }

    /**
     * True when the default's string differs from the raw value ignoring case; for example,
     * default "ENABLED" against raw "enabled" counts as unchanged.
     */
    boolean isDefaultValueChanged(FeatureToggle featureToggle, FeatureValueContext valueContext) {
        return !featureToggle.availableOptions()
                .defaultValue()
                .value()
                .equalsIgnoreCase(valueContext.rawValue().value());
    }

    /**
     * Keeps input order; Stream.toList returns an unmodifiable list.
     */
    List<FeatureToggle> getOnlyEditable(List<FeatureToggle> featureToggles){
        return featureToggles.stream()
                .filter(FeatureSettings::isEditable)
                .toList();
    }

    void synchronize(List<FeatureToggle> featureToggles, FeatureToggleComponent featureToggleComponent) {
        // Each toggle's info is logged at trace before the API call, so the log shows what was
        // sent even if that call fails.
        logger.trace("Feature toggle information: \n" + featureToggles
                .stream()
                .map(FeatureToggle::logFeatureToggleInfo)
                .toList()
        );

        apiClient.synchronize(featureToggles, featureToggleComponent);
    }

}
