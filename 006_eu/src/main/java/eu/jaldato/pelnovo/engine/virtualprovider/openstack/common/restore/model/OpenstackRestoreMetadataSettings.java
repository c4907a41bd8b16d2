/*
 * Three independent switches for restoring instance, disk and port metadata.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model;

public record OpenstackRestoreMetadataSettings(boolean instanceMetadata, boolean disksMetadata, boolean portMetadata) {
}
