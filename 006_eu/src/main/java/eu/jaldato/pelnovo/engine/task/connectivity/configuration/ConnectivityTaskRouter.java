/*
 * Chooses which connectivity test implementation wraps a task. It reads the
 * modularized-connectivity feature toggle on every call and logs the branch it takes.
 */
package eu.jaldato.pelnovo.engine.task.connectivity.configuration;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.ConnectivityTestTask;
import eu.jaldato.pelnovo.engine.task.connectivity.core.NewConnectivityTestTask;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectivityTaskRouter {

    /**
     * Public, so the logged messages can be matched exactly outside this class.
     */
    public static final String MODULARIZED_CONNECTIVITY_TASK_IS_ENABLED = "Modularized Connectivity task handling is enabled";
    public static final String MODULARIZED_CONNECTIVITY_TASK_IS_DISABLED = "Modularized Connectivity task handling is disabled";

    private final Logger logger;
    private final ToggleClient toggleClient;

    /**
     * The logger and toggle client are injected, so both can be replaced; create() supplies the
     * production ones.
     */
    public ConnectivityTaskRouter(Logger logger, ToggleClient toggleClient) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static ConnectivityTaskRouter create() {
        // The toggle client comes from the shared Registry instead of being built here.
        final ToggleClient propertiesManager = Registry.featureToggleClient();
        return new ConnectivityTaskRouter(LogManager.getLogger(ConnectivityTaskRouter.class), propertiesManager);
    }

    /**
     * Returns the Runnable without starting it. Because the toggle is fetched per call, a toggle
     * change affects the next task without a restart.
     */
    public Runnable createByToggle(final Task task) {
        final EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.CONNECTIVITY_TASK_MODULARIZED);
        if (featureToggle.isEnabled()) {
            logger.info(MODULARIZED_CONNECTIVITY_TASK_IS_ENABLED);
            return new NewConnectivityTestTask(task);
        }
        logger.info(MODULARIZED_CONNECTIVITY_TASK_IS_DISABLED);
        // Disabled toggle falls back to the older ConnectivityTestTask with the same task.
        return new ConnectivityTestTask(task);
    }
}
