/*
 * Contract for copying changed device regions into a raw file, saving the diff list to a file, and
 * reading a file's size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.file;

public interface CephFileClient {
    void writeToRawIncrementalFile(CephWriteToRawIncrementalFileCommand command);

    void writeToCbtFile(CephWriteToCbtFileCommand command);

    long getFileSize(String outputPath);
}
