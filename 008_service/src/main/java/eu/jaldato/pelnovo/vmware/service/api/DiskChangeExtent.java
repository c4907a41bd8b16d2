package eu.jaldato.pelnovo.vmware.service.api;

import lombok.Data;

/**
 * A region of a disk in bytes: the node sends these in a read request's "blocks" (as "start" and
 * "length"), and a full backup builds them from the allocated blocks. Kept in hash sets, so equal
 * regions count once.
 */
@Data
public class DiskChangeExtent {
    private long start;
    private long length;
}
