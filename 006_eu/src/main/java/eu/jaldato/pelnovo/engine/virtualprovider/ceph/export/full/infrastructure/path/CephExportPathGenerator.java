/*
 * Contract for preparing the directory that a full Ceph export writes into.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.path;

public interface CephExportPathGenerator {
    String createOutputDirectory(String internalStorageId);
}
