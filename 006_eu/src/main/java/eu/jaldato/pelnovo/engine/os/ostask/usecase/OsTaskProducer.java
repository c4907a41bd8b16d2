/*
 * Turns task requests for OS agents into tasks on the OS server. Every operation first calls
 * generateInitRequest, which fetches the minimum free space for export from the general settings
 * and the protected entity's backup policy from the OS server, then keeps only the active
 * destinations in each rule. The request factory builds the operation-specific request from the
 * task, entity, output path and these values, and the OS server client's createTask submits it;
 * its String result is returned as is. Backup alone also records a warning on the backup before
 * the task is created.
 */
package eu.jaldato.pelnovo.engine.os.ostask.usecase;

import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;
import eu.jaldato.pelnovo.engine.os.api.configuration.OsFeatureClientType;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientFactory;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientProvider;
import eu.jaldato.pelnovo.engine.os.ostask.core.OsCreateRequestFactory;
import eu.jaldato.pelnovo.engine.os.ostask.core.OsRequestFactory;

import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public class OsTaskProducer implements OsTaskProducerUseCase {

  private OsRequestFactory osRequestFactory;

  private RemoteServiceClientProvider remoteServiceClientProvider;

  /**
   * Production wiring: the create-request factory plus a client provider selected for the TASK
   * feature.
   */
  public static OsTaskProducer createProd() {
    return new OsTaskProducer(OsCreateRequestFactory.of(), RemoteServiceClientFactory.createClientProviderByFeature(OsFeatureClientType.TASK));
  }

  @Override
  public String backup(Task task, OSProtectedEntity osProtectedEntity, Backup backup, Path outputPath) {
    // The variant is read once here because it feeds both the init request and the desktop warning
    // check below.
    final var osVariant = task.getOSAgent().getOsVariant();

    final var initRequest = generateInitRequest(osVariant, osProtectedEntity);
    final var osBackupRequest = osRequestFactory.createBackupRequest(
      task,
      osProtectedEntity,
      outputPath,
      initRequest.minFreeSpaceForExport,
      initRequest.osBackupPolicy,
      initRequest.osAgentOsVariant);

    // A null backup skips the warning. It is added for desktop agents other than macOS, so a
    // Windows desktop backup gets the note about mounted file systems while a macOS desktop or a
    // non-desktop variant does not; it is sent before the task is created.
    if (!Objects.isNull(backup) && osVariant == OSVariant.DESKTOP && task.getOSAgent().getOsType() != OSType.MACOS) {
      remoteServiceClientProvider.getBackupManagerClient().addWarnings(
          backup.getGuid(),
          List.of("Mounted file systems are not protected on desktops.")
      );
    }

    return remoteServiceClientProvider.getOsServerManagerClient().createTask(osBackupRequest);
  }

  @Override
  public String restore(Task task, OSProtectedEntity osProtectedEntity, Path outputPath) {
    // Restore, download, delete, retention and destination sync follow this same pattern and
    // differ only in which factory method builds the request.
    final var initRequest = generateInitRequest(task.getOSAgent().getOsVariant(), osProtectedEntity);
    final var osRestoreRequest = osRequestFactory.createRestoreRequest(
      task,
      osProtectedEntity,
      outputPath,
      initRequest.minFreeSpaceForExport,
      initRequest.osBackupPolicy,
      initRequest.osAgentOsVariant);

    return remoteServiceClientProvider.getOsServerManagerClient().createTask(osRestoreRequest);
  }

  @Override
  public String download(Task task, OSProtectedEntity osProtectedEntity, Path outputPath) {
    final var initRequest = generateInitRequest(task.getOSAgent().getOsVariant(), osProtectedEntity);
    final var osDownloadRequest = osRequestFactory.createDownloadRequest(
      task,
      osProtectedEntity,
      outputPath,
      initRequest.minFreeSpaceForExport,
      initRequest.osBackupPolicy,
        initRequest.osAgentOsVariant);

    return remoteServiceClientProvider.getOsServerManagerClient().createTask(osDownloadRequest);
  }

  @Override
  public String delete(Task task, OSProtectedEntity osProtectedEntity, Path outputPath) {
    final var initRequest = generateInitRequest(task.getOSAgent().getOsVariant(), osProtectedEntity);
    final var osDeleteRequest = osRequestFactory.createDeleteRequest(
      task,
      osProtectedEntity,
      outputPath,
      initRequest.minFreeSpaceForExport,
      initRequest.osBackupPolicy,
      initRequest.osAgentOsVariant);

    return remoteServiceClientProvider.getOsServerManagerClient().createTask(osDeleteRequest);
  }

  @Override
  public String retention(Task task, OSProtectedEntity osProtectedEntity, Path outputPath) {
    final var initRequest = generateInitRequest(task.getOSAgent().getOsVariant(), osProtectedEntity);
    final var osRetentionRequest = osRequestFactory.createRetentionRequest(
      task,
      osProtectedEntity,
      outputPath,
      initRequest.minFreeSpaceForExport,
      initRequest.osBackupPolicy,
      initRequest.osAgentOsVariant);
    return remoteServiceClientProvider.getOsServerManagerClient().createTask(osRetentionRequest);
  }

  @Override
  public String backupDestinationSync(Task task, OSProtectedEntity osProtectedEntity, Path outputPath) {
    final var initRequest = generateInitRequest(task.getOSAgent().getOsVariant(), osProtectedEntity);
    final var osSyncRequest = osRequestFactory.createBackupDestinationSyncRequest(
      task,
      osProtectedEntity,
      outputPath,
      initRequest.minFreeSpaceForExport,
      initRequest.osBackupPolicy,
      initRequest.osAgentOsVariant);
    return remoteServiceClientProvider.getOsServerManagerClient().createTask(osSyncRequest);
  }

  @NotNull
  private InitRequest generateInitRequest(OSVariant osAgentOsVariant, OSProtectedEntity osProtectedEntity) {
    final var minFreeSpaceForExport = remoteServiceClientProvider.getGeneralSettingsProviderClient().getGeneralSettings().getMinFreeSpaceForExport();
    final var osBackupPolicy = remoteServiceClientProvider.getOsServerManagerClient().getOSBackupPolicy(osProtectedEntity.getOsBackupPolicy().getGuid());
    // Inactive destinations are removed by replacing each rule's destination list on the fetched
    // policy object, so the factory never sees them; a rule with no active destinations is left
    // with an empty list.
    osBackupPolicy.getRules().forEach(r -> r.setRuleBackupDestinations(
        r.getRuleBackupDestinations().stream()
            .filter(RuleBackupDestination::isActive)
            .collect(Collectors.toList()))
    );
    return new InitRequest(minFreeSpaceForExport, osBackupPolicy, osAgentOsVariant);
  }

  private OsTaskProducer() {

  }

  public OsTaskProducer(OsRequestFactory osRequestFactory, RemoteServiceClientProvider remoteServiceClientProvider) {
    this.osRequestFactory = osRequestFactory;
    this.remoteServiceClientProvider = remoteServiceClientProvider;
  }

  /**
   * Bundles the three values every factory method receives alongside the task, entity and output
   * path.
   */
  private record InitRequest(int minFreeSpaceForExport, OSBackupPolicy osBackupPolicy, OSVariant osAgentOsVariant) {

  }
}
