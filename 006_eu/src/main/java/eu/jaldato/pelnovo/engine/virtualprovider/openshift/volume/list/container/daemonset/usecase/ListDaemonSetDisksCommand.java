/*
 * Request that names a single daemon set by namespace and name; it is the input to the
 * single-target listDisks call of ListDaemonSetDisksUseCase.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase;

public class ListDaemonSetDisksCommand {
  private final String namespace;
  private final String name;

  public static ListDaemonSetDisksCommand of(String namespace, String name) {
    return new ListDaemonSetDisksCommand(namespace, name);
  }

  public String getNamespace() {
    return namespace;
  }

  public String getName() {
    return name;
  }

  private ListDaemonSetDisksCommand(String namespace, String name) {
    this.namespace = namespace;
    this.name = name;
  }
}
