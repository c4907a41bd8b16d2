/*
 * Contract for resolving an export directory and file paths inside it.
 */
package eu.jaldato.pelnovo.engine.task.path;

public interface PathCreator {
    String getOutputFilePath(String fileName);
    String getExportDirPath();
}
