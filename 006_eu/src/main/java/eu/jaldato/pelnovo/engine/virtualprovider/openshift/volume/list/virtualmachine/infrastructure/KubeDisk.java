/*
 * Turns one disk device entry of a virtual machine spec into its name and a Type naming the device
 * kind the entry declares.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecDisk;

public class KubeDisk {

    private final String name;
    private final Type type;

    /**
     * Checks disk, then lun, then cdrom, and the first that is set wins. An entry with both disk
     * and cdrom set becomes DISK, and an entry with none of the three becomes OTHER.
     */
    public static KubeDisk of(VirtualMachineInstanceSpecDisk disk) {
        if (disk.getDisk() != null) {
            return new KubeDisk(disk.getName(), Type.DISK);
        }
        if (disk.getLun() != null) {
            return new KubeDisk(disk.getName(), Type.LUN);
        }
        if (disk.getCdrom() != null) {
            return new KubeDisk(disk.getName(), Type.CDROM);
        }
        return new KubeDisk(disk.getName(), Type.OTHER);
    }

    public static KubeDisk of(String name, Type type) {
        return new KubeDisk(name, type);
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    private KubeDisk(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public enum Type {
        CDROM,
        LUN,
        DISK,
        OTHER
    }
}
