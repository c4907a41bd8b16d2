/*
 * Pushes the node's locally defined feature toggles to the toggle API under the NODE component,
 * then asks the registry's toggle client to refresh its current values for that list. Each run
 * stops early when the API is disconnected, and exceptions are logged instead of thrown.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.featuretoggle.synchronization.FeatureToggleApi;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;

import org.apache.logging.log4j.Logger;

public class FeatureToggleSynchronizer implements Runnable {

    private final ToggleServerSynchronization toggleServerSynchronization;
    private final Logger logger;

    private FeatureToggleSynchronizer(Logger logger, ToggleServerSynchronization toggleServerSynchronization) {
        this.toggleServerSynchronization = toggleServerSynchronization;
        this.logger = logger;
    }

    @Override
    public void run() {
        logger.info("Starting Feature toggle synchronization");
        try {
            if (!toggleServerSynchronization.isValid()) {
                return;
            }

            // The list comes from static definitions rather than from a remote server.
            List<FeatureToggle> featureToggles = FeatureToggleDefinitions.getFeatureToggles();
            toggleServerSynchronization.synchronize(featureToggles, FeatureToggleComponent.NODE);
            logger.info("Feature toggle synchronization has been completed");

            // The completion message is logged before current values are refreshed; a failure
            // there is still caught and logged below.
            updateFeatureToggleCurrentValues(featureToggles);
        } catch (Exception e) {
            logger.error(ExceptionUtil.getMessageWithStack(e));
        }

    }

    private void updateFeatureToggleCurrentValues(List<FeatureToggle> featureToggles) {
        // The client is fetched from the registry on each call rather than held as a field.
        ToggleClient toggleClient = Registry.featureToggleClient();
        logger.info("| Updating all Node feature toggles current values |");
        toggleClient.updateCurrentValues(featureToggles, FeatureToggleComponent.NODE);
        logger.info("| All Node Feature toggle current values were updated |");
    }

    public static FeatureToggleSynchronizer of(Logger logger, FeatureToggleApi apiClient) {
        return new FeatureToggleSynchronizer(logger, new ToggleServerSynchronization(logger, apiClient));
    }

}
