/*
 * Lombok builder-made holder of a device kind, its RBD connection details and whether the device
 * is added to the command.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@ToString
@Getter
public class ConnectableDevice {

    private ConnectableDeviceType type;
    private RbdDeviceConnect rbdDevice;
    private boolean addDeviceInCommand;

}
