/*
 * No-op device checker: check registers no event, so the destination stays unmarked as the same
 * device.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DeviceChecker;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;

class EmptyDeviceChecker implements DeviceChecker {

    @Override
    public void check(final EventRegistry eventRegistry) {

    }

}
