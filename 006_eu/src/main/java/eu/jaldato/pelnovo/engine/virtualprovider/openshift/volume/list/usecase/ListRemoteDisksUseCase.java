package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase;

import java.util.List;

/**
 * Lists remote disks for one workload, or, with no argument, returns several such per-workload
 * lists.
 */
public interface ListRemoteDisksUseCase {
    OpenShiftRemoteDiskList listDisks(ListRemoteDisksCommand command);

    List<OpenShiftRemoteDiskList> listDisks();
}
