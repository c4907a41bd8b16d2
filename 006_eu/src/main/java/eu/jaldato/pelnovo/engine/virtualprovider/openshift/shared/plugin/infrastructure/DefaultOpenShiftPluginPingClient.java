/*
 * Checks whether the OpenShift Virtualization plugin answers, turning any failure of the generated
 * ping call into false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.sbr.openshiftvirtualization.client.ApiClient;
import eu.jaldato.sbr.openshiftvirtualization.client.api.PingControllerApi;

public class DefaultOpenShiftPluginPingClient implements OpenShiftPluginPingClient {
    private final PingControllerApi api;

    public boolean ping() {
        try {
            api.ping();
            // Any exception, not only API errors, counts as unreachable; nothing is logged or
            // rethrown.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static DefaultOpenShiftPluginPingClient of(ApiClient apiClient) {
        PingControllerApi api = new PingControllerApi(apiClient);
        return new DefaultOpenShiftPluginPingClient(api);
    }

    private DefaultOpenShiftPluginPingClient(PingControllerApi api) {
        this.api = api;
    }
}
