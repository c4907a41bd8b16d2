package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase;

/**
 * Lists one workload's disks from a ListDisksCommand and returns them as an OpenShiftDiskList.
 */
public interface ListDisksUseCase {
    OpenShiftDiskList listDisks(ListDisksCommand command);
}
