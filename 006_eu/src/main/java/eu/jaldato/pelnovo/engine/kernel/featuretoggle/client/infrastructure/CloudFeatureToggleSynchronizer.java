/*
 * Pulls feature toggles from the cloud server, registers them with the toggle API under the
 * CLOUD_SERVER component, then writes back to the cloud server each editable toggle whose locally
 * resolved value differs from its default. Each run first checks the API connection through
 * ToggleServerSynchronization, fetches the remote list via the repository registry, maps the
 * responses into enable/disable toggles, and only then synchronizes and pushes current values.
 * Exceptions anywhere in a run are logged rather than thrown.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.cloudserver.client.model.FeatureToggleResponse;
import eu.jaldato.cloudserver.client.model.UpdateFeatureToggleRequest;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggle;
import eu.jaldato.pelnovo.featuretoggle.client.core.FeatureToggleFactory;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureDescription;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureName;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.featuretoggle.synchronization.FeatureToggleApi;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Logger;

public class CloudFeatureToggleSynchronizer implements Runnable {

    private final RepositoryRegistry repository;
    private final ToggleClient toggleClient;
    private final ToggleServerSynchronization toggleServerSynchronization;
    private final Logger logger;

    private CloudFeatureToggleSynchronizer(Logger logger, ToggleServerSynchronization toggleServerSynchronization, ToggleClient toggleClient) {
        this.toggleServerSynchronization = toggleServerSynchronization;
        this.toggleClient = toggleClient;
        // The repository registry is looked up once here, so every run reuses what Registry.repo()
        // returned at construction.
        this.repository = Registry.repo();
        this.logger = logger;
    }

    @Override
    public void run() {
        logger.info("Starting Feature toggle cloud server synchronization");
        try {
            // With the API disconnected the run ends after isValid logs its wait message; nothing
            // is fetched.
            if (!toggleServerSynchronization.isValid()) {
                return;
            }

            List<FeatureToggleResponse> cloudFeatureToggles = repository.cloud()
                    .featureToggle()
                    .getFeatureToggles();

            // An empty list skips both synchronization and write-back, so an empty server reply
            // never reaches the API.
            if (cloudFeatureToggles.isEmpty()) {
                logger.info("Received empty cloud server feature toggles list. Synchronization has been skipped.");
                return;
            }

            var featureToggles = mapToFeatureToggles(cloudFeatureToggles);
            // Order: register with the API first, then push changed values; a failure in
            // synchronize skips the write-back.
            toggleServerSynchronization.synchronize(featureToggles, FeatureToggleComponent.CLOUD_SERVER);
            updateCurrentValueInComponent(featureToggles);
            logger.info("Feature toggle from cloud server synchronization has been completed");
        } catch (Exception e) {
            logger.error(ExceptionUtil.getMessageWithStack(e));
        }
    }

    /**
     * Only editable toggles are considered; for each, the client's CLOUD_SERVER value is compared
     * case-insensitively with the toggle's default, and only a differing raw value is sent to the
     * cloud server as the current value. Example: default "ENABLED" against local "disabled"
     * triggers an update, while local "enabled" does not.
     */
    private void updateCurrentValueInComponent(List<FeatureToggle> featureToggles) {
        toggleServerSynchronization.getOnlyEditable(featureToggles)
                .forEach(featureToggle -> {
                    var valueContext = toggleClient.getValueContext(
                            featureToggle.featureId(),
                            FeatureToggleComponent.CLOUD_SERVER
                    );

                    if (toggleServerSynchronization.isDefaultValueChanged(featureToggle, valueContext)) {
                        var request = new UpdateFeatureToggleRequest();
                        request.setCurrentValue(valueContext.rawValue().value());
                        // Each update is a separate server call; one failing call skips the
                        // remaining toggles through the exception caught in run.
                        repository.cloud()
                                .featureToggle()
                                .updateFeatureToggle(featureToggle.featureId().id(), request);

                        logger.info("Successfully update cloud server feature toggle of id [{}] to value [{}]",
                                featureToggle.featureId().id(), request
                                        .getCurrentValue()
                        );
                    }
                });
    }

    /**
     * A null editable flag counts as not editable. The default is upper-cased before
     * Types.valueOf, so "enabled" is looked up as "ENABLED"; a null or unknown default throws and
     * ends the run.
     */
    private List<FeatureToggle> mapToFeatureToggles(List<FeatureToggleResponse> featureToggleResponses) {
        return featureToggleResponses.stream()
                .map(toggle -> FeatureToggleFactory.enableDisableBuilder()
                        .featureName(FeatureName.of(toggle.getName()))
                        .featureId(FeatureId.create(toggle.getId()))
                        .featureDescription(FeatureDescription.of(toggle.getDescription()))
                        .settings(Boolean.TRUE.equals(toggle.isEditable()) ? FeatureSettings.uiEditable() : FeatureSettings.uiNotEditable())
                        .defaultValue(EnableDisableFeatureToggle.Types.valueOf(toggle.getDefaultValue().toUpperCase()))
                        .build()
                )
                .collect(Collectors.toList());
    }

    /**
     * Builds the shared ToggleServerSynchronization from the logger and API client; the same
     * logger serves both objects.
     */
    public static CloudFeatureToggleSynchronizer of(Logger logger, FeatureToggleApi toggleApi, ToggleClient toggleClient) {
        var synchronizer = new ToggleServerSynchronization(logger, toggleApi);
        return new CloudFeatureToggleSynchronizer(logger, synchronizer, toggleClient);
    }

}
