/*
 * Builds the tar streams and entries that tape backups write and read, with the compression layer
 * chosen by ArchivizationUtil from the CompressionType. Callers open an output stream, add entries
 * sized by getArchiveEntry, and later read the data back through the input stream. Checked
 * IOExceptions are rethrown as unchecked RuntimeExceptions.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape;

import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.task.exception.UnsupportedCompressionTypeException;
import eu.jaldato.pelnovo.engine.util.ArchivizationUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveOutputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

public class ArchiveFactory {

    public static ArchiveInputStream getArchiveInputStream(InputStream inputStream, CompressionType compressionType) {
        try {
            TarArchiveInputStream tarStream = ArchivizationUtil.getTarArchiveInputStream(compressionType, inputStream);
            // Advances to the first entry, so the returned stream reads that entry's content
            // straight away; the entry header itself is discarded, and on an empty archive the
            // stream is simply left at its end.
            tarStream.getNextEntry();

            return tarStream;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static ArchiveOutputStream getArchiveOutputStream(OutputStream outputStream, CompressionType compressionType) {
        try {
            TarArchiveOutputStream tarStream = ArchivizationUtil.getTarArchiveOutputStream(compressionType, outputStream);
            // Without these POSIX modes Commons Compress throws on names over 100 characters or
            // sizes beyond the octal header field; with them such values go into PAX headers
            // instead.
            tarStream.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
            tarStream.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX);
            return tarStream;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only tar-based compression types are accepted; the size must match the bytes later written
     * for the entry, since tar records it in the header.
     */
    public static ArchiveEntry getArchiveEntry(String fileName, long size, CompressionType compressionType) {
        switch (compressionType) {
            case TAR, TAR_GZIP, TAR_BZIP2, TAR_LZMA: {
                TarArchiveEntry tarEntry = new TarArchiveEntry(fileName);
                tarEntry.setSize(size);
                return tarEntry;
            }
            default:
                throw new UnsupportedCompressionTypeException(compressionType.getDescription());
        }
    }

    private ArchiveFactory() {}
}
