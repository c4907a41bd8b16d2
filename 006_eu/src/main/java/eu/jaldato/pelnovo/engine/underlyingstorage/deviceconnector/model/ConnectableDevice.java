/*
 * Holds a device type, its RBD connection settings and the addDeviceInCommand flag. It exposes
 * getters only, and the all-args constructor is package-private, so outside code builds instances
 * through the Lombok builder.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.deviceconnector.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ConnectableDevice {

    private ConnectableDeviceType type;
    private RbdDeviceConnect rbdDevice;
    private boolean addDeviceInCommand;
}
