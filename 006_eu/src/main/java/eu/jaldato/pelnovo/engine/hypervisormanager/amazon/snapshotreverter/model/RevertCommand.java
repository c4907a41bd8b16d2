/*
 * Immutable pair naming the VM to revert and the snapshot to revert it to, built only through of.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.model;

public class RevertCommand {

  private final String vmGuid;
  private final String snapshotUuid;

  /**
   * The second argument is stored as snapshotUuid, with no null or format checks.
   */
  public static RevertCommand of(String vmGuid, String snapshotGuid) {
    return new RevertCommand(vmGuid, snapshotGuid);
  }

  public String vmGuid() {
    return vmGuid;
  }

  public String snapshotUuid() {
    return snapshotUuid;
  }

  private RevertCommand(String vmGuid, String snapshotUuid) {
    this.vmGuid = vmGuid;
    this.snapshotUuid = snapshotUuid;
  }

}
