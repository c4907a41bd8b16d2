package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.FileSystemDeviceVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command.DeviceVerificationCommand;

/**
 * FileSystemDeviceVerificationException is unchecked, so the throws clause only documents it.
 * Callers are not forced to catch it.
 */
public interface DeviceVerificationUseCase {
    /**
     * Verifies the device described by the command.
     * @param command command with data
     * @throws FileSystemDeviceVerificationException thrown in case of errors
     */
    void verify(DeviceVerificationCommand command) throws FileSystemDeviceVerificationException;
}
