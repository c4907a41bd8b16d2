/*
 * Export options that hold just the snapshot type to use.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

public record OpenstackExportSettings(OpenstackSnapshotType snapshotType) {
}
