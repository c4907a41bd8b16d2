/*
 * Turns the engine's configured backup destination into a data-transfer Destination for a given
 * role and task. create() checks its inputs, derives the DestinationId from the destination GUID,
 * and then dispatches on the destination type. Filesystem-like types go through the NIO
 * configuration mapper and factory, NetBackup V2 goes through the NetBackup pair, and any other
 * type fails. The public constructor wires NioDestinations::create and
 * NetBackupDestinations::create as the factories, while the package-private one accepts any
 * factories.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.destination.api.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.NetBackupDestinationConfiguration;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.NetBackupDestinations;
import eu.jaldato.pelnovo.datatransfer.destination.nio.NioDestinationConfiguration;
import eu.jaldato.pelnovo.datatransfer.destination.nio.NioDestinations;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.util.Objects;

public final class EngineDestinationRouter {

  private final NioDestinationConfigurationMapper nioConfigurationMapper;
  private final NetBackupDestinationConfigurationMapper netBackupConfigurationMapper;
  private final NioDestinationFactory nioDestinationFactory;
  private final NetBackupDestinationFactory netBackupDestinationFactory;

  public EngineDestinationRouter(
      NioDestinationConfigurationMapper nioConfigurationMapper,
      NetBackupDestinationConfigurationMapper netBackupConfigurationMapper
  ) {
    this(
        nioConfigurationMapper,
        netBackupConfigurationMapper,
        NioDestinations::create,
        NetBackupDestinations::create
    );
  }

  /**
   * All four collaborators are required, so a null one fails at construction rather than at the
   * first create() call.
   */
  EngineDestinationRouter(
      NioDestinationConfigurationMapper nioConfigurationMapper,
      NetBackupDestinationConfigurationMapper netBackupConfigurationMapper,
      NioDestinationFactory nioDestinationFactory,
      NetBackupDestinationFactory netBackupDestinationFactory
  ) {
    this.nioConfigurationMapper = Objects.requireNonNull(
        nioConfigurationMapper, "NIO configuration mapper cannot be null");
    this.netBackupConfigurationMapper = Objects.requireNonNull(
        netBackupConfigurationMapper, "NetBackup configuration mapper cannot be null");
    this.nioDestinationFactory = Objects.requireNonNull(
        nioDestinationFactory, "NIO destination factory cannot be null");
    this.netBackupDestinationFactory = Objects.requireNonNull(
        netBackupDestinationFactory, "NetBackup destination factory cannot be null");
  }

  /**
   * Router with fresh default mappers and the library factories from the public constructor.
   */
  public static EngineDestinationRouter supported() {
    return new EngineDestinationRouter(
        new NioDestinationConfigurationMapper(),
        new NetBackupDestinationConfigurationMapper());
  }

  public Destination create(IBackupProvider backupProvider, DestinationRole role, Task task) {
    Objects.requireNonNull(backupProvider, "backup provider cannot be null");
    Objects.requireNonNull(role, "destination role cannot be null");
    Objects.requireNonNull(task, "task cannot be null");

    // The provider must have a destination and the destination must have a type; either missing
    // fails with a NullPointerException carrying these messages.
    BackupDestination backupDestination = Objects.requireNonNull(
        backupProvider.getBackupDestination(), "backup provider has no backup destination");
    BackupDestinationType type = Objects.requireNonNull(
        backupDestination.getType(), "backup destination has no type");
    // Computed before the switch, so a blank GUID raises IllegalArgumentException even when the
    // type is unsupported.
    DestinationId id = destinationId(backupDestination);
    return switch (type) {
      // FILESYSTEM and SYNTHETICXFS share the NIO destination, and the mapper receives the whole
      // provider and the task to build its configuration.
      case FILESYSTEM, SYNTHETICXFS -> nioDestinationFactory.create(
          id, role, nioConfigurationMapper.map(backupProvider, task));
      case NETBACKUP_V2 -> netBackupDestinationFactory.create(
          id, role, netBackupConfigurationMapper.map(backupProvider, task));
      // Unlisted types fail here, and the message appends the destination GUID, role and task
      // GUID, for example " (destination abc, role R, task <unknown>)" when the task has no GUID.
      default -> throw new UnsupportedOperationException(
          "Data-transfer destination is not implemented for backup destination type "
              + type + context(backupDestination, role, task));
    };
  }

  private DestinationId destinationId(BackupDestination backupDestination) {
    String guid = backupDestination.getGuid();
    if (guid == null || guid.isBlank()) {
      throw new IllegalArgumentException("backup destination GUID cannot be blank");
    }
    return new DestinationId(guid);
  }

  private String context(
      BackupDestination backupDestination,
      DestinationRole role,
      Task task
  ) {
    // The destination GUID was already checked as non-blank in create(), so only the task GUID can
    // fall back to "<unknown>" in practice.
    return " (destination " + identifier(backupDestination.getGuid())
        + ", role " + role + ", task " + identifier(task.getGuid()) + ")";
  }

  private String identifier(String identifier) {
    return identifier == null || identifier.isBlank() ? "<unknown>" : identifier;
  }

  /**
   * Shaped so that NioDestinations::create fits as a method reference, which lets the
   * package-private constructor take another builder.
   */
  @FunctionalInterface
  interface NioDestinationFactory {
    Destination create(
        DestinationId id,
        DestinationRole role,
        NioDestinationConfiguration configuration
    );
  }

  @FunctionalInterface
  interface NetBackupDestinationFactory {
    Destination create(
        DestinationId id,
        DestinationRole role,
        NetBackupDestinationConfiguration configuration
    );
  }
}
