/*
 * Groups the disks found for one daemon set with that daemon set's namespace, name and id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.KubeDaemonSet;

import java.util.List;

public class DaemonSetDiskList {
  private final String namespace;
  private final String name;
  private final String id;
  private final List<DaemonSetDisk> items;

  /**
   * Copies the identity fields from the daemon set. The disk list is stored as passed, not copied,
   * so later changes to it show through getItems.
   */
  public static DaemonSetDiskList of(KubeDaemonSet daemonSet, List<DaemonSetDisk> items) {
    return of(daemonSet.getNamespace(), daemonSet.getName(), daemonSet.getId(), items);
  }

  public static DaemonSetDiskList of(
      String namespace, String name, String id,
      List<DaemonSetDisk> items) {

    return new DaemonSetDiskList(namespace, name, id, items);
  }

  public String getNamespace() {
    return namespace;
  }

  public String getName() {
    return name;
  }

  public String getId() {
    return id;
  }

  public List<DaemonSetDisk> getItems() {
    return items;
  }

  private DaemonSetDiskList(String namespace, String name, String id, List<DaemonSetDisk> items) {
    this.namespace = namespace;
    this.name = name;
    this.id = id;
    this.items = items;
  }
}
