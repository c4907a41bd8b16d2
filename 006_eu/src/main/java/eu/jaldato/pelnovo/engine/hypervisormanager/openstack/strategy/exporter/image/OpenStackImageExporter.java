/*
 * Chooses and declares the per-disk image export step for OpenStack backups. create maps a backup
 * type to an exporter built with the given API factory and task. export then turns one disk of a
 * VM into the BackupFile entries recorded for it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;

import java.util.List;

public interface OpenStackImageExporter {
    /**
     * FULL gives the downloading exporter, and INCREMENTAL and SYNTHETIC share the incremental
     * one. Any other type throws IllegalArgumentException, and a null type fails with
     * NullPointerException from the switch.
     */
    static OpenStackImageExporter create(BackupType backupType, OpenStackApiFactory apiFactory, Task task) {
        switch (backupType) {
            case FULL:
                return new OpenStackImageFullExporter(apiFactory, task);
            case INCREMENTAL:
            case SYNTHETIC:
                return new OpenStackImageIncrementalExporter(apiFactory, task);
            default:
                throw new IllegalArgumentException("Wrong backup type");
        }
    }

    List<BackupFile> export(VirtualMachineDisk vmDisk, VirtualMachine vm, Task task);
}
