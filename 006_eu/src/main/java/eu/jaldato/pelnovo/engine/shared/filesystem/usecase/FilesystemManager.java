/*
 * Contract for checking whether a file exists and for blocking until files appear, with default or
 * caller-given polling and timeout.
 */
package eu.jaldato.pelnovo.engine.shared.filesystem.usecase;

import java.io.File;
import java.util.List;

/**
 * Interface for aggregating common filesystem operations
 */
public interface FilesystemManager {
    boolean exists(File file);
    void waitForFile(String filePath);
    void waitForFile(File targetFile);
    void waitForFiles(List<File> targetFile);
    void waitForFiles(List<File> targetFiles, Long polling, Long timeout);
}
