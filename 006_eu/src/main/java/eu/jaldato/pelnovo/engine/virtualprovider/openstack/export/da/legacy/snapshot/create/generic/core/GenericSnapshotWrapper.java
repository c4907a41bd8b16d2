/*
 * Mutable holder for the IDs of the resources that one snapshot run has created. Each field stays
 * null until GenericSnapshotCreator records the matching step, so cleanup can see how far creation
 * got.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core;

import java.util.List;

class GenericSnapshotWrapper {
  private String groupTypeExternalId;
  private String groupExternalId;
  private List<String> groupDisksExternalIds;
  private String genericSnapshotExternalId;

  /**
   * Holds the bare UUID given to the snapshot, without the pelnoVo- prefix of its OpenStack name;
   * the creator returns this value.
   */
  private String genericSnapshotName;

  public void updateGroupType(String groupTypeExternalId) {
    this.groupTypeExternalId = groupTypeExternalId;
  }

  public void updateGroup(String groupExternalId) {
    this.groupExternalId = groupExternalId;
  }

  /**
   * Stores the caller's list reference as given.
   */
  public void updateGroupDisks(List<String> groupDisksExternalIds) {
    this.groupDisksExternalIds = groupDisksExternalIds;
  }

  public void updateGenericSnapshot(String genericSnapshotExternalId, String name) {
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
