/*
 * Hands out OpenstackConnectorProvider instances through a replaceable factory: prod() returns the
 * default implementation, whose create forwards the SDK client, task and toggle client unchanged
 * to OpenstackConnector.create, so callers can swap in another ConnectorFactory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

public interface ConnectorFactory {

    OpenstackConnectorProvider create(OpenStackSdkClient sdkClient, Task task, ToggleClient toggleClient);

    /**
     * Each call builds a new factory, which holds no state of its own.
     */
    static ConnectorFactory prod() {
        return new OpenstackConnectorFactory();
    }

    class OpenstackConnectorFactory implements ConnectorFactory {

        @Override
        public OpenstackConnectorProvider create(OpenStackSdkClient sdkClient, Task task, ToggleClient toggleClient) {
            return OpenstackConnector.create(sdkClient, task, toggleClient);
        }
    }
}
