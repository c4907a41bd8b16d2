/*
 * Holds validation metadata and turns three flags (ZFS configured, zpool exists, deduplication
 * enabled) into a specific exception when a flag is false. The checks only read the stored
 * metadata, so they can run in any order and repeat with the same result.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core.exception.DeduplicationStatusException;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core.exception.ZfsConfigurationException;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core.exception.ZpoolNotExistException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsValidateMetadata;

import java.util.Objects;

class ZfsFileSystemValidator {

    private final ZfsValidateMetadata validationMetadata;

    /**
     * A false flag throws, and a true flag returns with no side effect, which lets callers log
     * success right after each call.
     */
    void checkConfiguration() {
        if (!validationMetadata.isZfsConfigured()) {
            throw ZfsConfigurationException
                .of("Configuration is invalid - probably no zfs was setup on virtual machine");
        }
    }

    void checkZpool() {
        if (!validationMetadata.isZpoolExist())
            throw ZpoolNotExistException
                .of("Initialization is impossible - could not find zpool with saved name");
    }

    void checkDeduplication() {
        if (!validationMetadata.isDeduplicationEnable())
            throw DeduplicationStatusException
                .of("Deduplication status is prohibited for current zfs, it required to be enable");
    }

    /**
     * Rejects null metadata up front, so the check methods can read it without their own null
     * checks.
     */
    static ZfsFileSystemValidator of(ZfsValidateMetadata validationMetadata) {
        Objects.requireNonNull(validationMetadata, "Validation metadata cannot be null");

        return new ZfsFileSystemValidator(validationMetadata);
    }

    private ZfsFileSystemValidator(ZfsValidateMetadata validationMetadata) {
        this.validationMetadata = validationMetadata;
    }
}
