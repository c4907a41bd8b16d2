package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.core;

import java.util.LinkedList;
import java.util.List;

class KvmDiskConfigurationList {
    /**
     * Shared empty instance.
     */
    public static final KvmDiskConfigurationList EMPTY = new KvmDiskConfigurationList(new LinkedList<>());

    private List<KvmDiskConfiguration> disks;

    public static KvmDiskConfigurationList of(List<KvmDiskConfiguration> disks) {
        // Copies the input into a LinkedList, so add() works even when the caller passed an
        // immutable list, and the caller's list is never changed.
        return disks == null ? new KvmDiskConfigurationList(new LinkedList<>()) : new KvmDiskConfigurationList(new LinkedList<>(disks));
    }

    public List<KvmDiskConfiguration> getAll() {
        return disks;
    }

    public void add(KvmDiskConfiguration disk) {
        disks.add(disk);
    }

    private KvmDiskConfigurationList(List<KvmDiskConfiguration> disks) {
        this.disks = disks;
    }
}
