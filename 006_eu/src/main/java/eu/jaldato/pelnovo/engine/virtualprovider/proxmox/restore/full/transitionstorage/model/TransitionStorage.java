/*
 * Bundles a hard-disk interface name, task files, a restored backup file and a hypervisor storage;
 * Lombok generates getters, a builder and an all-args constructor, but no setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
public class TransitionStorage {
    private String hddInterface;
    private TaskFiles taskFiles;
    private RestoredBackupFile restoredBackupFile;
    private HypervisorStorage hypervisorStorage;
}
