/*
 * Lists the ways a Nutanix import can fail, each constant carrying a readable default message. The
 * constant's own name serves as its error code, so renaming a constant changes the code reported
 * upward.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum NutanixImportErrorCode implements ErrorCodeWithMessage {
    IMPORT_FAILED("Import failed"),
    INVALID_COMMAND("Invalid command"),
    MISSING_IMPORT_STORAGE_ID("Missing import storage ID"),
    MISSING_VM_METADATA_FILE("VM metadata file is missing"),
    MISSING_VOLUME_GROUP_METADATA_FILE("Volume Group metadata file is missing"),
    COULD_NOT_READ_VM_METADATA("Could not read vm metadata file"),
    COULD_NOT_READ_VOLUME_GROUP_METADATA("Could not read volume group metadata file"),
    NOT_FOUND_BOOTABLE_DEVICE("Not found bootable device");

    @Override
    public String getErrorCode() {
        return name();
    }

    /**
     * Set from each constant's argument by the Lombok-generated constructor.
     */
    private final String defaultMessage;

    @Override
    public String getDefaultMessage() {
        return defaultMessage;
    }
}
