/*
 * Declares provider lookup by guid and bulk creation of a String-keyed provider map from
 * destination records, with a nodeInit flag.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase;

import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.util.Map;
import java.util.Set;

public interface BackupProviderFactory {
    IBackupProvider getActualInstance(String guid);

    Map<String, IBackupProvider> create(Set<BackupDestinationListRecord> backupDestinations, boolean nodeInit);
}
