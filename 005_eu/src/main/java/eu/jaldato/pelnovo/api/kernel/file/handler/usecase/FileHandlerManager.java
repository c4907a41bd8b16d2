package eu.jaldato.pelnovo.api.kernel.file.handler.usecase;

import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.extern.log4j.Log4j2;

/**
 * File-system work of the server (staging folders for transfers).
 */
@Log4j2
@ApplicationScoped
public class FileHandlerManager {

    /**
     * Creates the directory and its parents if missing.
     */
    public void createDirectory(Path directory, FileHandlerCreationPolicy policy) {
        try {
            Files.createDirectories(directory);
        } catch (IOException e) {
            if (policy == FileHandlerCreationPolicy.STRICT) {
                throw new ApiException(e, ResultCode.FILE_DOWNLOAD_ERROR);
            }
            log.warn("Could not create directory {}", directory, e);
        }
    }
}
