/*
 * Contract for building backup provider instances, with one creation method per kind of backup
 * destination, each given the destination's internal id and returning the provider for it. The
 * caller decides which method to call, because nothing in this contract picks a method from a type
 * value.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancefactory;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

public interface BackupProviderInstanceFactory {

  IBackupProvider createTsmBackupProvider(String backupDestinationInternalId);

  /**
   * Takes the destination type as well as the id, so this one creation method can serve more than
   * one BackupDestinationType, and the S3 method below does the same.
   */
  IBackupProvider createSyntheticBackupProvider(String backupDestinationInternalId, BackupDestinationType type);

  IBackupProvider createRubrikBackupProvider(String backupDestinationInternalId);

  IBackupProvider createFilesystemBackupProvider(String backupDestinationInternalId);

  IBackupProvider createNetBackupBackupProvider(String backupDestinationInternalId);

  IBackupProvider createNetBackupV2BackupProvider(String backupDestinationInternalId);

  IBackupProvider createNetworkerBackupProvider(String backupDestinationInternalId);

  IBackupProvider createS3BackupProvider(String backupDestinationInternalId, BackupDestinationType type);

  IBackupProvider createSwiftBackupProvider(String backupDestinationInternalId);

  IBackupProvider createAzureBackupProvider(String backupDestinationInternalId);

  IBackupProvider createGcsBackupProvider(String backupDestinationInternalId);

  IBackupProvider createAvamarBackupProvider(String backupDestinationInternalId);

  IBackupProvider createDataProtectorBackupProvider(String backupDestinationInternalId);

  IBackupProvider createTapePoolBackupProvider(String backupDestinationInternalId);

}
