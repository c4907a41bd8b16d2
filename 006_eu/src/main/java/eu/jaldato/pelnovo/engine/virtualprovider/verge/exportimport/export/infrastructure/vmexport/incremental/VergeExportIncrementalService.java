package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.incremental;

/**
 * Changed blocks are found by comparing two per-block hash files.
 */
public interface VergeExportIncrementalService {

    /**
     * Exports the changed blocks of a disk to a raw incremental file and a CBT file.
     */
    VergeExportDiskIncrementalResult exportDiskIncrementally(VergeExportDiskIncrementallyCommand command);
}
