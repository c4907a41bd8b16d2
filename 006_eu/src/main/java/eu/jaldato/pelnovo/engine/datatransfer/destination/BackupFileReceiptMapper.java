/*
 * Declares a per-provider mapper that turns a backup file plus a destination artifact receipt into
 * a backup file, identified by a provider id string.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

public interface BackupFileReceiptMapper {

    String DIRECT_TRANSFER_CONFIG = "DirectTransfer";

    String providerId();

    BackupFile apply(BackupFile file, DestinationArtifactReceipt receipt);
}
