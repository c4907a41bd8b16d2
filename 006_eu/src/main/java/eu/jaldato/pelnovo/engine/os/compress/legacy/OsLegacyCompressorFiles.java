/*
 * Compresses and decompresses files with the gzip compressor from the shared compressor factory,
 * using the same file layout as the JDK-stream variant: a ".gz" sibling on compress, and
 * extraction through a temp-os-metadata subdirectory, after which the archive is deleted.
 * Decompression skips files whose extension is not exactly "gz".
 */
package eu.jaldato.pelnovo.engine.os.compress.legacy;

import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.AbstractCompressor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.CompressorFactory;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressor;
import lombok.SneakyThrows;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

public class OsLegacyCompressorFiles implements OsCompressor {

    private static final String GZIP = "gz";
    private static final String COMPRESSED_FILE_EXT = "." + GZIP;
    private static final CompressionType COMPRESSION_TYPE = CompressionType.GZIP;
    private static final String UNCOMPRESSED_DATABASE_TEMP_DIR = "temp-os-metadata";

    public static OsCompressor createProd() {
        return new OsLegacyCompressorFiles();
    }

    /**
     * Returns the same kind of instance as createProd.
     */
    public static OsCompressor createTest() {
        return new OsLegacyCompressorFiles();
    }

    @SneakyThrows
    @Override
    public String compress(Path sourceFilePath) {
        // Built as a string by appending ".gz" to the whole path, so /b/meta.db gives
        // /b/meta.db.gz.
        String outputFilePath = sourceFilePath + COMPRESSED_FILE_EXT;

        AbstractCompressor compressor = CompressorFactory.create(COMPRESSION_TYPE);
        // The stream returned by the compressor is copied to the output file, replacing any
        // existing file, and the source is deleted only after it closes.
        try (InputStream inputStream = compressor.compress(Files.newInputStream(sourceFilePath))) {
            Files.copy(inputStream, Path.of(outputFilePath), REPLACE_EXISTING);
        }
        Files.delete(sourceFilePath);
        return outputFilePath;
    }

    @SneakyThrows
    @Override
    public void decompress(Path backupFilePath) {
        decompress(backupFilePath, null);
    }

    @SneakyThrows
    @Override
    public void decompress(Path backupFilePath, String outputFileName) {
        final String extension = com.google.common.io.Files.getFileExtension(backupFilePath.toString());

        // The check is case-sensitive, so "x.GZ" or a file with no extension is left as is and
        // nothing is deleted.
        if (!extension.equals(GZIP))
            return;

        // The output name comes only from the backup file name: /b/meta.db.gz gives the temporary
        // file /b/temp-os-metadata/meta.db, which is moved to /b/meta.db.
        Path tempOutputFilePath = Path.of(cutCompressedFileExtension(backupFilePath.resolveSibling(UNCOMPRESSED_DATABASE_TEMP_DIR).resolve(backupFilePath.getFileName()).toString()));
        Files.createDirectories(tempOutputFilePath.getParent());
        AbstractCompressor compressor = CompressorFactory.create(COMPRESSION_TYPE);
        try (InputStream inputStream = compressor.extract(Files.newInputStream(backupFilePath))) {
            Files.copy(inputStream, tempOutputFilePath, REPLACE_EXISTING);
        }

        Files.move(tempOutputFilePath, backupFilePath.resolveSibling(tempOutputFilePath.getFileName()), REPLACE_EXISTING);

        // The directory must be empty by now, because Files.delete does not remove a directory
        // with content.
        Files.delete(tempOutputFilePath.getParent());
        Files.delete(backupFilePath);
    }

    @Override
    public String cutCompressedFileExtension(Path compressedFilePath) {
        return cutCompressedFileExtension(compressedFilePath.toString());
    }

    public String cutCompressedFileExtension(String path) {
        // Drops the last three characters whatever they are, so callers pass a path known to end
        // in ".gz"; a string shorter than three characters throws StringIndexOutOfBoundsException.
        return path.substring(0, path.length() - COMPRESSED_FILE_EXT.length());
    }
}
