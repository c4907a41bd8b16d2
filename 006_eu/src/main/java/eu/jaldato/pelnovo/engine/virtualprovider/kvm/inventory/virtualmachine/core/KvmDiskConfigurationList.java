package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.core;

import java.util.LinkedList;
import java.util.List;

class KvmDiskConfigurationList {
    private List<KvmDiskConfiguration> disks;

    public static KvmDiskConfigurationList of(List<KvmDiskConfiguration> disks) {
        // Copies the input into a new LinkedList, so add() works even when the caller passed an
        // immutable list or null, and the caller's list is never changed.
        return new KvmDiskConfigurationList(disks == null ? new LinkedList<>() : new LinkedList<>(disks));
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
