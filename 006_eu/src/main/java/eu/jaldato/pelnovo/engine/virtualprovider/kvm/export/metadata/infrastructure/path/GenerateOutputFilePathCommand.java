/*
 * Immutable input for ExportPathGenerator.generateOutputFilePath: a file name plus the same VM,
 * rule and destination identifiers that CreateOutputDirectoryCommand carries, which the generator
 * copies across. One factory derives everything, the file name included, from a
 * KvmMetadataExportCommand. The other takes the values directly, and the first one delegates to
 * it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.path;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmBackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportCommand;

public class GenerateOutputFilePathCommand {
  private final String fileName;
  private final String internalVmId;
  private final String externalVmId;
  private final String originalVmName;
  private final String internalBackupRuleId;
  private final String internalBackupDestinationId;

  public static GenerateOutputFilePathCommand of(KvmMetadataExportCommand command) {
    // The suffix depends only on the backup type: VM name db01 with FULL gives db01.xml, and any
    // other type gives db01.xml.inc.
    String fileName =
        String.format(
            "%s%s",
            command.getVmName(),
            command.getBackupType() == KvmBackupType.FULL ? ".xml" : ".xml.inc");
    // The ids pass through unchanged, so null rule or destination ids stay null.
    return of(
        fileName,
        command.getInternalVmId(),
        command.getExternalVmId(),
        command.getOriginalVmName(),
        command.getInternalBackupRuleId(),
        command.getInternalBackupDestinationId());
  }

  /**
   * Takes the file name as given, adding no extension and checking nothing.
   */
  public static GenerateOutputFilePathCommand of(
      String fileName,
      String internalVmId,
      String externalVmId,
      String originalVmName,
      String internalBackupRuleId,
      String internalBackupDestinationId) {
    return new GenerateOutputFilePathCommand(
        fileName,
        internalVmId,
        externalVmId,
        originalVmName,
        internalBackupRuleId,
        internalBackupDestinationId);
  }

  public String getFileName() {
    return fileName;
  }

  public String getInternalVmId() {
    return internalVmId;
  }

  public String getExternalVmId() {
    return externalVmId;
  }

  public String getOriginalVmName() {
    return originalVmName;
  }

  public String getInternalBackupRuleId() {
    return internalBackupRuleId;
  }

  public String getInternalBackupDestinationId() {
    return internalBackupDestinationId;
  }

  private GenerateOutputFilePathCommand(
      String fileName,
      String internalVmId,
      String externalVmId,
      String originalVmName,
      String internalBackupRuleId,
      String internalBackupDestinationId) {
    this.fileName = fileName;
    this.internalVmId = internalVmId;
    this.externalVmId = externalVmId;
    this.originalVmName = originalVmName;
    this.internalBackupRuleId = internalBackupRuleId;
    this.internalBackupDestinationId = internalBackupDestinationId;
  }
}
