/*
 * Static factory that turns an RBD connection request into a ready connector, wrapping it as an
 * RBD-typed connectable device and handing that to the standard connector.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector;

import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDevice;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDeviceFactory;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDeviceType;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.RbdDeviceConnect;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeviceConnectorFactory {

    private static final Logger log = LogManager.getLogger(DeviceConnectorFactory.class);

    private static final ConnectableDeviceType DEFAULT_DEVICE_TYPE = ConnectableDeviceType.RBD;

    /**
     * Private so the class is used only through its static method.
     */
    private DeviceConnectorFactory() {
    }

    /**
     * The addDeviceInCommand flag is not read here; it is passed through unchanged to
     * ConnectableDeviceFactory along with the fixed RBD type.
     */
    public static DeviceConnector createRbdConnector(RbdDeviceConnect rbdDeviceConnect, boolean addDeviceInCommand) {
        ConnectableDevice connectableDevice = ConnectableDeviceFactory.createRbdConnectableDevice(DEFAULT_DEVICE_TYPE,
                rbdDeviceConnect, addDeviceInCommand);
        log.info("Create RBD device connector");
        return new RbdStandardConnector(connectableDevice);
    }
}
