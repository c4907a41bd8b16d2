/*
 * Exports and removes NFS shares by running the command lists built by NfsCommands through a
 * CommandExecutor, and checks the mount listing for a path. Export and unshareIfExists turn
 * failures into ExternalAPIException; unshare only logs them.
 */
package eu.jaldato.pelnovo.engine.service;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.commands.NfsCommands;

import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NfsService {

    private CommandExecutor cmdExec = new CommandExecutor();
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * SneakyThrows lets checked exceptions from building the command list pass through without
     * being declared.
     */
    @SneakyThrows
    public void exportNfsShare(String path) {
        execExportShare(NfsCommands.addNfsShareEntry(path));
    }

    public void exportNfsShare(String path, String host, String customOptions) {
        execExportShare(List.of(NfsCommands.addNfsShareEntry(path, host, customOptions)));
    }

    /**
     * Commands run in order, and the first failure stops the rest.
     */
    private void execExportShare(List<List<String>> commands){
        for (List<String> cmd : commands) {
            try {
                cmdExec.exec(cmd, true);
            } catch (Exception e) {
                LOGGER.warn(e.getMessage());
                throw new ExternalAPIException(e);
            }
        }
    }

    /**
     * Errors are logged and swallowed, and any commands after a failing one are skipped.
     */
    public void unshare(String path) {
        try {
            final List<List<String>> lists = NfsCommands.removeNfsShareEntry(path);
            for (List<String> cmd : lists) {
                cmdExec.exec(cmd, true);
            }
        } catch (Exception e) {
            LOGGER.warn(e.getMessage());
        }
    }

    public void unshareIfExists(String path) {
        try {
            final List<List<String>> lists = NfsCommands.removeNfsShareEntry(path);
            for (List<String> cmd : lists) {
                // Runs each command through the single-argument exec overload, unlike unshare.
                cmdExec.exec(cmd);
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Check if entry isn't already exists in nfs
     *
     * @return - true if entry not exists
     */
    public boolean checkIfNotExists(String path) {
        try {
            final List<String> cmd = NfsCommands.listMount();
            // The output is split on whitespace and compared token by token, so /data does not
            // match a token /data/share.
            return !Arrays.asList(cmdExec.exec(cmd, false).getOutput().split("\\s+")).contains(path);
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }
}
