/*
 * Catalogue of failure codes for Verge export and import, each pairing a constant name with a
 * default human-readable message exposed through the ErrorCodeWithMessage accessors. Callers pass
 * a constant to VergeException to tag a failure, and the id wrappers in this package use
 * IMPORT_FAILED for blank values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;

public enum VergeErrorCode implements ErrorCodeWithMessage {

    EXPORT_FAILED("Export failed"),
    /**
     * Used by VergeVolumeId.of and VergeNfsShareId.of when they are given a null or blank value;
     * they pass their own message "Value is null or empty" along with this code.
     */
    IMPORT_FAILED("Import failed"),
    INTERNAL_ERROR(""),
    EXPORT_FROM_VERGE_IS_NOT_POSSIBLE("Exporting Data from Verge is not possible"),
    COULD_NOT_RUN_EXPORT_VM("Could not run export VM"),
    COULD_NOT_VALIDATE_EXPORT_STATUS("Could not validate export status"),
    COULD_NOT_MOUNT_VERGE_VOLUME("Could not mount Verge volume"),
    COULD_NOT_UMOUNT_VERGE_VOLUME("Could not umount Verge volume"),
    COULD_NOT_GENERATE_BACKUP_NAME("Could not generate backup name"),
    COULD_NOT_FIND_NAS_SERVICE("Could not find NAS service"),
    COULD_NOT_FIND_VIRTUAL_MACHINE("Could not find virtual machine"),
    COULD_NOT_CREATE_VOLUME("Could not create volume"),
    COULD_NOT_CREATE_NFS_SHARE("Could not create NFS share"),
    COULD_NOT_FIND_VOLUME_VM_EXPORT("Could not find volume VM export"),
    COULD_NOT_COPY_FILE("Could not copy file"),
    COULD_NOT_CREATE_DIRECTORY("Could not create directory"),
    COULD_NOT_LIST_EXPORT_FILES("Could not list export files"),
    COULD_NOT_FIND_METADATA_FILE("Could not find metadata file"),
    COULD_NOT_READ_METADATA_FILE("Could not read metadata file"),
    METADATA_FILE_IS_EMPTY("Exported metadata file is empty"),
    METADATA_FILE_TIMEOUT("Timeout occurred while waiting for metadata file"),
    METADATA_FILE_IS_NULL("Exported metadata file is null"),
    COULD_NOT_FIND_DISK_FILE("Could not find disk file"),
    DISK_SIZE_MISMATCH("Disk size mismatch"),
    COULD_NOT_MODIFY_METADATA("Could not modify metadata"),
    COULD_NOT_FETCH_DISK_STAT("Could not fetch disk stat"),
    COULD_NOT_EXPORT_DISK_STAT("Could not export disk stat"),
    COULD_NOT_EXPORT_DISK_HASH("Could not export disk hash"),
    COULD_NOT_EXPORT_DISK_CBT("Could not export disk CBT"),
    COULD_NOT_RESTORE_FILES_FOR_INC("Could not restore files required for incremental export"),
    COULD_NOT_FIND_HASH_FILE_FOR_DISK("Could not find hash file for disk"),
    COULD_NOT_MERGE_CBT_FILES("Could not merge cbt files"),
    NAS_SERVICE_HAS_NFS4_DISABLED("NAS service has NFS4 disabled"),
    NAS_SERVICE_IS_NOT_RUNNING("NAS service is not running"),
    TIMEOUT_WHILE_WAITING_FOR_NAS_SERVICE_START("Timeout occurred while waiting for NAS service to start"),
    NAS_SERVICE_NETWORK_IS_MISSING("NAS Service network is missing in Verge Hypervisor/Hypervisor Manager"),
    VM_DOES_NOT_ALLOW_EXPORT("VM does not allow export"),
    VM_IS_NOT_IN_VALID_STATE("VM is not in valid state (Should be Running or Stopped"),
    TIMEOUT_WHILE_WAITING_FOR_VOLUME_START("Timeout occurred while waiting for volume to start"),
    TIMEOUT_WHILE_WAITING_FOR_VOLUME_STOP("Timeout occurred while waiting for volume to stop"),
    TIMEOUT_WHILE_WAITING_FOR_NFS_SHARE_STOP("Timeout occurred while waiting for NFS share to stop"),
    TIMEOUT_WHILE_WAITING_FOR_NFS_SHARE_START("Timeout occurred while waiting for NFS share to start"),
    METADATA_FILE_CONTAINS_ONLY_ZEROES("Exported metadata file contains only zeroes");

    /**
     * Fixed for each constant at declaration. No setter exists, so a message can only change by
     * editing the constant list above.
     */
    private final String defaultMessage;

    @Override
    public String getErrorCode() {
        return name();
    }

    /**
     * Enum constructor, run once for each constant when the enum class is initialised.
     */
    VergeErrorCode(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    @Override
    public String getDefaultMessage() {
        return defaultMessage;
    }
}
