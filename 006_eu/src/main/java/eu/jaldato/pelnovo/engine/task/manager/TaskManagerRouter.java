/*
 * Decides through a feature toggle whether the new task manager implementation is enabled.
 * Production instances take their toggle client from the registry, while tests pass in their own
 * client.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

public class TaskManagerRouter {

    private final ToggleClient toggleClient;

    private TaskManagerRouter(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }

    public static TaskManagerRouter createProd() {
        return new TaskManagerRouter(Registry.featureToggleClient());
    }

    static TaskManagerRouter createTest(ToggleClient featureToggleClient) {
        return new TaskManagerRouter(featureToggleClient);
    }

    /**
     * Queries the toggle client on each call instead of caching the result in the router.
     */
    public boolean enabled() {
        return toggleClient.get(FeatureToggleDefinitions.NEW_TASK_MANAGER_IMPLEMENTATION).isEnabled();
    }
}
