/*
 * Immutable holder for the disks of one workload as returned by ListDisksUseCase. The list is kept
 * as passed in, not copied.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase;

import lombok.Getter;

import java.util.List;

@Getter
public class OpenShiftDiskList {
    private final List<OpenShiftDisk> items;

    public static OpenShiftDiskList of(List<OpenShiftDisk> items) {
        return new OpenShiftDiskList(items);
    }

    private OpenShiftDiskList(List<OpenShiftDisk> items) {
        this.items = items;
    }
}
