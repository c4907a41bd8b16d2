/*
 * Pairs a disk's uuid with the snapshot requirement reported for that disk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model;

public record DiskSnapshotRequirementDetailed(String diskUuid, SnapshotRequirementDetailed snapshotRequirement) {
}
