/*
 * Contract for importing a disk file into a Ceph pool, returning the "pool/volume" string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.ceph;

public interface CephStorageProvider {

    String importVolume(ImportCephVolumeCommand command);

}
