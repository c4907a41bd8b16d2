/*
 * Sends the plugin's staging clear call through the generated staging API, wrapping any failure in
 * OpenShiftPluginStagingClientException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.api.StagingControllerApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception.OpenShiftPluginStagingClientException;

public class DefaultOpenShiftPluginStagingClient implements OpenShiftPluginStagingClient {

    private final StagingControllerApi api;

    public void clear() {
        try{
            api.clear();
        } catch (Exception e) {
            // Checked and unchecked exceptions alike are wrapped, so callers see a single
            // exception type.
            throw new OpenShiftPluginStagingClientException(e);
        }
    }

    public static DefaultOpenShiftPluginStagingClient of(ApiClient apiClient) {
        // Each instance holds its own StagingControllerApi over the given ApiClient.
        StagingControllerApi api = new StagingControllerApi(apiClient);
        return new DefaultOpenShiftPluginStagingClient(api);
    }

    private DefaultOpenShiftPluginStagingClient(StagingControllerApi api) {
        this.api = api;
    }

}
