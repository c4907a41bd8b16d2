/*
 * Imports a disk into Ceph, either from a command or from a path, name and pool.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase;

public interface CephFullDiskImportUseCase {
    void importDisk(CephFullDiskImportCommand command);

    void importDisk(String pePathOnFilesystem, String peName, String storagePoolName);
}
