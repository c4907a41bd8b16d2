/*
 * Contract for listing daemon set disks, either for one daemon set named by a command or for all
 * of them at once.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase;

import java.util.List;

public interface ListDaemonSetDisksUseCase {
  DaemonSetDiskList listDisks(ListDaemonSetDisksCommand command);
  List<DaemonSetDiskList> listDisks();
}
