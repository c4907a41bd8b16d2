/*
 * Restore kinds, each set by one RestoredVolume factory method.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core;

enum RestoredVolumeType {
	CEPH,
	FILESYSTEM,
	BLOCK,
	EXCLUDED
}
