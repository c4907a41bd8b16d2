/*
 * Port for collecting zfs metadata in three forms: validation flags for a zpool, the device and
 * RAID layout of a destination, and the destination's space totals. Only validation takes the
 * command; the other two take just the destination path.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsBackupDestinationMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsBetbMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model.ZfsValidateMetadata;

public interface ZfsCollectZpoolMetadataUseCase {

    ZfsValidateMetadata collectMetadataForValidation(ZfsCollectZpoolMetadataCommand command);

    ZfsBetbMetadata collectMetadataForBetb(String backupDestinationPath);

    ZfsBackupDestinationMetadata collectMetadataForBackupDestination(String backupDestinationPath);
}
