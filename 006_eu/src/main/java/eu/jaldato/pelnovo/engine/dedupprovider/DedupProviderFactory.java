/*
 * Checks that a deduplication provider type suits a backup destination, then builds the provider
 * for that destination. The provider type is used only for the check: every call returns a
 * VdoDedupProvider that wraps the destination as a FileSystemBackupDestination.
 */
package eu.jaldato.pelnovo.engine.dedupprovider;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.DedupProviderType;
import eu.jaldato.pelnovo.engine.dedupprovider.vdo.VdoDedupProvider;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

public class DedupProviderFactory {

    public static IDedupProvider createInstance(DedupProviderType dedupProviderType, BackupDestination backupDestination) {
        checkBdAndDedupProviderBdTypes(dedupProviderType, backupDestination.getType());
        // The cast requires a FileSystemBackupDestination; any other destination class throws
        // ClassCastException here, even after the type check has passed.
        return new VdoDedupProvider((FileSystemBackupDestination) backupDestination);
    }

    private static void checkBdAndDedupProviderBdTypes(DedupProviderType dedupProviderType, BackupDestinationType bdType) {
        // SYNTHETIC9LIVESDATA destinations are accepted without consulting the provider type's
        // supported destination types.
        if (bdType == BackupDestinationType.SYNTHETIC9LIVESDATA)
            return;
        if (!dedupProviderType.getBdTypes().contains(bdType))
            throw new ExternalAPIException(String.format("Backup destination of type %s is not compatible with deduplication provider %s", bdType.getDescription(), dedupProviderType.getDescription()));
    }

    private DedupProviderFactory() {
        // prevent instantiation
    }
}
