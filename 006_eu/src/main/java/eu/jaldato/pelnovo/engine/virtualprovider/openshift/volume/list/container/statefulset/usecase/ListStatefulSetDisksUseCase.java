/*
 * Contract with two lookups: one disk list picked by a command, or unfiltered lists of them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase;

import java.util.List;

public interface ListStatefulSetDisksUseCase {
    StatefulSetDiskList listDisks(ListStatefulSetDisksCommand command);
    List<StatefulSetDiskList> listDisks();
}
