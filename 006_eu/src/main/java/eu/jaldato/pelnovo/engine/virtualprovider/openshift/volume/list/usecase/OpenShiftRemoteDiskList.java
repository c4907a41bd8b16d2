/*
 * Groups the remote disks of one workload with its namespace, name and id. Five factories accept
 * the per-kind disk lists and convert each item with the matching OpenShiftRemoteDisk.of overload.
 * They keep the workload identity unchanged, so callers get one type whatever the workload kind.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.DaemonSetDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.DeploymentDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.DeploymentConfigDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.StatefulSetDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.VirtualMachineDiskList;
import lombok.Getter;

import java.util.List;

@Getter
public class OpenShiftRemoteDiskList {

    private final String namespace;
    private final String name;
    private final String id;
    private final List<OpenShiftRemoteDisk> items;

    public static OpenShiftRemoteDiskList of(DeploymentDiskList diskList) {
        // The method reference OpenShiftRemoteDisk::of resolves to the overload for the element
        // type, here DeploymentDisk, so each item becomes a VOLUME disk. Stream.toList returns an
        // unmodifiable list in source order; for example, three source disks give three items in
        // the same order.
        var items = diskList.getItems().stream().map(OpenShiftRemoteDisk::of).toList();
        return of(diskList.getNamespace(), diskList.getName(), diskList.getId(), items);
    }

    public static OpenShiftRemoteDiskList of(DeploymentConfigDiskList diskList) {
        var items = diskList.getItems().stream().map(OpenShiftRemoteDisk::of).toList();
        return of(diskList.getNamespace(), diskList.getName(), diskList.getId(), items);
    }

    public static OpenShiftRemoteDiskList of(StatefulSetDiskList diskList) {
        var items = diskList.getItems().stream().map(OpenShiftRemoteDisk::of).toList();
        return of(diskList.getNamespace(), diskList.getName(), diskList.getId(), items);
    }

    public static OpenShiftRemoteDiskList of(DaemonSetDiskList diskList) {
        var items = diskList.getItems().stream().map(OpenShiftRemoteDisk::of).toList();
        return of(diskList.getNamespace(), diskList.getName(), diskList.getId(), items);
    }

    public static OpenShiftRemoteDiskList of(VirtualMachineDiskList diskList) {
        // Same pattern, but it resolves to the VirtualMachineDisk overload, so each item's kind
        // comes from its source disk's type instead of being fixed to VOLUME.
        var items = diskList.getItems().stream().map(OpenShiftRemoteDisk::of).toList();
        return of(diskList.getNamespace(), diskList.getName(), diskList.getId(), items);
    }

    /**
     * Stores the given list as is; unlike the adapters above, it does not build a new list.
     */
    public static OpenShiftRemoteDiskList of(String namespace, String name, String id, List<OpenShiftRemoteDisk> items) {
        return new OpenShiftRemoteDiskList(namespace, name, id, items);
    }

    private OpenShiftRemoteDiskList(String namespace, String name, String id, List<OpenShiftRemoteDisk> items) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.items = items;
    }
}
