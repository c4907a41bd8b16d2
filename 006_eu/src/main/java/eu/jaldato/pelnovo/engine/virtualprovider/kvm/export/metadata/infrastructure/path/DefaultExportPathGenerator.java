/*
 * Works out and creates the directory for a VM's exported metadata under the node's general export
 * path, and builds file paths inside it. createOutputDirectory gets the export path, destination
 * and rule from KvmServerClient, picks a naming convention, creates the directory through
 * KvmFileClient and returns its path. generateOutputFilePath goes through createOutputDirectory,
 * so producing a file path also creates its directory. Nothing is cached, so each call queries the
 * server client again.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.path;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.file.KvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.server.DefaultKvmServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.server.KvmServerClient;

import io.swagger.client.model.BackupLocation;

import java.util.List;

public class DefaultExportPathGenerator implements ExportPathGenerator {

  private final KvmServerClient serverClient;
  private final KvmFileClient fileClient;

  @Override
  public String createOutputDirectory(CreateOutputDirectoryCommand command) {
    String generalExportPath = serverClient.getGeneralExportPath();
    // The newer naming applies when the destination itself, or a secondary destination of the
    // rule, has the BackupDestinationType value compared below.
    boolean newNamingConvention =
        isNewNamingDirConvention(
            command.getInternalBackupDestinationId(), command.getInternalBackupRuleId());
    String containerName =
        getContainerName(
            newNamingConvention,
            command.getInternalVmId(),
            command.getExternalVmId(),
            command.getOriginalVmName());
    // For example, an export path of /exports and a container name of vm-42 give /exports/vm-42.
    String outputDirectory = String.format("%s/%s", generalExportPath, containerName);
    // The directory is created before the path is returned, so callers can write files into it
    // straight away. An existing directory is left as it is.
    fileClient.createDirectory(outputDirectory);
    return outputDirectory;
  }

  @Override
  public String generateOutputFilePath(GenerateOutputFilePathCommand command) {
    CreateOutputDirectoryCommand generateOutputDirectoryPathCommand =
        CreateOutputDirectoryCommand.of(
            command.getInternalVmId(),
            command.getExternalVmId(),
            command.getOriginalVmName(),
            command.getInternalBackupRuleId(),
            command.getInternalBackupDestinationId());
    String outputDirectory = createOutputDirectory(generateOutputDirectoryPathCommand);
    return String.format("%s/%s", outputDirectory, command.getFileName());
  }

  private boolean isNewNamingDirConvention(
      String internalBackupDestinationId, String internalVmBackupRuleId) {
    return hasRubrikAsBackupDestination(internalBackupDestinationId)
        || containsRubrikSecondaryBackupDestination(internalVmBackupRuleId);
  }

  private boolean hasRubrikAsBackupDestination(String internalBackupDestinationId) {
    // A null id means there is no destination to inspect, so the method returns false without a
    // lookup.
    if (internalBackupDestinationId != null) {
      BackupDestination backupDestination =
          serverClient.getBackupDestination(internalBackupDestinationId);
      return backupDestination.getType() == BackupDestinationType.RUBRIK;
    }
    return false;
  }

  private boolean containsRubrikSecondaryBackupDestination(String internalVmBackupRuleId) {
    if (internalVmBackupRuleId == null) {
      return false;
    }
    VmBackupRule rule = serverClient.getVmBackupRule(internalVmBackupRuleId);
    List<RuleBackupDestination> ruleBackupDestinations = rule.getRuleBackupDestinations();
    // An empty destination list gives false, and anyMatch stops at the first matching entry.
    return ruleBackupDestinations.stream()
        .anyMatch(this::containsRubrikSecondaryBackupDestination);
  }

  private boolean containsRubrikSecondaryBackupDestination(RuleBackupDestination rule) {
    String internalBackupDestinationId = rule.getBackupDestination().getGuid();
    // This lookup goes through Registry directly rather than serverClient, so a different
    // KvmServerClient does not change it.
    BackupDestination backupDestination =
        Registry.repo().backupDestination().get(internalBackupDestinationId);
    // Both the SECONDARY role and the destination type must match, so a primary entry of that type
    // does not count.
    return rule.getRoleType().equals(BackupLocation.RoleTypeEnum.SECONDARY)
        && backupDestination.getType().equals(BackupDestinationType.RUBRIK);
  }

  private String getContainerName(
      boolean newNamingConvention,
      String internalVmId,
      String externalVmId,
      String originalVmName) {
    if (newNamingConvention) {
      // The new convention uses the internal id alone, for example vm-42 for internalVmId 42.
      return String.format("vm-%s", internalVmId);
    }
    // Use the first segment of the external id, or the whole id when that segment is too short
    String partialId = externalVmId.split("-")[0];
    // For example, web with abcdef12-3456 gives web__abcdef12, while web with ab-12345 gives
    // web__ab-12345 because ab has fewer than five characters.
    return String.format(
        "%s__%s", originalVmName, partialId.length() < 5 ? externalVmId : partialId);
  }

  /**
   * The default server client is wired in here, and only the file client is supplied by the
   * caller.
   */
  public static DefaultExportPathGenerator of(KvmFileClient fileClient) {
    return new DefaultExportPathGenerator(DefaultKvmServerClient.of(), fileClient);
  }

  private DefaultExportPathGenerator(KvmServerClient serverClient, KvmFileClient fileClient) {
    this.serverClient = serverClient;
    this.fileClient = fileClient;
  }
}
