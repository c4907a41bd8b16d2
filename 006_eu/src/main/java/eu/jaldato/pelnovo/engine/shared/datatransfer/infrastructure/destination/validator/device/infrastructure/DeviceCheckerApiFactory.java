/*
 * Hands out the file-system DeviceCheckerApi through a static method, while the private
 * constructor keeps the factory itself from being instantiated.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.infrastructure.interfaces.DeviceCheckerApi;

public final class DeviceCheckerApiFactory {

    public static DeviceCheckerApi fileSystem() {
        return FileSystemDeviceCheckerApi.create();
    }
    private DeviceCheckerApiFactory() {
    }
}
