/*
 * Adapts the shared Ceph device-connector library to the OpenStack connector-factory interface.
 * Each create call builds an RBD device from the volume name, user, keyring and config file,
 * together with this factory's command executor. It wraps that device in a shared connector and
 * returns it behind a private record that implements the OpenStack interface. Every connector made
 * by one factory instance shares the executor given to of.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.DeviceConnector;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.DeviceConnectorFactory;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDeviceFactory;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCephDeviceConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCephDeviceConnectorFactory;

import java.io.File;

public final class OpenstackCephDeviceConnectorFactoryAdapter implements OpenstackCephDeviceConnectorFactory {
    /**
     * Shared across every connector this instance creates; never replaced after construction.
     */
    private final LocalCommandExecutor commandExecutor;

    private OpenstackCephDeviceConnectorFactoryAdapter(LocalCommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }

    public static OpenstackCephDeviceConnectorFactoryAdapter of(LocalCommandExecutor commandExecutor) {
        return new OpenstackCephDeviceConnectorFactoryAdapter(commandExecutor);
    }

    @Override
    public OpenstackCephDeviceConnector create(String volumeName,
                                               String user,
                                               File keyring,
                                               File config,
                                               boolean addDeviceInCommand) {
        // The executor is handed to each device, so the device's commands run through it.
        var rbdDevice = ConnectableDeviceFactory.createRbdDeviceConnect(volumeName, user, keyring, config, commandExecutor);
        // addDeviceInCommand is passed through unchanged to choose how the connector builds its
        // command.
        var connector = DeviceConnectorFactory.createRbdConnector(rbdDevice, addDeviceInCommand);
        return new CephDeviceConnectorAdapter(connector);
    }

    /**
     * connect reduces the shared connect result to its command output text. close is forwarded
     * unchanged, including any exception it throws.
     */
    private record CephDeviceConnectorAdapter(DeviceConnector delegate) implements OpenstackCephDeviceConnector {
        @Override
        public String connect() {
            return delegate.connect().getCommandOutput();
        }

        @Override
        public void close() throws Exception {
            delegate.close();
        }
    }
}
