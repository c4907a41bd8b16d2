/*
 * Decides whether a backup runs over the direct transfer path or the legacy path, and returns a
 * Decision holding the mode, the reason and the capability id. The master feature toggle is
 * checked first, and when it is off no capability is evaluated. Otherwise capabilities are tried
 * in list order, and the first whose predicate accepts the task and backup properties supplies the
 * capability id. Public entry points use the registry's toggle client and the fixed capability
 * list. The package-private overload takes a toggle client and one destination-support predicate
 * that all four capabilities share. Every decision is logged at debug level.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DirectTransferPolicy {

  private static final Logger LOGGER = LogManager.getLogger();

  /**
   * The export/import mode resolved from the task and the backup's mode must be one of these
   * disk-attachment modes for any capability to match.
   */
  private static final Set<VmExportImportMode> SUPPORTED_MODES = Set.of(
      VmExportImportMode.DISK_ATTACHMENT,
      VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING);

  private static final String fullFileSystemId = "openstack-full-disk-attachment-v1";
  private static final String incrementalFileSystemId = "openstack-incremental-disk-attachment-v1";
  private static final String fullNetBackupId = "openstack-full-disk-attachment-netbackup-v1";
  private static final String incrementalNetBackupId = "openstack-incremental-disk-attachment-netbackup-v1";

  // Evaluated in order; the first supported capability wins
  private static final List<Capability> CAPABILITIES = List.of(
      new Capability(
          fullNetBackupId,
          (task, backup) -> supportsOpenstackFullNetbackup(
              task, backup, OpenstackNetBackupTransferSupport::isSupported
          )
      ),
      new Capability(
          fullFileSystemId,
          (task, backup) -> supportsOpenstackFullFileSystem(
            task, backup, OpenstackFileSystemTransferSupport::isSupported)
      ),
      new Capability(
          incrementalFileSystemId,
          (task, backup) -> supportsOpenstackIncFileSystem(
            task, backup, OpenstackFileSystemTransferSupport::isSupported)
      ),
      new Capability(
          incrementalNetBackupId,
          (task, backup) -> supportsOpenstackIncNetbackup(
              task, backup, OpenstackNetBackupTransferSupport::isSupported
          )
      )
  );

  private DirectTransferPolicy() {
  }

  /**
   * A null backup becomes properties with a null type and mode, which no capability accepts, so
   * with the toggle on the result is legacy with NO_SUPPORTED_CAPABILITY.
   */
  public static boolean shouldUse(Task task, Backup backup) {
    return evaluateDirectTransfer(
        task,
        BackupProperties.from(backup),
        Registry.featureToggleClient(),
        CAPABILITIES).isDirect();
  }

  /**
   * Same evaluation as decide(), reduced to whether the mode is DIRECT_V1.
   */
  public static boolean shouldUse(
      Task task,
      BackupType backupType,
      VmExportImportMode backupMode
  ) {
    return decide(task, backupType, backupMode).isDirect();
  }

  public static Decision decide(
      Task task,
      BackupType backupType,
      VmExportImportMode backupMode
  ) {
    return evaluateDirectTransfer(
        task,
        new BackupProperties(backupType, backupMode),
        Registry.featureToggleClient(),
        CAPABILITIES);
  }

  /**
   * Builds the same four capability ids as CAPABILITIES, but every predicate checks the given
   * destinationSupport, and they are listed filesystem full and incremental first, then NetBackup.
   * So for a non-null task, a FULL backup that passes the predicate and the mode check is reported
   * as the filesystem full id, not the NetBackup one.
   */
  static Decision evaluateDirectTransfer(
      Task task,
      Backup backup,
      ToggleClient toggleClient,
      Predicate<Task> destinationSupport
  ) {
    Capability fullCapability = new Capability(
        fullFileSystemId,
        (candidateTask, candidateBackup) -> supportsOpenstackFullFileSystem(
            candidateTask, candidateBackup, destinationSupport)
    );
    Capability fullNetbackupCapability = new Capability(
        fullNetBackupId,
        (candidateTask, candidateBackup) -> supportsOpenstackFullNetbackup(
            candidateTask, candidateBackup, destinationSupport)
    );
    Capability incrementalCapability = new Capability(
        incrementalFileSystemId,
        (candidateTask, candidateBackup) -> supportsOpenstackIncFileSystem(
            candidateTask, candidateBackup, destinationSupport)
    );
    Capability incrementalNetbackupCapability = new Capability(
        incrementalNetBackupId,
        (candidateTask, candidateBackup) -> supportsOpenstackIncNetbackup(
            candidateTask, candidateBackup, destinationSupport)
    );
    return evaluateDirectTransfer(
        task,
        BackupProperties.from(backup),
        toggleClient,
        List.of(fullCapability, incrementalCapability, fullNetbackupCapability,
          incrementalNetbackupCapability));
  }

  private static Decision evaluateDirectTransfer(
      Task task,
      BackupProperties backup,
      ToggleClient toggleClient,
      List<Capability> capabilities
  ) {
    // A missing client throws here instead of being read as the toggle being off.
    Objects.requireNonNull(toggleClient, "toggle client cannot be null");
    if (!toggleClient.isEnabled(FeatureToggleDefinitions.DIRECT_TRANSFER)) {
      return logged(Decision.legacy(DecisionReason.MASTER_TOGGLE_DISABLED));
    }

    // findFirst stops at the first match, so the predicates of later capabilities are not
    // evaluated once one accepts.
    Decision decision = capabilities.stream()
        .filter(capability -> capability.supports(task, backup))
        .findFirst()
        .map(capability -> Decision.direct(capability.id()))
        .orElseGet(() -> Decision.legacy(DecisionReason.NO_SUPPORTED_CAPABILITY));
    return logged(decision);
  }

  private static boolean supportsOpenstackFullFileSystem(
      Task task,
      BackupProperties backup,
      Predicate<Task> destinationSupport
  ) {
    // The && chain short-circuits: the destination predicate runs only once the type matches, and
    // mode resolution runs only after the destination accepts the task.
    return task != null
        && backup.type() == BackupType.FULL
        && destinationSupport.test(task)
        && SUPPORTED_MODES.contains(ExportImportUtils.resolveVmExportImportMode(task, backup.mode()));
  }

  private static boolean supportsOpenstackIncFileSystem(
      Task task,
      BackupProperties backup,
      Predicate<Task> destinationSupport
  ) {
    // SYNTHETIC backups are accepted here but not by the NetBackup incremental check, so a
    // synthetic backup can only go direct through this capability.
    return task != null
        && (backup.type() == BackupType.INCREMENTAL || backup.type() == BackupType.SYNTHETIC)
        && destinationSupport.test(task)
        && SUPPORTED_MODES.contains(ExportImportUtils.resolveVmExportImportMode(task, backup.mode()));
  }

  private static boolean supportsOpenstackFullNetbackup(
      Task task,
      BackupProperties backup,
      Predicate<Task> destinationSupport
  ) {
    return backup.type() == BackupType.FULL
        && destinationSupport.test(task)
        && SUPPORTED_MODES.contains(ExportImportUtils.resolveVmExportImportMode(task, backup.mode()));
  }

  private static boolean supportsOpenstackIncNetbackup(
      Task task,
      BackupProperties backup,
      Predicate<Task> destinationSupport
  ) {
    return backup.type() == BackupType.INCREMENTAL
        && destinationSupport.test(task)
        && SUPPORTED_MODES.contains(ExportImportUtils.resolveVmExportImportMode(task, backup.mode()));
  }
  /**
   * Returns its argument unchanged, so callers can log and return in one expression.
   */
  private static Decision logged(Decision decision) {
    LOGGER.debug("Direct transfer decision: mode={}, reason={}, capability={}",
        decision.executionMode(), decision.reason(), decision.capabilityId());
    return decision;
  }

  private record BackupProperties(
      BackupType type,
      VmExportImportMode mode
  ) {
    /**
     * A null backup maps to all-null properties instead of throwing, so the type checks simply
     * fail.
     */
    private static BackupProperties from(Backup backup) {
      if (backup == null) {
        return new BackupProperties(null, null);
      }
      return new BackupProperties(
          backup.getType(),
          backup.getVmExportImportMode()
      );
    }
  }

  /**
   * Pairs a capability id with its support predicate; the compact constructor rejects null parts,
   * so any list entry can always be evaluated.
   */
  private record Capability(
      String id,
      BiPredicate<Task, BackupProperties> support
  ) {
    private Capability {
      Objects.requireNonNull(id, "capability id cannot be null");
      Objects.requireNonNull(support, "capability support cannot be null");
    }

    private boolean supports(Task task, BackupProperties backup) {
      return support.test(task, backup);
    }
  }

  public enum ExecutionMode {
    LEGACY,
    DIRECT_V1
  }

  public enum DecisionReason {
    MASTER_TOGGLE_DISABLED,
    NO_SUPPORTED_CAPABILITY,
    SUPPORTED_CAPABILITY
  }

  /**
   * Legacy decisions carry a null capabilityId, while direct ones always carry
   * SUPPORTED_CAPABILITY and the matching id.
   */
  public record Decision(
      ExecutionMode executionMode,
      DecisionReason reason,
      String capabilityId
  ) {
    private static Decision direct(String capabilityId) {
      return new Decision(
          ExecutionMode.DIRECT_V1,
          DecisionReason.SUPPORTED_CAPABILITY,
          capabilityId
      );
    }

    private static Decision legacy(DecisionReason reason) {
      return new Decision(ExecutionMode.LEGACY, reason, null);
    }

    public boolean isDirect() {
      return executionMode == ExecutionMode.DIRECT_V1;
    }
  }
}
