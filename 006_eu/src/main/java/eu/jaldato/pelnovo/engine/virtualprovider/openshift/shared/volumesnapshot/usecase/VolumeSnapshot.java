/*
 * Immutable view of a volume snapshot holding its namespace, its name and the name of its volume
 * claim. The constructor is private, which leaves the two static factories as the only ways to
 * build one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.VolumeSnapshotInfo;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VolumeSnapshot {
  private final String namespace;
  private final String name;
  private final String volumeClaimName;

  /**
   * Copies the three fields from an infrastructure info object, so callers in the usecase layer
   * work with this type instead. A null info throws NullPointerException.
   */
  public static VolumeSnapshot of(VolumeSnapshotInfo snapshotInfo) {
    return new VolumeSnapshot(
        snapshotInfo.getNamespace(), snapshotInfo.getName(), snapshotInfo.getVolumeClaimName());
  }

  public static VolumeSnapshot of(String namespace, String name, String volumeClaimName) {
    return new VolumeSnapshot(namespace, name, volumeClaimName);
  }
}
