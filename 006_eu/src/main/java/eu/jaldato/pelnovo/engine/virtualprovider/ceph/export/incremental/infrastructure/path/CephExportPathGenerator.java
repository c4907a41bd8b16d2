/*
 * Declares creation of an export output directory for a storage identifier, returning that
 * directory's path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.path;

public interface CephExportPathGenerator {

    String createOutputDirectory(String internalStorageId);
}
