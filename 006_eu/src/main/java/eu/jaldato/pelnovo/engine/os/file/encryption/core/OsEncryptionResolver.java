package eu.jaldato.pelnovo.engine.os.file.encryption.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

public class OsEncryptionResolver {
    public static final int DEFAULT_VALUE_NONE_ENCRYPTION = 0;

    public static OsEncryptionResolver of() {
        return new OsEncryptionResolver();
    }

    /**
     * The information about the encryption can be found in {@link MetadataDTO}
     * on metadata level (cloud object) or {@link StorageSession} (physical machine).
     *
     * @param task     original restoration {@link Task}
     * @param metadata selected {@link MetadataDTO} for restoring
     * @return information about encryption type
     */
    public int resolve(Task task, MetadataDTO metadata) {
        ProtectedEntityType protectedEntityType = task.getProtectedEntity().getType();
        // Cloud entities keep the encryption on each metadata object, while other entities take it
        // from the storage session.
        return protectedEntityType.isCloud() ? metadata.getEncryption() : metadata.getStorageSession().getEncryption();
    }

    /**
     * Using backup provider if the selected backup destination use encryption.
     *
     * @param backupProvider selected backup provider
     * @return information about encryption type
     */
    public int resolve(IBackupProvider backupProvider) {
        // When the destination has encryption disabled, the provider's variant is ignored and 0
        // (no encryption) is returned.
        return backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : DEFAULT_VALUE_NONE_ENCRYPTION;
    }
}
