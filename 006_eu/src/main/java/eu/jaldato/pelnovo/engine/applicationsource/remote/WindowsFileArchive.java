/*
 * Packs files from a Windows backup staging directory into a tar archive, and unpacks tar or ZIP
 * archives into a restore directory while rejecting any entry that could land outside it. create
 * keeps only regular files under the base directory and stores them under forward-slash relative
 * names. extract and extractZip both pass each entry name through safeRelativePath and then
 * recheck the resolved target against the normalized destination. Every IOException is rethrown as
 * ExternalAPIException, and both extract methods return the paths of the regular files they wrote,
 * in archive order.
 */
package eu.jaldato.pelnovo.engine.applicationsource.remote;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

final class WindowsFileArchive {

    private WindowsFileArchive() {}

    /**
     * Writes each listed file as one tar entry. The base must be an ancestor of every file,
     * otherwise the call fails with ExternalAPIException, and entries written before the bad file
     * stay in the archive.
     */
    static void create(Path baseDirectory, List<Path> files, Path archive) {
        Path normalizedBase = baseDirectory.toAbsolutePath().normalize();
        try (BufferedOutputStream output = new BufferedOutputStream(Files.newOutputStream(archive));
             TarArchiveOutputStream tar = new TarArchiveOutputStream(output)) {
            // The POSIX modes store names longer than 100 characters and sizes beyond the classic
            // tar field limits, instead of failing on them.
            tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
            tar.setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX);
            for (Path file : files) {
                Path normalizedFile = file.toAbsolutePath().normalize();
                // Both paths are normalized first, so a name like base/../other is resolved before
                // the prefix test. Directories and missing files are rejected as well.
                if (!normalizedFile.startsWith(normalizedBase) || !Files.isRegularFile(normalizedFile)) {
                    throw new ExternalAPIException("Refusing to archive file outside Windows backup staging directory: " + file);
                }
                // Backslashes become slashes so entry names are platform-neutral. For example,
                // base C:\stage and file C:\stage\db\a.bak give the entry name db/a.bak.
                String relative = normalizedBase.relativize(normalizedFile).toString().replace('\\', '/');
                TarArchiveEntry entry = new TarArchiveEntry(normalizedFile.toFile(), relative);
                tar.putArchiveEntry(entry);
                // The entry size was taken from the file when the entry was built, so the file
                // must not change between then and this copy.
                Files.copy(normalizedFile, tar);
                tar.closeArchiveEntry();
            }
            // finish writes the tar end-of-archive records before the streams are closed.
            tar.finish();
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Could not create remote Windows file archive");
        }
    }

    /**
     * Unpacks a tar archive and overwrites existing files. A non-blank legacyStagingDirectoryName
     * is stripped from entry names as safeRelativePath does it.
     */
    static List<Path> extract(Path archive, Path destination, String legacyStagingDirectoryName) {
        Path normalizedDestination = destination.toAbsolutePath().normalize();
        List<Path> extractedFiles = new ArrayList<>();
        try {
            Files.createDirectories(normalizedDestination);
            try (BufferedInputStream input = new BufferedInputStream(Files.newInputStream(archive));
                 TarArchiveInputStream tar = new TarArchiveInputStream(input)) {
                TarArchiveEntry entry;
                while ((entry = tar.getNextTarEntry()) != null) {
                    // Only plain files and directories are accepted. Symbolic links, hard links
                    // and special entries stop the whole extraction.
                    if (entry.isSymbolicLink() || entry.isLink() || (!entry.isDirectory() && !entry.isFile())) {
                        throw new ExternalAPIException("Unsupported entry in remote Windows file archive: " + entry.getName());
                    }
                    Path relative = safeRelativePath(entry.getName(), legacyStagingDirectoryName);
                    // Resolving and normalizing again after safeRelativePath gives a second guard,
                    // and the prefix check below keeps every target inside the destination.
                    Path target = normalizedDestination.resolve(relative).normalize();
                    if (!target.startsWith(normalizedDestination)) {
                        throw new ExternalAPIException("Archive entry escapes remote Windows restore staging directory: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        Files.createDirectories(target);
                    } else {
                        // Parent directories are created because a file entry may come before its
                        // directory entry, or without one.
                        Files.createDirectories(target.getParent());
                        // Copies only the current entry's bytes, because the tar stream reports
                        // end of data at the entry boundary.
                        Files.copy(tar, target, StandardCopyOption.REPLACE_EXISTING);
                        extractedFiles.add(target);
                    }
                }
            }
            return extractedFiles;
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Could not extract remote Windows file archive");
        }
    }

    /**
     * Unpacks a ZIP archive entry by entry. No staging prefix is stripped, since an empty name is
     * passed to safeRelativePath.
     */
    static List<Path> extractZip(Path archive, Path destination) {
        Path normalizedDestination = destination.toAbsolutePath().normalize();
        List<Path> extractedFiles = new ArrayList<>();
        try {
            Files.createDirectories(normalizedDestination);
            try (ZipFile zip = ZipFile.builder().setPath(archive).get()) {
                Enumeration<ZipArchiveEntry> entries = zip.getEntries();
                while (entries.hasMoreElements()) {
                    ZipArchiveEntry entry = entries.nextElement();
                    // Entries flagged as Unix symlinks abort the extraction.
                    if (entry.isUnixSymlink()) {
                        throw new ExternalAPIException("Unsupported entry in remote Windows ZIP archive: " + entry.getName());
                    }
                    // canReadEntryData is false for encrypted entries or compression methods the
                    // library cannot decode, so such entries abort the extraction before any of
                    // their bytes are written.
                    if (!zip.canReadEntryData(entry)) {
                        throw new ExternalAPIException("Unsupported ZIP entry data in remote Windows backup archive: " + entry.getName());
                    }
                    Path relative = safeRelativePath(entry.getName(), "");
                    Path target = normalizedDestination.resolve(relative).normalize();
                    if (!target.startsWith(normalizedDestination)) {
                        throw new ExternalAPIException("ZIP entry escapes remote Windows backup staging directory: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        Files.createDirectories(target);
                    } else {
                        Files.createDirectories(target.getParent());
                        // Each entry gets its own stream, which is closed right after copying.
                        try (InputStream entryInput = zip.getInputStream(entry)) {
                            Files.copy(entryInput, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                        extractedFiles.add(target);
                    }
                }
            }
            return extractedFiles;
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Could not extract streamed remote Windows ZIP archive");
        }
    }

    /**
     * Turns an entry name into a safe relative path or throws. With legacy name stage,
     * tmp/stage/db/a.bak becomes db/a.bak (the prefix /stage/ is found at index 3, so the
     * substring starts at 10), stage/db/a.bak also becomes db/a.bak, and ../x is refused.
     */
    private static Path safeRelativePath(String entryName, String legacyStagingDirectoryName) {
        String normalizedName = entryName.replace('\\', '/');
        // After the slash conversion, rejects names that start with a slash or with a drive letter
        // and colon, such as C:.
        if (normalizedName.startsWith("/") || normalizedName.matches("^[A-Za-z]:.*")) {
            throw new ExternalAPIException("Absolute path in remote Windows file archive: " + entryName);
        }
        // The prefix is first searched anywhere in the name, dropping everything up to and
        // including its first inner occurrence. Otherwise only a leading name/ is dropped.
        if (!legacyStagingDirectoryName.isBlank()) {
            String legacyPrefix = "/" + legacyStagingDirectoryName + "/";
            int legacyPrefixIndex = normalizedName.indexOf(legacyPrefix);
            if (legacyPrefixIndex >= 0) {
                normalizedName = normalizedName.substring(legacyPrefixIndex + legacyPrefix.length());
            } else if (normalizedName.startsWith(legacyStagingDirectoryName + "/")) {
                normalizedName = normalizedName.substring(legacyStagingDirectoryName.length() + 1);
            }
        }
        Path relative = Path.of(normalizedName).normalize();
        // Empty results such as those from . or a/.., and any name that climbs out with .., are
        // refused.
        if (relative.isAbsolute() || relative.toString().isBlank() || relative.startsWith("..")) {
            throw new ExternalAPIException("Unsafe path in remote Windows file archive: " + entryName);
        }
        return relative;
    }
}
