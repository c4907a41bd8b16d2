/*
 * Carries out the spec file manager's disk steps with java.nio, commons-io and the project's
 * FileUtil; content is written as bytes in the platform default charset.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.manager.api;

import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import org.apache.commons.io.FileUtils;

public class DefaultDataProtectorSpecFileManagerApi implements DataProtectorSpecFileManagerApi {

    public static DataProtectorSpecFileManagerApi create() {
        return new DefaultDataProtectorSpecFileManagerApi();
    }

    @Override
    public void prepareDirectory(String path) throws Exception {
        // The path itself is treated as a directory: its parents are handled first, and then the
        // path is created.
        FileUtil.makeParentDirsIfNecessary(Paths.get(path));
        FileUtil.createDirectory(new File(path));
    }

    @Override
    public void deleteFileIfAlreadyExist(String path) throws IOException {
        File file = Path.of(path).toFile();
        if (file.exists()) {
            FileUtils.delete(file);
        }
    }

    @Override
    public void createParentDirectoryIfNeeded(String path) {
        Path file = Path.of(path);
        // The path must have a parent component; a bare file name gives a null parent and fails
        // here.
        File specDirectory = file.getParent().toFile();
        if (!specDirectory.exists()) {
            FileUtil.createDirectory(specDirectory);
        }
    }

    @Override
    public void writeContentToFile(String content, String path) throws IOException {
        Path javaPath = Paths.get(path);
        byte[] fileData = content.getBytes();
        // CREATE with APPEND adds to an existing file instead of replacing it, which is why
        // callers delete the file first. Try-with-resources closes the stream even when the write
        // fails.
        try (BufferedOutputStream fileToCreate = new BufferedOutputStream(Files.newOutputStream(javaPath,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND))) {
            fileToCreate.write(fileData, 0, fileData.length);
        }
    }

    private DefaultDataProtectorSpecFileManagerApi() {
    }
}
