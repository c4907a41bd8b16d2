/*
 * Picks the environment-variable provider for a backup destination. It first loads the
 * destination's full details by type and GUID, using a BackupDestinationFactory built on the given
 * fetcher. It then switches on the destination type to wrap those details in a matching provider.
 * Types with no case of their own fall back to a provider that yields no variables.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestinationFactory;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestinationFetcher;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.env.FileSystemEnvVariablesProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.env.NetbackupEnvVariablesProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.env.NetworkerEnvVariablesProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.env.S3EnvVariablesProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.env.SwiftEnvVariablesProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.env.TsmEnvVariablesProvider;

public final class DataDestinationEnvVariablesProviderFactory {

  /**
   * Builds the provider for one destination. The detail lookup always runs before the switch, so
   * it also runs for types that end up with the empty provider.
   */
  public static DataDestinationEnvVariablesProvider create(BackupDestinationFetcher fetcher, BackupDestination backupDestination) {
    // A null backupDestination fails here with a NullPointerException, before any lookup is made.
    BackupDestinationType type = backupDestination.getType();
    DataDestinationEnvVariablesProvider provider;
    BackupDestinationFactory factory = BackupDestinationFactory.toTest(fetcher);
    // The returned details have a concrete class that must match the type. Each case below casts
    // to that class, and a mismatch throws ClassCastException.
    final var bd = factory.getDetailsByGuidAndBackupDestinationType(type, backupDestination.getGuid());

    // FILESYSTEM, ISOLAYER, RUBRIK and VSTOR all fall through to the same file-system provider.
    // Their details are therefore expected to be FileSystemBackupDestination instances.
    switch (type) {
      case FILESYSTEM:
      case ISOLAYER:
      case RUBRIK:
      case VSTOR:
        provider = FileSystemEnvVariablesProvider.create((FileSystemBackupDestination) bd);
        break;
      case S3:
        provider = S3EnvVariablesProvider.create((AmazonS3BackupDestination) bd);
        break;
      // IMPOSSIBLECLOUD reuses the S3 provider. The only difference from the S3 case is the class
      // its details are cast to.
      case IMPOSSIBLECLOUD:
        provider = S3EnvVariablesProvider.create((ImpossibleCloudBackupDestination) bd);
        break;
      case SWIFT:
        provider = SwiftEnvVariablesProvider.create((SwiftBackupDestination) bd);
        break;
      case NETBACKUP:
        provider = NetbackupEnvVariablesProvider.create((NetBackupBackupDestination) bd);
        break;
      case NETWORKER:
        provider = NetworkerEnvVariablesProvider.create((NetWorkerBackupDestination) bd);
        break;
      case ISP:
        provider = TsmEnvVariablesProvider.create((IspBackupDestination) bd);
        break;
      // Any type not listed, including ones added to the enum later, silently gets no environment
      // variables rather than an error.
      default:
        provider = EmptyDataDestinationEnvVariablesProvider.create();
        break;
    }

    return provider;
  }

  /**
   * Private constructor: the class is used only through its static factory method.
   */
  private DataDestinationEnvVariablesProviderFactory() {
  }
}
