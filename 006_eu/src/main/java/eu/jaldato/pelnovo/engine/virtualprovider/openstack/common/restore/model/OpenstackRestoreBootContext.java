/*
 * Immutable holder of the power-on flag plus the restore job and node identifiers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model;

public record OpenstackRestoreBootContext(boolean powerOnAfterRestore, String restoreJobGuid, String nodeGuid) {
}
