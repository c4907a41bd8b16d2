/*
 * Reports this node's state and disk usage to the API. Construction marks the node RUNNING if it
 * isn't already. Each run either stops the instance when the API reports a stop, or measures the
 * export path and sends total and used space. Measurements go into static fields shared by all
 * instances and are read through class-synchronized getters.
 */
package eu.jaldato.pelnovo.engine.periodic;

import eu.jaldato.pelnovo.engine.Main;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;
import eu.jaldato.pelnovo.engine.api.enums.NodeState;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StatusUpdater implements Runnable {

    private final RepositoryRegistry repository;

    private static final String ERROR_MSG_TEMPLATE = "An error occurred during node status update: {}";
    private final Logger logger = LogManager.getLogger();
    private static long freeSpace;
    private static long totalSpace;

    public StatusUpdater() {
        this.repository = Registry.repo();

        // API errors here are only logged, so construction still succeeds.
        try {
            NodeSelfResponse self = repository.node().getSelfInfo();
            if(!NodeState.RUNNING.equals(self.getState()))
                repository.node().updateState(NodeState.RUNNING);
        } catch (APIErrorException ex) {
            logger.error(ERROR_MSG_TEMPLATE, ExceptionUtil.getMessageWithStack(ex));
        }
    }

    @Override
    public void run() {

        // Skips silently while the instance is shutting down or while there is no API connection.
        if (Main.isStopping())
            return;

        if (!repository.session().isApiConnected())
            return;
        
        try {

            NodeSelfResponse node = repository.node().getSelfInfo();
            // A queued stop is promoted to STOPPING before the instance stops, and no space report
            // is sent for this run.
            if (NodeState.QUEUED_STOP.equals(node.getState()) || NodeState.STOPPING.equals(node.getState())) {
                repository.node().updateState(NodeState.STOPPING);
                Main.stopInstance();
                return;
            }

            String tmpPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
            // getFreeSpace and getTotalSpace return 0 when the path names no partition, which
            // makes the report show zero total and zero used.
            File tmpPathFile = new File(tmpPath);
            StatusUpdater.setFreeSpace(tmpPathFile.getFreeSpace());
            StatusUpdater.setTotalSpace(tmpPathFile.getTotalSpace());

            // Used space is total minus free. For example, 500 GB total with 120 GB free reports
            // 380 GB used.
            repository.node().updateStatus(totalSpace, totalSpace - freeSpace);

        } catch (Exception ex) {
            // Catching every exception keeps a failed update from escaping run().
            logger.error(ERROR_MSG_TEMPLATE, ExceptionUtil.getMessageWithStack(ex));
        }

    }

    public synchronized static long getFreeSpace() {
        return freeSpace;
    }

    private synchronized static void setFreeSpace(long freeSpace) {
        StatusUpdater.freeSpace = freeSpace;
    }

    public synchronized static long getTotalSpace() {
        return totalSpace;
    }

    private synchronized static void setTotalSpace(long totalSpace) {
        StatusUpdater.totalSpace = totalSpace;
    }
}
