/*
 * Changes settings on the OpenShift Virtualization plugin through the generated settings API,
 * rethrowing every failure, checked or not, as OpenShiftPluginSettingsClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.api.SettingsControllerApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception.OpenShiftPluginSettingsClientException;

public class DefaultOpenShiftPluginSettingsClient implements OpenShiftPluginSettingsClient {

    private final SettingsControllerApi api;

    public void setThreadCount(int threadCount) {
        try {
            // The count is passed on as given; no range check happens on this side.
            api.setThreadCount(threadCount);
        } catch (Exception e) {
            throw new OpenShiftPluginSettingsClientException(e);
        }
    }

    public void enableFeatureToggle(String featureToggleId) {
        try {
            // The id is sent unchanged; its validity is not checked here.
            api.enableFeatureToggle(featureToggleId);
        } catch (Exception e) {
            throw new OpenShiftPluginSettingsClientException(e);
        }
    }

    public static DefaultOpenShiftPluginSettingsClient of(ApiClient apiClient) {
        SettingsControllerApi api = new SettingsControllerApi(apiClient);
        // Each instance holds its own SettingsControllerApi over the given ApiClient.
        return new DefaultOpenShiftPluginSettingsClient(api);
    }

    private DefaultOpenShiftPluginSettingsClient(SettingsControllerApi api) {
        this.api = api;
    }
}
