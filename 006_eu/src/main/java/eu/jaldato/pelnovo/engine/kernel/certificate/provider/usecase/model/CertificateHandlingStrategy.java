/*
 * Chooses how TLS certificates are treated when connecting to a hypervisor, hypervisor manager,
 * storage provider or backup destination, and exposes whether the SSL check is skipped. Each
 * domain-object overload reads the trust-all flag and the relevant type from its argument and
 * funnels into the six-argument from. That method returns TRUST_ALL_CERTS_OPTION whenever the flag
 * is set, and otherwise switches on the chain source type and asks the matching type whether it
 * supports certificates. Only CERTIFICATE_HANDLING_SUPPORTED keeps checking on. A null type for
 * the chosen branch raises IllegalArgumentException, and an unhandled source type raises
 * IllegalStateException.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;

import org.jetbrains.annotations.NotNull;

public enum CertificateHandlingStrategy {
    /**
     * {@code shouldSkipSSLCertificateCheck == true} is for insecure https client that trusts everything.
     */
    TRUST_ALL_CERTS_OPTION(true),
    /**
     * Returned when the relevant type reports no certificate support. Like trust-all it sets the
     * skip flag, so the two constants differ only in which rule chose them.
     */
    CERTIFICATE_HANDLING_NOT_SUPPORTED(true),
    /**
     * The only constant whose skip flag is false.
     */
    CERTIFICATE_HANDLING_SUPPORTED(false);

    /**
     * Fixed per constant by the constructor and never changed.
     */
    private final boolean shouldSkipSSLCertificateCheck;

    /**
     * The task may be null, which leaves the manager and storage types null. For a HYPERVISOR
     * source, support is then decided by the hypervisor type alone. The hypervisor itself is
     * dereferenced and must not be null.
     */
    public static CertificateHandlingStrategy from(
            Task task, Hypervisor hypervisor, TrustedCertificateChainSourceType trustedCertificateChainSourceType) {
        HypervisorManagerType hypervisorManagerType = null;
        StorageProviderType   storageProviderType = null;
        if (task != null) {
            hypervisorManagerType = task.getHypervisorManagerType();
            storageProviderType = task.getStorageProviderType();
        }
        return from(hypervisor.isTrustAllCerts(), hypervisorManagerType, hypervisor.getType(), storageProviderType, null,
                trustedCertificateChainSourceType);
    }

    /**
     * No manager type is passed, so for a HYPERVISOR source the hypervisor type alone decides
     * support.
     */
    public static CertificateHandlingStrategy from(Hypervisor hypervisor, TrustedCertificateChainSourceType trustedCertificateChainSourceType) {
        return from(hypervisor.isTrustAllCerts(), null, hypervisor.getType(), null, null,
                trustedCertificateChainSourceType);
    }

    public static CertificateHandlingStrategy from(
            Task task, HypervisorManager hypervisorManager, TrustedCertificateChainSourceType trustedCertificateChainSourceType) {
        return from(hypervisorManager.isTrustAllCerts(), hypervisorManager.getType(), null, null, null,
                trustedCertificateChainSourceType);
    }

    /**
     * Supplies only the manager type, so HYPERVISOR_MANAGER is the one source type this overload
     * resolves without a null-type IllegalArgumentException, unless trust-all is set.
     */
    public static CertificateHandlingStrategy from(HypervisorManager hypervisorManager, TrustedCertificateChainSourceType trustedCertificateChainSourceType) {
        return from(hypervisorManager.isTrustAllCerts(), hypervisorManager.getType(), null, null, null,
                trustedCertificateChainSourceType);
    }

    public static CertificateHandlingStrategy from(
            Task task, StorageProvider storageProvider, TrustedCertificateChainSourceType trustedCertificateChainSourceType) {
        // Only a STORAGE_PROVIDER source resolves here; any other branch finds its type null and
        // throws.
        return from(storageProvider.isTrustAllCerts(), null, null, storageProvider.getType(), null,
                trustedCertificateChainSourceType);
    }

    public static CertificateHandlingStrategy from(Task task, BackupDestination backupDestination,
                                                   TrustedCertificateChainSourceType trustedCertificateChainSourceType) {
        // Only a BACKUP_DESTINATION source resolves here; any other branch finds its type null and
        // throws.
        return from(backupDestination.isTrustAllCerts(), null, null, null, backupDestination.getType(), trustedCertificateChainSourceType);
    }

    public static CertificateHandlingStrategy from(
            boolean trustAllCertsOption,
            HypervisorManagerType hypervisorManagerType,
            HypervisorType hypervisorType,
            StorageProviderType storageProviderType,
            BackupDestinationType backupDestinationType,
            TrustedCertificateChainSourceType trustedCertificateChainSourceType) {

        // Checked before the switch, so when the flag is true no type is examined and even a null
        // or unlisted source type returns without error.
        if (trustAllCertsOption) {
            return TRUST_ALL_CERTS_OPTION;
        }

        CertificateHandlingStrategy certificateHandlingStrategy;

        // A null source type reaching this switch raises NullPointerException, as Java does for
        // switching on a null enum.
        switch (trustedCertificateChainSourceType) {
            case HYPERVISOR:
                // The only branch that uses two types; the manager type may be null here, and then
                // it does not block support.
                certificateHandlingStrategy = getCertificateHandlingStrategy(hypervisorManagerType, hypervisorType);
                break;
            case HYPERVISOR_MANAGER:
                certificateHandlingStrategy = getCertificateHandlingStrategy(hypervisorManagerType);
                break;
            case STORAGE_PROVIDER:
                certificateHandlingStrategy = getCertificateHandlingStrategy(storageProviderType);
                break;
            case BACKUP_DESTINATION:
                certificateHandlingStrategy = getCertificateHandlingStrategy(backupDestinationType);
                break;
            // Reached by any other constant of the source-type enum.
            default:
                throw new IllegalStateException("Unexpected value: " + trustedCertificateChainSourceType);
        }

        return certificateHandlingStrategy;
    }

    /**
     * Resolves only manager and storage sources. HYPERVISOR or BACKUP_DESTINATION fall to the
     * default and throw IllegalStateException when trust-all is off.
     */
    public static CertificateHandlingStrategy from(
            boolean trustAllCertsOption,
            HypervisorManagerType hypervisorManagerType,
            StorageProviderType storageProviderType,
            TrustedCertificateChainSourceType trustedCertificateChainSourceType) {

        if (trustAllCertsOption) {
            return TRUST_ALL_CERTS_OPTION;
        }

        CertificateHandlingStrategy certificateHandlingStrategy;

        switch (trustedCertificateChainSourceType) {
            case HYPERVISOR_MANAGER:
                certificateHandlingStrategy = getCertificateHandlingStrategy(hypervisorManagerType);
                break;
            case STORAGE_PROVIDER:
                certificateHandlingStrategy = getCertificateHandlingStrategy(storageProviderType);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + trustedCertificateChainSourceType);
        }

        return certificateHandlingStrategy;
    }

    /**
     * Takes no source type and always resolves as a hypervisor manager, throwing if the type is
     * null and trust-all is off.
     */
    public static CertificateHandlingStrategy from(
            boolean trustAllCertsOption,
            HypervisorManagerType hypervisorManagerType) {

        if (trustAllCertsOption) {
            return TRUST_ALL_CERTS_OPTION;
        }
        return getCertificateHandlingStrategy(hypervisorManagerType);
    }

    @NotNull
    private static CertificateHandlingStrategy getCertificateHandlingStrategy(BackupDestinationType backupDestinationType) {
        // The explicit check gives a message that names the missing type, instead of a
        // NullPointerException from isSupportsCertificates.
        if (backupDestinationType == null) {
            throw new IllegalArgumentException("Backup destination type cannot be null");
        }
        if (backupDestinationType.isSupportsCertificates()) {
            return CERTIFICATE_HANDLING_SUPPORTED;
        }
        return CERTIFICATE_HANDLING_NOT_SUPPORTED;
    }

    @NotNull
    private static CertificateHandlingStrategy getCertificateHandlingStrategy(StorageProviderType storageProviderType) {
        if (storageProviderType == null) {
            throw new IllegalArgumentException("Storage provider type cannot be null");
        }
        if (storageProviderType.isSupportsCertificates()) {
            return CERTIFICATE_HANDLING_SUPPORTED;
        }
        return CERTIFICATE_HANDLING_NOT_SUPPORTED;
    }

    @NotNull
    private static CertificateHandlingStrategy getCertificateHandlingStrategy(HypervisorManagerType hypervisorManagerType) {
        if (hypervisorManagerType == null) {
            throw new IllegalArgumentException("Hypervisor manager type cannot be null");
        }
        if (hypervisorManagerType.isSupportsCertificates()) {
            return CERTIFICATE_HANDLING_SUPPORTED;
        }
        return CERTIFICATE_HANDLING_NOT_SUPPORTED;
    }

    @NotNull
    private static CertificateHandlingStrategy getCertificateHandlingStrategy(
            HypervisorManagerType hypervisorManagerType, HypervisorType hypervisorType) {
        // Only the hypervisor type is required here; the manager type is optional and handled in
        // isCertificateHandlingSupportedByHypervisor.
        if (hypervisorType == null) {
            throw new IllegalArgumentException("Hypervisor type cannot be null");
        }
        if (isCertificateHandlingSupportedByHypervisor(hypervisorType, hypervisorManagerType)) {
            return CERTIFICATE_HANDLING_SUPPORTED;
        }
        return CERTIFICATE_HANDLING_NOT_SUPPORTED;
    }

    private static boolean isCertificateHandlingSupportedByHypervisor(HypervisorType hypervisorType, HypervisorManagerType hypervisorManagerType) {
        // If the hypervisor supports certificates and there is no manager, the result is true. If
        // the hypervisor supports them but the manager does not, the result is false. If the
        // hypervisor does not support them, the result is false whatever the manager reports.
        return hypervisorType.isSupportsCertificates() && (hypervisorManagerType == null || hypervisorManagerType.isSupportsCertificates());
    }

    /**
     * Enum constructors are implicitly private, so the three constants are the only instances.
     */
    CertificateHandlingStrategy(boolean shouldSkipSSLCertificateCheck) {
        this.shouldSkipSSLCertificateCheck = shouldSkipSSLCertificateCheck;
    }

    public boolean isShouldSkipSSLCertificateCheck() {
        return shouldSkipSSLCertificateCheck;
    }
}
