/*
 * Static helpers that assemble the connection model in two steps. createRbdDeviceConnect gathers
 * the volume name, user, keyring and config files, CephApi and CommandExecutor into an
 * RbdDeviceConnect. createRbdConnectableDevice then wraps that with a ConnectableDeviceType and
 * the addDeviceInCommand flag. Both pass their arguments straight to the Lombok builders with no
 * checks, so any null argument is stored as given.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.deviceconnector.model;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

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

    public static RbdDeviceConnect createRbdDeviceConnect(String volumeName, String user, File keyring, File config, CephApi cephApi, CommandExecutor commandExecutor) {
        return RbdDeviceConnect.builder()
                .volumeName(volumeName)
                .user(user)
                .keyring(keyring)
                .config(config)
                .cephApi(cephApi)
                .commandExecutor(commandExecutor)
                .build();
    }

    /**
     * The private constructor blocks instances, because the class is used only through its static
     * methods.
     */
    private ConnectableDeviceFactory() {
    }
}
