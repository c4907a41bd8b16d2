/*
 * Exposes the hypervisor, hypervisor manager, storage provider and backup destination types a
 * command targets, and decides from the first one set, in that order, whether certificate handling
 * applies.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface CertificateHandlingCommand {

    Logger LOGGER = LogManager.getLogger(CertificateHandlingCommand.class);

    HypervisorType getHypervisorType();
    HypervisorManagerType getHypervisorManagerType();
    StorageProviderType getStorageProviderType();
    BackupDestinationType getBackupDestinationType();

    default boolean isCertificateHandlingSupported() {
        // When a hypervisor type is set, it must support certificates, and so must any manager
        // type that is also set. For example, a supporting hypervisor with a non-supporting
        // manager gives false.
        if (getHypervisorType() != null) {
            return getHypervisorType().isSupportsCertificates()
                    && (getHypervisorManagerType() == null || getHypervisorManagerType().isSupportsCertificates());
        }
        if (getHypervisorManagerType() != null) {
            return getHypervisorManagerType().isSupportsCertificates();
        }
        if (getStorageProviderType() != null) {
            return getStorageProviderType().isSupportsCertificates();
        }
        if (getBackupDestinationType() != null) {
            return getBackupDestinationType().isSupportsCertificates();
        }

        // When no type is set at all, certificate handling is treated as supported.
        return true;
    }
}
