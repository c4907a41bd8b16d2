/*
 * Reads feature toggles from the OS server, hands them to the toggle API under the OS_SERVER
 * component, then pushes back to the OS server the current value of each editable toggle whose
 * locally resolved value no longer matches its default. Each run checks the API connection first,
 * stops on an empty remote list, and logs any exception instead of throwing it. It mirrors the
 * cloud synchronizer but uses the OS server repository and model classes.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure;

import eu.jaldato.osserver.client.model.FeatureToggleResponse;
import eu.jaldato.osserver.client.model.UpdateFeatureToggleRequest;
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

public class OsFeatureToggleSynchronizer implements Runnable {

    private final RepositoryRegistry repository;
    private final ToggleClient featureToggleClient;
    private final ToggleServerSynchronization toggleServerSynchronization;
    private final Logger logger;

    private OsFeatureToggleSynchronizer(Logger logger, ToggleServerSynchronization toggleServerSynchronization, ToggleClient featureToggleClient) {
        this.toggleServerSynchronization = toggleServerSynchronization;
        this.featureToggleClient = featureToggleClient;
        // Registry.repo() is read once at construction and reused by every run.
        this.repository = Registry.repo();
        this.logger = logger;
    }

    @Override
    public void run() {
        logger.info("Starting Feature toggle os server synchronization");
        try {
            // A disconnected API ends the run before any server call; isValid has already logged
            // why.
            if (!toggleServerSynchronization.isValid()) {
                return;
            }

            List<FeatureToggleResponse> osFeatureToggles = repository.os()
                    .featureToggle()
                    .getFeatureToggles();

            // Nothing is synchronized or written back for an empty reply.
            if (osFeatureToggles.isEmpty()) {
                logger.info("Received empty os server feature toggles list. Synchronization has been skipped.");
                return;
            }
            var featureToggles = mapToFeatureToggles(osFeatureToggles);
            // Registration precedes the write-back; if synchronize throws, no current values are
            // pushed.
            toggleServerSynchronization.synchronize(featureToggles, FeatureToggleComponent.OS_SERVER);
            updateCurrentValueInComponent(featureToggles);
            logger.info("Feature toggle from os server synchronization has been completed");
        } catch (Exception e) {
            logger.error(ExceptionUtil.getMessageWithStack(e));
        }
    }

    /**
     * For each editable toggle, the OS_SERVER value from the toggle client is compared
     * case-insensitively with the toggle's default; a differing raw value, such as "disabled"
     * against default "ENABLED", is sent as that toggle's current value, while "enabled" would be
     * skipped.
     */
    private void updateCurrentValueInComponent(List<FeatureToggle> featureToggles) {
        toggleServerSynchronization.getOnlyEditable(featureToggles)
                .forEach(featureToggle -> {
                    var valueContext = featureToggleClient.getValueContext(
                            featureToggle.featureId(),
                            FeatureToggleComponent.OS_SERVER
                    );

                    if (toggleServerSynchronization.isDefaultValueChanged(featureToggle, valueContext)) {
                        var request = new UpdateFeatureToggleRequest();
                        request.setCurrentValue(valueContext.rawValue().value());
                        // Calls are made one toggle at a time; an exception stops the remaining
                        // updates and is logged by run.
                        repository.os()
                                .featureToggle()
                                .updateFeatureToggle(featureToggle.featureId().id(), request);

                        logger.info("Successfully update os server feature toggle of id [{}] to value [{}]",
                                featureToggle.featureId().id(), request
                                        .getCurrentValue()
                        );
                    }
                });
    }

    /**
     * Null editable means not editable, and the default is upper-cased for Types.valueOf, so a
     * null or unrecognized default throws and aborts the run.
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
     * Creates a ToggleServerSynchronization sharing the given logger, then wraps the synchronizer
     * around it.
     */
    public static OsFeatureToggleSynchronizer of(Logger logger, FeatureToggleApi apiClient, ToggleClient featureToggleClient) {
        var toggleSynchronizer = new ToggleServerSynchronization(logger, apiClient);
        return new OsFeatureToggleSynchronizer(logger, toggleSynchronizer, featureToggleClient);
    }

}
