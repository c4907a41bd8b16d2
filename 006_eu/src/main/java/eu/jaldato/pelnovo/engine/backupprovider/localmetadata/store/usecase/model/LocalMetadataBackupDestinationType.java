/*
 * Maps the engine's legacy BackupDestinationType, together with a mounted flag, onto three
 * local-metadata destination categories. SYNTHETICDDBOOST has its own category, seven other types
 * split on the flag, and every remaining type is rejected.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType.FILESYSTEM;
import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType.ISOLAYER;
import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType.RUBRIK;
import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType.SYNTHETIC9LIVESDATA;
import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType.SYNTHETICDDBOOST;
import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType.SYNTHETICXFS;
import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType.SYNTHETICZFS;
import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType.VSTOR;
import static java.lang.Boolean.TRUE;
import static java.util.Arrays.asList;

public enum LocalMetadataBackupDestinationType {
    DATA_DOMAIN,
    MOUNTED_FILESYSTEM,
    LOCAL_FILESYSTEM;

    /**
     * SYNTHETICDDBOOST gives DATA_DOMAIN whatever isMounted holds. For a listed type, false gives
     * LOCAL_FILESYSTEM and true gives MOUNTED_FILESYSTEM, while a null isMounted is unboxed by the
     * negation and throws NullPointerException. A null or unlisted type throws
     * IllegalArgumentException, and isMounted is never read in that case.
     */
    @SuppressWarnings("all")
    public static LocalMetadataBackupDestinationType fromLegacyType(BackupDestinationType type,
                                                                    Boolean isMounted) {
        if (type == SYNTHETICDDBOOST)
            return DATA_DOMAIN;

        if (containRequiredType(type) && TRUE.equals(!isMounted))
            return LOCAL_FILESYSTEM;

        if (containRequiredType(type))
            return MOUNTED_FILESYSTEM;

        throw new IllegalArgumentException("Cannot create enum from " + type + " - Unsupported backup destination type");
    }

    /**
     * Tests membership in the seven types accepted as file systems, rebuilding the list on each
     * call.
     */
    private static boolean containRequiredType(BackupDestinationType type) {
        return asList(
                FILESYSTEM,
                SYNTHETICZFS,
                SYNTHETICXFS,
                SYNTHETIC9LIVESDATA,
                VSTOR,
                ISOLAYER,
                RUBRIK
        ).contains(type);
    }
}
