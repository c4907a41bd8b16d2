package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.NoArgsConstructor;

/**
 * A copy of the entity's objects database for the agent (e.g. to rebuild its own state): prepared in
 * the staging area, downloaded, then released.
 */
@ApplicationScoped
@NoArgsConstructor
public class MetadataDatabaseService {

    private DAOManager daoManager;

    @Inject
    public MetadataDatabaseService(DAOManager daoManager) {
        this.daoManager = daoManager;
    }

    public void prepareFile(final Task task) {
        Path file = getMetadataDatabaseRecoveryPath(task);
        try {
            Files.deleteIfExists(file);
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, e);
        }
        daoManager.getMetadataDatabaseDAO(task).copyTo(file);
    }

    public void releaseFile(final Task task) {
        try {
            Files.deleteIfExists(getMetadataDatabaseRecoveryPath(task));
        } catch (IOException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, e);
        }
    }

    public Path getMetadataDatabaseRecoveryPath(final Task task) {
        return Path.of(task.getStagingPath(), "db-recovery", task.getGuid(), "metadata.db");
    }
}
