/*
 * Contract that returns the Ceph pool and image for a named volume.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

public interface GetCephVolumeInfoUseCase {

    CephVolumeInfo get(GetCephVolumeInfoCommand command);
}
