/*
 * Variant of the S3 destination that differs only in its type and in where its access keys come
 * from.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class ImpossibleCloudBackupDestination extends AmazonS3BackupDestination {

    public ImpossibleCloudBackupDestination() {
        type = BackupDestinationType.IMPOSSIBLECLOUD;
    }

    /**
     * Reads the keys through a repository call specific to this type, using the destination's
     * guid, with no caching here.
     */
    @Override
    public AmazonKeys fetchAmazonS3Keys() {
        return Registry.repo().backupDestination().getImpossibleCloudKeys(getGuid());
    }

}
