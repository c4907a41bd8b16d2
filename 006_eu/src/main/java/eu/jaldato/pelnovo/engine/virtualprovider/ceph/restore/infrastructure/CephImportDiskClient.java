/*
 * Contract for importing one disk image described by a CephImportDiskCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.infrastructure;

public interface CephImportDiskClient {

    void importDisk(CephImportDiskCommand command);

}
