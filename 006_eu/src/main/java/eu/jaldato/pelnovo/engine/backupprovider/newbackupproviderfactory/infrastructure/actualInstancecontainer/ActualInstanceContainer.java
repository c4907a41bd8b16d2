/*
 * Keyed store of live backup provider instances, looked up, added and removed by internal id, with
 * a view of every entry at once.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.actualInstancecontainer;

import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.util.Map;

public interface ActualInstanceContainer {

  IBackupProvider get(String backupProviderInternalId);

  void put(String backupProviderInternalId, IBackupProvider backupProvider);

  void remove(String backupProviderInternalId);

  Map<String, IBackupProvider> getAllBackupProviders();

}
