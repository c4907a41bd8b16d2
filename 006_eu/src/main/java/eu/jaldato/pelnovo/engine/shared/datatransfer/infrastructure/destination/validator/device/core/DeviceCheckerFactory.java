/*
 * Static factory for device checkers. isTheSameDeviceChecker wires the real file-system API and a
 * log4j logger. notTheSameDevice returns a no-op checker, so no event is ever registered.
 * createTest accepts an injected API and logger for testing.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DeviceChecker;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.infrastructure.DeviceCheckerApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.infrastructure.interfaces.DeviceCheckerApi;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DeviceCheckerFactory {

    public static DeviceChecker isTheSameDeviceChecker(final DestinationTransferSession context) {
        // LogManager.getLogger() with no arguments names the logger after the calling class, so
        // these messages appear under DeviceCheckerFactory rather than DefaultSameDeviceChecker.
        return DefaultSameDeviceChecker.create(context, DeviceCheckerApiFactory.fileSystem(), LogManager.getLogger());
    }

    public static DeviceChecker notTheSameDevice() {
        return new EmptyDeviceChecker();
    }

    public static DeviceChecker createTest(final DestinationTransferSession context,
                                     final DeviceCheckerApi api,
                                     final Logger logger) {
        return DefaultSameDeviceChecker.create(context, api, logger);
    }

}
