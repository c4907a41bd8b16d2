/*
 * Gzips a file into a ".gz" sibling and deletes the source, and reverses this by extracting into a
 * temporary subdirectory beside the archive, moving the result next to it and removing the
 * directory and the archive. Both directions go through the JDK gzip streams, and checked I/O
 * errors escape through SneakyThrows.
 */
package eu.jaldato.pelnovo.engine.os.compress.infrastructure;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OsCompressorFiles implements OsCompressor {

    private static final Logger log = LogManager.getLogger();
    private static final String COMPRESSED_FILE_EXT = ".gz";
    /**
     * Subdirectory name for extraction; with an output name it becomes "<name>-temp-os-metadata".
     */
    private static final String UNCOMPRESSED_DATABASE_TEMP_DIR = "temp-os-metadata";


    public static OsCompressorFiles createProd() {
        return new OsCompressorFiles();
    }

    @SneakyThrows
    @Override
    public String compress(Path filePath) {
        // For example /b/meta.db becomes /b/meta.db.gz.
        Path compressedFilePath = filePath.resolveSibling(filePath.getFileName() + COMPRESSED_FILE_EXT);
        try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(new FileOutputStream(compressedFilePath.toFile()))) {
            // The source is deleted only after the stream closes, because closing writes the gzip
            // trailer that the archive needs.
            Files.copy(filePath, gzipOutputStream);
        }
        Files.delete(filePath);
        return compressedFilePath.toString();
    }

    @SneakyThrows
    @Override
    public void decompress(Path backupFilePath) {
        decompress(backupFilePath, null);
    }

    @SneakyThrows
    @Override
    public void decompress(Path backupFilePath, String outputFileName) {
        // Worked example for /b/meta.db.gz: with no output name the temporary file is
        // /b/temp-os-metadata/meta.db and ends as /b/meta.db; with output name "x" it is
        // /b/x-temp-os-metadata/x-meta.db and ends as /b/x-meta.db.
        Path resolvedFilePath = backupFilePath.resolveSibling(StringUtils.isEmpty(outputFileName) ? UNCOMPRESSED_DATABASE_TEMP_DIR : outputFileName + "-" + UNCOMPRESSED_DATABASE_TEMP_DIR).resolve(backupFilePath.getFileName());
        String compressedFilePathWithoutExtension = cutCompressedFileExtension(resolvedFilePath);
        Path compressedFilePath = Path.of(compressedFilePathWithoutExtension);
        Path tempOutputFilePath = Path.of(StringUtils.isEmpty(outputFileName) ? compressedFilePathWithoutExtension : compressedFilePath.resolveSibling(outputFileName + "-" + compressedFilePath.getFileName()).toString());
        Files.createDirectories(tempOutputFilePath.getParent());
        try (GZIPInputStream gzipInputStream = new GZIPInputStream(new FileInputStream(backupFilePath.toFile()))) {
            Files.copy(gzipInputStream, tempOutputFilePath, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // On a read or write failure only the partial output file is removed; the temporary
            // directory and the archive stay, and the error is rethrown.
            log.error(e);
            Files.deleteIfExists(tempOutputFilePath);
            throw e;
        }
        // The move must come before the directory delete, since Files.delete only removes an empty
        // directory; the archive is deleted last, once its content is in place.
        Files.move(tempOutputFilePath, backupFilePath.resolveSibling(tempOutputFilePath.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        Files.delete(tempOutputFilePath.getParent());
        Files.delete(backupFilePath);
    }

    @Override
    public String cutCompressedFileExtension(Path compressedFilePath) {
        // Guava drops only the last extension, so /b/meta.db.gz gives /b/meta.db; a name without a
        // dot is kept whole.
        return compressedFilePath.resolveSibling(com.google.common.io.Files.getNameWithoutExtension(compressedFilePath.getFileName().toString())).toString();
    }
}
