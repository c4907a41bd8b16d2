/*
 * Static helpers that assemble the models used by RbdStandardConnector. createRbdDeviceConnect
 * bundles the volume name, user, keyring and config files and the command executor.
 * createRbdConnectableDevice wraps that bundle with a device type and the addDeviceInCommand flag.
 * No argument is checked here, so missing values are only caught later, in the connector's
 * validate or when it builds its rbd command.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model;

import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectableDeviceFactory {

    private static final Logger log = LogManager.getLogger(ConnectableDeviceFactory.class);

    public static ConnectableDevice createRbdConnectableDevice(ConnectableDeviceType connectableDeviceType, RbdDeviceConnect rbdDeviceConnect, boolean addDeviceInCommand) {
        return ConnectableDevice.builder()
                .rbdDevice(rbdDeviceConnect)
                .type(connectableDeviceType)
                .addDeviceInCommand(addDeviceInCommand)
                .build();
    }

    public static RbdDeviceConnect createRbdDeviceConnect(String volumeName,
                                                          String user,
                                                          File keyring,
                                                          File config,
                                                          LocalCommandExecutor commandExecutor) {
        return RbdDeviceConnect.builder()
                .volumeName(volumeName)
                .user(user)
                .keyring(keyring)
                .config(config)
                .commandExecutor(commandExecutor)
                .build();
    }

    /**
     * The private constructor keeps the class usable only through its static methods.
     */
    private ConnectableDeviceFactory() {
    }
}
