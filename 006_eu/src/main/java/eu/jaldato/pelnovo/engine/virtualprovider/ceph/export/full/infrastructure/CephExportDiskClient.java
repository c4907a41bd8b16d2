/*
 * Runs a disk export to a file and reports an image's size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure;

public interface CephExportDiskClient {

    void exportDisk(CephExportDiskCommand command);

    long getImageSize(String imageName);
}
