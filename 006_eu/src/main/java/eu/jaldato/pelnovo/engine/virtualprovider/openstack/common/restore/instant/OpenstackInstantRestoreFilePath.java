/*
 * Immutable pair of a source path and a destination path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant;

public record OpenstackInstantRestoreFilePath(String sourcePath, String destinationPath) {
}
