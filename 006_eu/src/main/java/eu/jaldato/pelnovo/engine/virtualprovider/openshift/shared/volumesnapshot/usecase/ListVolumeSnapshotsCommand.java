/*
 * Immutable request holding the namespace and snapshot id used to list volume snapshots. The
 * constructor is private, so the static of factory is the only way to build one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ListVolumeSnapshotsCommand {
  private final String namespace;
  private final String snapshotId;

  public static ListVolumeSnapshotsCommand of(String namespace, String snapshotId) {
    return new ListVolumeSnapshotsCommand(namespace, snapshotId);
  }
}
