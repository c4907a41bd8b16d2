/*
 * Immutable request naming the namespace and name of the volume snapshot to restore. The
 * constructor is private, so instances come only from the static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class RestoreVolumeSnapshotCommand {
  private final String namespace;
  private final String name;

  public static RestoreVolumeSnapshotCommand of(String namespace, String name) {
    return new RestoreVolumeSnapshotCommand(namespace, name);
  }
}
