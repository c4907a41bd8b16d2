/*
 * Package-private mutable holder that collects, step by step, the external IDs of a group type, a
 * group, its member disks and a generic snapshot, plus the snapshot's name. Each field stays null
 * until its update method is called.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.core;

import java.util.List;

class GenericSnapshotWrapper {

    private String groupTypeExternalId;
    private String groupExternalId;
    private List<String> groupDisksExternalIds;

    private String genericSnapshotExternalId;
    private String genericSnapshotName;

    public void updateGroupType(final String groupTypeExternalId) {
        this.groupTypeExternalId = groupTypeExternalId;
    }

    public void updateGroup(final String groupExternalId) {
        this.groupExternalId = groupExternalId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getGroupDisksExternalIds.
     */
    public void updateGroupDisks(final List<String> groupDisksExternalIds) {
        this.groupDisksExternalIds = groupDisksExternalIds;
    }

    /**
     * Sets the snapshot ID and name together, so they always come from the same call.
     */
    public void updateGenericSnapshot(final String genericSnapshotExternalId, final String name) {
        this.genericSnapshotExternalId = genericSnapshotExternalId;
        this.genericSnapshotName = name;
    }

    public String getGroupTypeExternalId() {
        return groupTypeExternalId;
    }

    public String getGroupExternalId() {
        return groupExternalId;
    }

    public List<String> getGroupDisksExternalIds() {
        return groupDisksExternalIds;
    }

    public String getGenericSnapshotExternalId() {
        return genericSnapshotExternalId;
    }

    public String getGenericSnapshotName() {
        return genericSnapshotName;
    }
}
