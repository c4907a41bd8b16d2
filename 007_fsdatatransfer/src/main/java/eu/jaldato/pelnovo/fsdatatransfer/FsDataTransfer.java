/*
 * Entry point that reads the settings from JSON in the first command-line argument, opens the
 * database connection named in them, and runs the CSV-list transfer from the source root to the
 * target root. A failure is logged and rethrown. The database is disconnected in every case,
 * including when connect itself throws.
 */
package eu.jaldato.pelnovo.fsdatatransfer;

import com.google.gson.Gson;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.ByCsvFileListDataTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db.DatabaseAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db.DatabaseActionFactory;

import org.apache.logging.log4j.Logger;

public class FsDataTransfer {

    private static final Logger LOG = AgentLogger.getLogger();

    public static void main(String[] args) throws Exception {
        LOG.info("Init fsDataTransferPlugin");
        Settings settings = new Gson().fromJson(args[0], Settings.class);
        LOG.info(settings);

        DatabaseAction databaseAction = DatabaseActionFactory.getDatabaseAction(settings.getDatabasePath());
        try {
            databaseAction.connect();
            new ByCsvFileListDataTransfer(settings, databaseAction).copy(settings.getSourcePath(), settings.getTargetPath());
        } catch (Exception e) {
            LOG.error("Plugin failed", e);
            throw e;
        } finally {
            databaseAction.disconnect();
        }
    }
}
