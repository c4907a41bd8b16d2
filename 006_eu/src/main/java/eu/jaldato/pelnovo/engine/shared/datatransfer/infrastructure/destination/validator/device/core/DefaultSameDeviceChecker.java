/*
 * Decides whether the backup destination path and the staging path sit on the same device, and if
 * so registers a DestinationCapabilitiesMarkAsTheSameDeviceEvent. Otherwise it only logs at debug
 * level. Both paths are resolved through DeviceCheckerApi, then "stat -c %d" prints one device id
 * per path, and exactly two equal lines count as the same device. An empty path holder, an
 * IOException or a CmdExecException is treated as a different device, so check does not throw for
 * those cases.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.core;

import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DeviceChecker;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DestinationCapabilitiesMarkAsTheSameDeviceEvent;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.infrastructure.interfaces.DeviceCheckerApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.Logger;

class DefaultSameDeviceChecker implements DeviceChecker {

    private final DestinationTransferSession context;
    private final DeviceCheckerApi api;
    /**
     * The logger is injected so tests can pass their own through the factory's createTest.
     */
    private final Logger log;

    @Override
    public void check(final EventRegistry eventRegistry) {
        // The decision happens first, and only a true result touches the event registry.
        final boolean isTheSameDevice = checkIsTheSameDevice();
        if (isTheSameDevice) {
            markAsTheSameDevice(eventRegistry);
        } else {
            logIsNotTheSameDevice();
        }
    }

    private void logIsNotTheSameDevice() {
        final DestinationWriteContext pathHolder = context.pathHolder();
        // The log labels the backup destination path as Source and the staging path as
        // Destination.
        log.debug("[DataTransfer][SameDeviceChecker] -> Source: {} and Destination: {} | is NOT the same device",
                pathHolder.backupDestinationPath(),
                pathHolder.stagingPath());
    }

    private void markAsTheSameDevice(final EventRegistry eventRegistry) {
        final DestinationWriteContext pathHolder = context.pathHolder();
        log.debug("[DataTransfer][SameDeviceChecker] -> Source: {} and Destination: {} | is the same device",
                pathHolder.backupDestinationPath(),
                pathHolder.stagingPath());
        eventRegistry.registerEvent(DestinationCapabilitiesMarkAsTheSameDeviceEvent.create(context));
    }

    private boolean checkIsTheSameDevice() {
        final DestinationWriteContext pathHolder = context.pathHolder();
        // With no paths to compare, no command runs and the result is a different device.
        if (pathHolder.isEmpty()) {
            return false;
        }
        String executeOutput;
        try {
            // Both paths are resolved through the API before stat sees them, so stat compares the
            // resolved locations rather than the raw strings.
            final String sourceCanonicalPath = api.canonicalPath(pathHolder.backupDestinationPath());
            final String destinationCanonicalPath = api.canonicalPath(pathHolder.stagingPath());
            // stat prints one device id per path; equal ids mean the same device
            final List<String> cmd = new ArrayList<>(Arrays.asList("stat", "-c", "%d", sourceCanonicalPath, destinationCanonicalPath));
            // The API returns the command's whole output as one string, which is split below.
            executeOutput = api.execute(cmd);
        } catch (IOException | CmdExecException e) {
            log.error("[DataTransfer][SameDeviceChecker] -> Checking is the same device failed", e);
            // A failed lookup returns false, so no event is registered; check then also logs the
            // paths as not the same device.
            return false;
        }
        // Splitting on the platform line separator: "2049\n2049" gives two equal lines, so the
        // result is true, while "2049\n64768" gives false. String.split drops trailing empty
        // strings, so a final newline still leaves two lines, and any other line count gives
        // false.
        final String[] lines = executeOutput.split(System.lineSeparator());
        return lines.length == 2 && lines[0].equals(lines[1]);
    }

    public static DefaultSameDeviceChecker create(final DestinationTransferSession context,
                                                  final DeviceCheckerApi api,
                                                  final Logger log) {
        return new DefaultSameDeviceChecker(context, api, log);
    }

    private DefaultSameDeviceChecker(final DestinationTransferSession context,
                                     final DeviceCheckerApi api,
                                     final Logger log) {
        this.context = context;
        this.api = api;
        this.log = log;
    }

}
