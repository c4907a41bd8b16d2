/*
 * Status values returned by the group type, group, generic snapshot and attaching status queries
 * of the legacy client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

public enum GenericSnapshotArtifactsStatus {
    NOT_FOUND, ERROR, AVAILABLE, NOT_AVAILABLE, ATTACHED, NOT_ATTACHED
}
