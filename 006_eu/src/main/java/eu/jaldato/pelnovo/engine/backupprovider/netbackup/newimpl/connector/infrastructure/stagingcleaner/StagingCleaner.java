/*
 * Deletes every regular file in a staging directory that is not one of the expected backup files,
 * and returns the paths it removed. Expected paths come from resolving each backup file's path
 * against the directory and normalising it. Listed entries are normalised the same way, so both
 * sides compare in one form. Filesystem access goes through an injected FileService, and of() uses
 * FilesystemFileService.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.stagingcleaner;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FileService;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FilesystemFileService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StagingCleaner {
    private final static Logger log = LogManager.getLogger(StagingCleaner.class);
    private final FileService fileService;

    public static StagingCleaner of() {
        return new StagingCleaner(new FilesystemFileService());
    }

    public static StagingCleaner of(FileService fileService) {
        return new StagingCleaner(fileService);
    }

    public List<Path> removeFilesNotInBackupList(Path dirPath, List<BackupFile> backupFiles) {
        // resolve returns an absolute path unchanged, while relative ones are joined and cleaned.
        // For example, dir /stage and path "a/../b.img" give /stage/b.img. A null backupFiles list
        // throws NullPointerException.
        Set<Path> allowedFiles = backupFiles.stream()
                .map(BackupFile::getPath)
                .map((p) -> dirPath.resolve(p).normalize())
                .collect(Collectors.toSet());

        List<Path> removedFiles = new ArrayList<>();
        // try-with-resources closes the listing stream. Entries that are not regular files are
        // never deleted.
        try (Stream<Path> stream = fileService.list(dirPath)) {
            stream.filter(fileService::isRegularFile)
                    .map(Path::normalize)
                    .filter(path -> !allowedFiles.contains(path))
                    .forEach(path -> {
                        log.warn("Removing unexpected file from staging directory: {}", path);
                        // The first failed delete aborts the walk with UncheckedIOException. Files
                        // deleted before it stay deleted, but the removed list is not returned.
                        try {
                            fileService.delete(path);
                            removedFiles.add(path);
                        } catch (IOException e) {
                            throw new UncheckedIOException("Failed to delete file: " + path, e);
                        }
                    });
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to list directory: " + dirPath, e);
        }
        // Returns an unmodifiable copy, which is empty when nothing was removed.
        return List.copyOf(removedFiles);
    }

    public StagingCleaner(FileService fileService) {
        this.fileService = fileService;
    }
}
