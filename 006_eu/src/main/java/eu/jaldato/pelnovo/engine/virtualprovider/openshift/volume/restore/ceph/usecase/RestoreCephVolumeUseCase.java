/*
 * Imports a backup file into the Ceph image behind a named volume.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.ceph.usecase;

public interface RestoreCephVolumeUseCase {
    void restore(RestoreCephVolumesCommand command);
}
