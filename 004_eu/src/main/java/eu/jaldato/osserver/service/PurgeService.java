package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * Purge support: lists every stored object of the entity on one destination, for the node to compare
 * with the files it finds there.
 */
@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class PurgeService {

    private DAOManager daoManager;
    private ProtectedObjectService poService;

    @Inject
    public PurgeService(DAOManager daoManager, ProtectedObjectService poService) {
        this.daoManager = daoManager;
        this.poService = poService;
    }

    /**
     * Writes one line per stored version, ":<path of its data below the staging container>:" (the
     * platform's path separator around the path), to a new file.
     */
    public void dumpAllStoredPaths(Task task, String backupDestinationGuid, Path dumpFile) {
        daoManager.openDB(task);
        try (BufferedWriter bw = Files.newBufferedWriter(dumpFile, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)) {
            daoManager.getProtectedObjectVersionDAO(task).processAllStoredVersions(backupDestinationGuid, (poGuid, povGuid) -> {
                try {
                    String path = poService.storageObjectPath(poService.findVersion(task, povGuid)).toString();
                    bw.write(File.pathSeparator + path + File.pathSeparator + "\n");
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (IOException | UncheckedIOException e) {
            throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Some problem with dump file " + dumpFile, e);
        }
        log.infov("Task {0}: stored paths of {1} written to {2}", task.getGuid(), backupDestinationGuid, dumpFile);
    }
}
