/*
 * Base class for managers that launch agent programs as OS processes, stop them, and delete their
 * staging entries. Staging entries live in the configured general export directory and its
 * "preview" subdirectory. Both cleanup methods build a name pattern and pass it to
 * getStreamOfMatchedPaths, then delete each match. start and stop work on the Process handle,
 * which the caller keeps between the two calls.
 */
package eu.jaldato.pelnovo.engine.agents;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.ProcessManagerException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AgentsProcessManager {
    private static final Logger log = LogManager.getLogger(AgentsProcessManager.class);

    /**
     * Export path is read from the node config on every cleanup call, so a changed setting takes
     * effect without recreating the manager.
     */
    private final NodeRepository nodeRepository = Registry.repo().node();

    /**
     * Lists only the direct children of both directories and keeps those whose file name fully
     * matches p. The export directory must exist, or Files.list throws IOException; a missing
     * preview directory is skipped. The returned stream holds open directory handles, so callers
     * must close it, as both cleanup methods do with try-with-resources.
     */
    protected Stream<Path> getStreamOfMatchedPaths(Path exportPath, Path previewPath, Pattern p) throws IOException {
        return Stream.concat(Files.list(exportPath), (Files.exists(previewPath) ? Files.list(previewPath) : Stream.empty()))
            .filter(path -> p.matcher(path.getFileName().toString()).matches());
    }

    protected void stop(Process p) {
        if (p != null) {
            p.destroy();
            try {
                // Fixed 5 s grace period after the normal termination request. An interrupt ends
                // the wait early and restores the interrupt flag, but the alive check below still
                // runs.
                Thread.sleep(5000);
            }
            catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                log.warn("Interrupted sleep.", ex);
            }

            // Still running after the grace period, so it is force-killed by pid through an
            // external kill -9 command. A failure to run that command is rethrown unchecked as
            // ProcessManagerException.
            if (p.isAlive()) {
                try {
                    CommandExecutor cmdExecutor = new CommandExecutor();
                    cmdExecutor.exec(Arrays.asList("kill", "-9", String.valueOf(p.pid())));
                } catch (IOException e) {
                    throw new ProcessManagerException(e);
                }

            }
        }
    }

    protected void cleanStaging(String prefix) {
        Path exportPath = Path.of(nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath());
        Path previewPath = exportPath.resolve("preview");
        try
        {
            // Matches prefix, a dash, then a lowercase hex UUID, e.g. prefix "x" matches
            // "x-0123abcd-0123-4567-89ab-0123456789ab". The prefix is inserted unquoted, so it is
            // read as regex syntax.
            Pattern pattern = Pattern.compile("^" + prefix + "-[a-f0-9]{8}(-[a-f0-9]{4}){3}-[a-f0-9]{12}$");
            try (Stream<Path> files = getStreamOfMatchedPaths(exportPath, previewPath, pattern))
            {
                // deleteQuietly removes files or whole directories and ignores failures, so one
                // undeletable entry does not stop the rest.
                files.forEach(path -> FileUtils.deleteQuietly(path.toFile()));
            }
        }
        catch (IOException e)
        {
            log.error("Cannot delete containers from staging.", e);
        }
    }

    public void cleanStagingForSpecificEntity(String prefix, ProtectedEntity protectedEntity) {
        Path exportPath = Path.of(nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath());
        Path previewPath = exportPath.resolve("preview");
        try
        {
            // Exact name prefix-guid, so only the entry for this one entity is removed.
            Pattern pattern = Pattern.compile("^" + prefix + "-" + protectedEntity.getGuid() + "$");
            try (Stream<Path> files = getStreamOfMatchedPaths(exportPath, previewPath, pattern))
            {
                files.forEach(path -> FileUtils.deleteQuietly(path.toFile()));
            }
        }
        catch (IOException e)
        {
            log.error("Cannot delete container from staging.", e);
        }
    }

    protected Process start(String dir, String jarName, String[] command) throws IOException {
        Path path = Paths.get(dir, jarName);
        // Only the jar's existence is checked; what actually runs is the command array, with dir
        // as working directory.
        if (!path.toFile().exists()) {
            throw new ProcessManagerException("The file " + path + " doesn't exist.");
        }
        // Stdout and stderr are discarded, so the child cannot block on full output pipes and its
        // output cannot be read by the caller.
        return new ProcessBuilder(command)
                .directory(new File(dir)).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
    }
}
