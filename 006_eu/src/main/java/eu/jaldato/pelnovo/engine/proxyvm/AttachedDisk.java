/*
 * Value object for a disk, returned by the attach calls and handed back to detachDisk, identified
 * by index, uuid and partition. Equality and hashing use all three fields.
 */
package eu.jaldato.pelnovo.engine.proxyvm;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class AttachedDisk {
    
    private int index;
    private String uuid;
    private String partition;

    public AttachedDisk(int index, String uuid, String partition) {
        this.index = index;
        this.uuid = uuid;
        // A null partition becomes the empty string, so this constructor never leaves it null; the
        // no-arg constructor leaves both strings null.
        this.partition = (partition != null) ? partition : "";
    }

    // Getters

    public int getIndex() {
        return index;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPartition() {
        return partition;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AttachedDisk oDisk)) return false;

        // StringUtils.equals treats two nulls as equal, so disks built with the no-arg constructor
        // compare equal when their indices match.
        return (index == oDisk.getIndex() && StringUtils.equals(uuid,oDisk.getUuid()) && StringUtils.equals(partition,oDisk.getPartition()));
    }

    @Override
    public int hashCode() {
        // Equal disks give equal factors and so equal hashes. Objects.hashCode yields 0 for null,
        // so index 0 or a null uuid makes the product 0.
        return index*Objects.hashCode(uuid)*Objects.hashCode(partition);
    }

    // empty constructor
    public AttachedDisk() {
    }
}
