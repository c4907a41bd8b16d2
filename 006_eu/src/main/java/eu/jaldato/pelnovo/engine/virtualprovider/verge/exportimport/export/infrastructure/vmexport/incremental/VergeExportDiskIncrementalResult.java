/*
 * Paths of the two files written by an incremental disk export: the .raw.inc file, which holds the
 * changed blocks' bytes packed in order, and the .raw.inc.cbt JSON file, which lists each changed
 * block's disk offset and size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.incremental;

/**
 * Represents result of disk export.
 */
public class VergeExportDiskIncrementalResult {

    private final String rawIncFilePath;
    private final String cbtFilePath;

    public static VergeExportDiskIncrementalResult of(String rawIncFilePath, String cbtFilePath) {
        return new VergeExportDiskIncrementalResult(rawIncFilePath, cbtFilePath);
    }

    public String getRawIncFilePath() {
        return rawIncFilePath;
    }

    public String getCbtFilePath() {
        return cbtFilePath;
    }

    private VergeExportDiskIncrementalResult(String rawIncFilePath, String cbtFilePath) {
        this.rawIncFilePath = rawIncFilePath;
        this.cbtFilePath = cbtFilePath;
    }
}
