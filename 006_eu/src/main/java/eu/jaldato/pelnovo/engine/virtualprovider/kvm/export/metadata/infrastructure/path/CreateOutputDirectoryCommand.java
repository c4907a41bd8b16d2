/*
 * Immutable set of identifiers from which DefaultExportPathGenerator builds a VM's export
 * directory. The backup destination id and the rule id choose the naming convention, and the VM
 * ids and original name form the directory name. Instances are built only through of(), which
 * passes the values through unchanged and without checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.path;

public class CreateOutputDirectoryCommand {
  private final String internalVmId;
  private final String externalVmId;
  private final String originalVmName;
  private final String internalBackupRuleId;
  private final String internalBackupDestinationId;

  /**
   * No argument is validated here. The generator accepts null rule and destination ids, but it
   * needs externalVmId whenever the older naming applies.
   */
  public static CreateOutputDirectoryCommand of(
      String internalVmId,
      String externalVmId,
      String originalVmName,
      String internalBackupRuleId,
      String internalBackupDestinationId) {
    return new CreateOutputDirectoryCommand(
        internalVmId,
        externalVmId,
        originalVmName,
        internalBackupRuleId,
        internalBackupDestinationId);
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

  private CreateOutputDirectoryCommand(
      String internalVmId,
      String externalVmId,
      String originalVmName,
      String internalBackupRuleId,
      String internalBackupDestinationId) {
    this.internalVmId = internalVmId;
    this.externalVmId = externalVmId;
    this.originalVmName = originalVmName;
    this.internalBackupRuleId = internalBackupRuleId;
    this.internalBackupDestinationId = internalBackupDestinationId;
  }
}
