/*
 * Contract for deciding whether a restored file path corresponds to a given source path.
 */
package eu.jaldato.pelnovo.engine.task.restore.diskinfoappend;

public interface DiskInfoAppendChecker {
    boolean isMatch(String restoredFilePath, String sourcePath);
}
