/*
 * Writes a one-line test file and delegates removal of a test container to FileUtil.
 */
package eu.jaldato.pelnovo.engine.task.connectivity.infra;

import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;

public class DefaultFileOrchestrator implements FileOrchestrator {

    /**
     * SneakyThrows lets the checked IOException escape, although the interface method declares
     * none.
     */
    @SneakyThrows
    @Override
    public void writeFile(File testFile) {
        List<String> fileContent = Collections.singletonList("Test content");
        try {
            // Files.write with no options creates or truncates the file and writes "Test content"
            // plus a line separator in UTF-8.
            Files.write(testFile.toPath(), fileContent);
        } catch (IOException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void removeLocalTestFiles(File containerToRemove) {
        FileUtil.removeLocalTestFiles(containerToRemove);
    }
}
