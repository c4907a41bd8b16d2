/*
 * Reports whether the TASK_SELECTIVE_DATA_FETCHING feature toggle is on. createProd takes the
 * toggle client from the Registry, while the package-private createTest accepts a supplied client.
 */
package eu.jaldato.pelnovo.engine.task.controller;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

public class TaskControllerRouter {

    private final ToggleClient toggleClient;

    private TaskControllerRouter(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }

    public static TaskControllerRouter createProd() {
        return new TaskControllerRouter(Registry.featureToggleClient());
    }

    static TaskControllerRouter createTest(ToggleClient featureToggleClient) {
        return new TaskControllerRouter(featureToggleClient);
    }

    /**
     * Each call queries the client again and nothing is cached, so a toggle change shows on the
     * next call.
     */
    public boolean enabled() {
        return toggleClient.get(FeatureToggleDefinitions.TASK_SELECTIVE_DATA_FETCHING).isEnabled();
    }
}
