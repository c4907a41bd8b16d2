/*
 * Immutable result of a restore, giving the namespace, name and id of the restored volume. The
 * constructor is private, so instances are built only through the static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class RestoredVolumeFromSnapshot {
  private final String namespace;
  private final String name;
  private final String id;

  public static RestoredVolumeFromSnapshot of(String namespace, String name, String id) {
    return new RestoredVolumeFromSnapshot(namespace, name, id);
  }
}
