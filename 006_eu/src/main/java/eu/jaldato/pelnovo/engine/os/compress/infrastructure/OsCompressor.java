/*
 * Contract for compressing a file in place, decompressing a compressed file beside itself, and
 * stripping the compressed extension from a path.
 */
package eu.jaldato.pelnovo.engine.os.compress.infrastructure;

import java.nio.file.Path;

public interface OsCompressor {

    String compress(Path filePath);

    void decompress(Path backupFilePath);

    void decompress(Path backupFilePath, String outputFileName);

    String cutCompressedFileExtension(Path compressedFilePath);
}
