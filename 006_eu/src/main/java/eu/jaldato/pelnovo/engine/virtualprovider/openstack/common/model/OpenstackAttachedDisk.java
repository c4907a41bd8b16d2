/*
 * Immutable index, uuid and partition of an attached disk, where a null partition is stored as an
 * empty string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

public record OpenstackAttachedDisk(int index, String uuid, String partition) {
    public OpenstackAttachedDisk {
        partition = partition != null ? partition : "";
    }
}
