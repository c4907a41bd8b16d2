/*
 * Builds tar archives from local files or from files fetched over SFTP, and unpacks tar archives
 * or single compressed files into a destination folder. Both archive builders write through
 * createTarArchiveStream, so they share the same POSIX header settings for long names and large
 * sizes. Reading starts at extract, which takes the compression type from the backup file or
 * infers it from the file name via recognizeCompressionType. It then routes tar types to untar and
 * plain GZIP, BZIP2 or LZMA to decompress. The get…Stream factories pick the streams, stacking a
 * tar stream over a compressor stream for the combined types. The builders turn failures into
 * ArchivizationException, while the readers log them and return false.
 */
package eu.jaldato.pelnovo.engine.util;

import com.jcraft.jsch.SftpProgressMonitor;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressInputStream;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapper;
import eu.jaldato.pelnovo.engine.task.exception.UnsupportedCompressionTypeException;
import eu.jaldato.pelnovo.engine.util.exception.ArchivizationException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.CompressorInputStream;
import org.apache.commons.compress.compressors.CompressorOutputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.apache.commons.compress.compressors.lzma.LZMACompressorInputStream;
import org.apache.commons.compress.compressors.lzma.LZMACompressorOutputStream;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ArchivizationUtil {
    /**
     * Chunk size in bytes for the copy loops in decompress and untar; untar also uses it as the
     * output buffer size.
     */
    private static final int BUFFER = 2048;
    private static final Logger logger = LogManager.getLogger();

    /**
     * Upper-case extension token that, when present anywhere among a file name's extensions, makes
     * recognizeCompressionType pick a tar-based type.
     */
    public static final String SUPPORTED_ARCHIVE_TYPE = "TAR";

    /**
     * Downloads each remote path through the SFTP channel into a local file under dirToBeArchived
     * and appends it to dirToBeArchived + ".tar" under its remote path name, deleting the local
     * copy right after. Paths ending in "/" become empty directory entries without any download.
     * Any failure, including a downloaded path that is not a regular file, is rethrown as
     * ArchivizationException.
     */
    public static File tarFromSsh(List<String> pathsToFiles, String dirToBeArchived, ChannelSftpWrapper channel,
                                  SftpProgressMonitor pm) {
        File outputFile = new File(dirToBeArchived + ".tar");
        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
             TarArchiveOutputStream tarArchiveOutputStream = createTarArchiveStream(bufferedOutputStream)) {
            for (String path : pathsToFiles) {
                if (path.endsWith("/")) {
                    tarArchiveOutputStream.putArchiveEntry(new TarArchiveEntry(path));
                    tarArchiveOutputStream.closeArchiveEntry();
                } else {
                    // The local copy mirrors the remote path below dirToBeArchived, e.g. "/tmp/b"
                    // plus "/etc/x.conf" gives "/tmp/b/etc/x.conf", so its parent folders must
                    // exist before the download writes to it.
                    FileUtil.makeParentDirsIfNecessary(Paths.get(dirToBeArchived + path));
                    File file = new File(dirToBeArchived + path);
                    if (!file.exists()) {
                        if (!file.createNewFile())
                            logger.error("Could not create file: " + file.getAbsolutePath());
                    }
                    // pm receives the transfer progress of this download.
                    channel.get(path, file.toPath().toString(), pm);
                    if (file.exists() && file.isFile()) {
                        // The entry is built from the local file but renamed to the remote path,
                        // so the archive holds remote paths rather than the temporary download
                        // location.
                        TarArchiveEntry tarFile = new TarArchiveEntry(file);
                        tarFile.setSize(file.length());
                        tarFile.setName(path);
                        tarArchiveOutputStream.putArchiveEntry(tarFile);
                        try (FileInputStream fis = new FileInputStream(file)) {
                            IOUtils.copy(fis, tarArchiveOutputStream);
                        }
                        tarArchiveOutputStream.closeArchiveEntry();
                        // Deleting each copy right after it is archived means downloaded files do
                        // not pile up while the loop runs; only the created parent folders remain.
                        FileUtils.deleteQuietly(file);
                    } else {
                        throw new IllegalArgumentException(
                                String.format("File %s is not a file or does not exist.", Objects.requireNonNull(file).getAbsolutePath()));
                    }
                }
            }
            // finish writes the tar end-of-archive blocks before try-with-resources closes the tar
            // stream and then the buffered file stream.
            tarArchiveOutputStream.finish();
        } catch (Exception e) {
            logger.error("Error during tar archivization: " + e);
            throw new ArchivizationException("Error during tar archivization", e);
        }
        return outputFile;
    }

    /**
     * Writes the given local files into outputFile as a tar and returns that same File. Regular
     * files get their content copied. Directories get only an empty entry, so their children
     * appear only if they are in the collection too. Anything else aborts with
     * ArchivizationException.
     */
    public static File tar(Collection<File> files, File outputFile, Optional<ProgressMonitor> pm) {
        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
             TarArchiveOutputStream tarArchiveOutputStream = createTarArchiveStream(bufferedOutputStream)) {
            for (File file : files) {
                if (file.exists() && file.isFile()) {
                    TarArchiveEntry tarFile = new TarArchiveEntry(file);
                    tarFile.setSize(file.length());
                    tarArchiveOutputStream.putArchiveEntry(tarFile);
                    // With a monitor, the bytes are read through ProgressInputStream, and the file
                    // length is passed to updateByteCount once the copy completes.
                    if (pm.isPresent()) {
                        try (InputStream is = new FileInputStream(file);
                             ProgressInputStream pis = new ProgressInputStream(is, pm.get())) {
                            IOUtils.copy(pis, tarArchiveOutputStream);
                            pm.get().updateByteCount(file.length());
                        }
                    } else {
                        try (InputStream is = new FileInputStream(file)) {
                            IOUtils.copy(is, tarArchiveOutputStream);
                        }
                    }
                    tarArchiveOutputStream.closeArchiveEntry();
                } else if (file.isDirectory()) {
                    tarArchiveOutputStream.putArchiveEntry(new TarArchiveEntry(file));
                    tarArchiveOutputStream.closeArchiveEntry();
                } else {
                    throw new IllegalArgumentException(
                            String.format("File %s is not a file or does not exist.", Objects.requireNonNull(file).getAbsolutePath()));
                }
            }
            tarArchiveOutputStream.finish();
        } catch (Exception e) {
            logger.error(e);
            throw new ArchivizationException(e);
        }
        return outputFile;
    }

    /**
     * POSIX long-file mode stores names longer than the classic 100-byte tar field in PAX headers.
     * POSIX big-number mode does the same for sizes and other values too large for the classic
     * numeric fields, so these cases are written rather than rejected.
     */
    private static TarArchiveOutputStream createTarArchiveStream(BufferedOutputStream bufferedOutputStream) {
        TarArchiveOutputStream tarArchiveOutputStream = new TarArchiveOutputStream(bufferedOutputStream);
        tarArchiveOutputStream.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
        tarArchiveOutputStream.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX);
        return tarArchiveOutputStream;
    }

    /**
     * Decompresses a single non-tar file into destinationFolder under its name minus the last
     * extension, e.g. "app.log.gz" becomes "app.log". Returns false without reading when that
     * target exists and overwrite is off, and also on an unsupported type or an I/O error.
     */
    public static boolean decompress(File tar, File destinationFolder, boolean overwrite, CompressionType compressionType) {
        File targetFile = new File(destinationFolder, FilenameUtils.removeExtension(tar.getName()));
        if (targetFile.exists() && !overwrite) {
            logger.warn("File: {} already exists. If You want to replace it You should turn on overwriting", targetFile);
            return false;
        }

        // Resources open in order, so an unsupported compressionType fails in
        // getCompressorInputStream before the target file is created or truncated.
        try (BufferedInputStream bufferedLogs = new BufferedInputStream(new FileInputStream(tar.getPath()));
             CompressorInputStream compressorInputStream = getCompressorInputStream(compressionType, bufferedLogs);
             FileOutputStream fileOutputStream = new FileOutputStream(targetFile)){
            byte[] buffer = new byte[BUFFER];
            int bytesRead;
            while ((bytesRead = compressorInputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }
            logger.info("File: {} has been extracted successfully!", tar);
        } catch (UnsupportedCompressionTypeException | IOException e) {
            logger.error("Couldn't extract file: {}. {}", tar, e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Extracts every entry of a possibly compressed tar into destinationFolder, returning false on
     * an unsupported type or an I/O error. An entry is skipped when it resolves outside the
     * folder, or when its target exists and overwrite is off. A false return can leave entries
     * extracted earlier already written.
     */
    public static boolean untar(File tar, File destinationFolder, boolean overwrite, CompressionType compressionType) {
        try (BufferedInputStream bufferedLogs = new BufferedInputStream(new FileInputStream(tar.getPath()));
             TarArchiveInputStream compressedInputStream = getTarArchiveInputStream(compressionType, bufferedLogs)) {

            ArchiveEntry entry;
            while ((entry = compressedInputStream.getNextEntry()) != null) {
                File file = new File(destinationFolder, entry.getName());

                // Entries resolving outside the destination folder are never written
                if (!file.getCanonicalFile().toPath().startsWith(destinationFolder.getCanonicalFile().toPath())) {
                    logger.warn("Entry: {} points outside of the destination folder. Skipping extraction.", entry.getName());
                    continue;
                }

                if (file.exists() && !overwrite) { // Handle existing file case
                    logger.warn("File: {} already exists and overwrite is turned off. Skipping extraction.", file);
                    continue;
                }

                // Directory entries only create folders; file entries need their parent created
                // here because an archive may list a file before, or without, its directory entry.
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                } else {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                }

                byte[] data = new byte[BUFFER];
                int count;

                try (FileOutputStream fos = new FileOutputStream(file);
                     BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER)) {
                    // On TarArchiveInputStream, read returns -1 at the end of the current entry,
                    // not of the archive, so this loop copies exactly one entry's content.
                    while ((count = compressedInputStream.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, count);
                    }
                }
            }

        } catch (UnsupportedCompressionTypeException | IOException e) {
            logger.error("Couldn't extract archive: {}. {}", tar, e.getMessage());
            return false;
        }
        logger.info("File: {} has been extracted successfully!", tar);
        return true;
    }

    /**
     * For the TAR_* types, stacks a TarArchiveInputStream over the matching decompressor; for TAR
     * it reads the bare tar. Any other type, such as plain GZIP, throws
     * UnsupportedCompressionTypeException.
     */
    public static TarArchiveInputStream getTarArchiveInputStream(CompressionType compressionType, InputStream bufferedLogs) throws IOException {
        switch (compressionType) {
            case TAR:
                return new TarArchiveInputStream(bufferedLogs);
            case TAR_GZIP:
                return new TarArchiveInputStream(getCompressorInputStream(CompressionType.GZIP, bufferedLogs));
            case TAR_LZMA:
                return new TarArchiveInputStream(getCompressorInputStream(CompressionType.LZMA, bufferedLogs));
            case TAR_BZIP2:
                return new TarArchiveInputStream(getCompressorInputStream(CompressionType.BZIP2, bufferedLogs));
            default:
                throw new UnsupportedCompressionTypeException(compressionType.getName());
        }
    }

    /**
     * Only GZIP, BZIP2 and LZMA are accepted; tar types throw, which is how decompress rejects
     * archives passed to it.
     */
    private static CompressorInputStream getCompressorInputStream(CompressionType compressionType, InputStream bufferedLogs) throws IOException {
        switch (compressionType) {
            case GZIP:
                return new GzipCompressorInputStream(bufferedLogs);
            case BZIP2:
                return new BZip2CompressorInputStream(bufferedLogs);
            case LZMA:
                return new LZMACompressorInputStream(bufferedLogs);
            default:
                throw new UnsupportedCompressionTypeException(compressionType.getName());
        }
    }

    /**
     * Write-side counterpart of getTarArchiveInputStream: bytes pass through tar framing, then the
     * compressor chosen by the type, then outputStream.
     */
    public static TarArchiveOutputStream getTarArchiveOutputStream(CompressionType compressionType, OutputStream outputStream) throws IOException {
        switch (compressionType) {
            case TAR:
                return new TarArchiveOutputStream(outputStream);
            case TAR_GZIP:
                return new TarArchiveOutputStream(getCompressorOutputStream(CompressionType.GZIP, outputStream));
            case TAR_LZMA:
                return new TarArchiveOutputStream(getCompressorOutputStream(CompressionType.LZMA, outputStream));
            case TAR_BZIP2:
                return new TarArchiveOutputStream(getCompressorOutputStream(CompressionType.BZIP2, outputStream));
            default:
                throw new UnsupportedCompressionTypeException(compressionType.getName());
        }
    }

    /**
     * Accepts the same three codecs as getCompressorInputStream and throws for every other type.
     */
    private static CompressorOutputStream getCompressorOutputStream(CompressionType compressionType, OutputStream outputStream) throws IOException {
        switch (compressionType) {
            case GZIP:
                return new GzipCompressorOutputStream(outputStream);
            case BZIP2:
                return new BZip2CompressorOutputStream(outputStream);
            case LZMA:
                return new LZMACompressorOutputStream(outputStream);
            default:
                throw new UnsupportedCompressionTypeException(compressionType.getName());
        }
    }

    /**
     * Unpacks the backup file found at its original path into destination. When no compression
     * type is set, recognizeCompressionType infers one from the file name and stores it on the
     * BackupFile. That is why the type is read back from the object afterwards. An unrecognised
     * name returns false.
     */
    public static boolean extract(BackupFile compressedFile, File destination, boolean overwrite) {
        File fileToDecompress = new File(compressedFile.getOriginalPath());
        boolean hasCompressionType = compressedFile.getCompressionType() != null;

        if (!hasCompressionType) {
            logger.warn("Compression type is set to null, trying to recognize compression");
            hasCompressionType = recognizeCompressionType(compressedFile);
        }

        if (!hasCompressionType)
            return false;
        CompressionType fileCompressionType =compressedFile.getCompressionType();
        boolean isArchive = isSupportedArchiveType(fileCompressionType);
        logger.debug("Backup file: {} is going to be decompressed", compressedFile);
        return isArchive ? untar(fileToDecompress, destination, overwrite, fileCompressionType) :
                decompress(fileToDecompress, destination,overwrite , fileCompressionType);
    }

    /**
     * Infers the type from the upper-cased extensions after the first dot. Example: "db.tar.gz"
     * gives ["TAR","GZ"]; TAR is present, so the last extension "GZ" maps through
     * getTarArchiveCompressionType to TAR_GZIP. "db.gz" gives ["GZ"] and plain GZIP. A name with
     * no dot uses the whole name as its only extension. On success the type is set on backupFile.
     */
    public static boolean recognizeCompressionType(BackupFile backupFile) {
        String compressedFileName = new File(backupFile.getOriginalPath()).getName();
        List<String> possibleFileExtensions = List.of(compressedFileName.toUpperCase()
                .substring(compressedFileName.indexOf(".") + 1).split("\\."));
        String veryLastExtension = possibleFileExtensions.get(possibleFileExtensions.size() - 1);
        Optional<CompressionType> compressionType = Optional.ofNullable(
                possibleFileExtensions.contains(SUPPORTED_ARCHIVE_TYPE)
                        ? getTarArchiveCompressionType(veryLastExtension) : getCompressionType(veryLastExtension));

        if (compressionType.isEmpty()) {
            logger.warn("Unrecognized compression type {}", veryLastExtension);
            return false;
        }

        backupFile.setCompressionType(compressionType.get());
        logger.debug("Compression type is: {}", compressionType.get());
        return true;

    }

    /**
     * Maps one extension to a plain compressor type; both "BZIP2" and "BZ2" map to BZIP2, and null
     * means unrecognised.
     */
    private static CompressionType getCompressionType(String veryLastExtension) {
        switch (veryLastExtension) {
            case "GZ":
                return CompressionType.GZIP;
            case "BZIP2":
            case "BZ2":
                return CompressionType.BZIP2;
            case "LZMA":
                return CompressionType.LZMA;
            default:
                return null;
        }
    }

    /**
     * Used when TAR appears among the extensions. A last extension equal to TAR's name yields TAR,
     * a known compressor extension yields the matching TAR_* type, and anything else yields null.
     * Example: "x.tar.bz2" ends in "BZ2", giving TAR_BZIP2.
     */
    private static CompressionType getTarArchiveCompressionType(String veryLastExtension) {
        if (!veryLastExtension.equals(CompressionType.TAR.getName())) {
            switch (veryLastExtension) {
                case "GZ": return CompressionType.TAR_GZIP;
                case "BZIP2": return CompressionType.TAR_BZIP2;
                case "BZ2": return CompressionType.TAR_BZIP2;
                case "LZMA": return CompressionType.TAR_LZMA;
                default: return null;
            }
        }
        return CompressionType.TAR;
    }

    /**
     * These four types route to untar in extract; every other type goes to decompress.
     */
    private static boolean isSupportedArchiveType(CompressionType compressionType) {
        return compressionType == CompressionType.TAR ||
                compressionType == CompressionType.TAR_GZIP ||
                compressionType == CompressionType.TAR_BZIP2 ||
                compressionType == CompressionType.TAR_LZMA;
    }

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private ArchivizationUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
