/*
 * Contract for exporting a disk's stat and hash files, each returning the written path, and for
 * reading the disk's stat.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata;

public interface VergeMetadataService {
    String exportDiskStat(final VergeExportDiskStatCommand command);
    String exportDiskHash(final VergeExportDiskHashCommand command);
    VergeDiskStat fetchDiskStat(final String diskName, final String diskFilePath);
}
