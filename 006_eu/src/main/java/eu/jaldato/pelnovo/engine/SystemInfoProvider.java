/*
 * Runs a system-info shell script at startup, but only when the script exists under the node base
 * path and the class logger is more verbose than INFO. The script runs through sudo with the node
 * name as its argument and a two-minute limit. Any failure only logs a warning, and startup
 * continues.
 */
package eu.jaldato.pelnovo.engine;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.util.NodeUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class SystemInfoProvider {

    private static final Logger log = LogManager.getLogger(SystemInfoProvider.class);
    private static final Logger PRINT_LOGGER = LogManager.getLogger("StdOut");
    /**
     * Resolved once, at class load, from the base path chosen by NewNodePathRouter.
     */
    private static final Path GET_INFO_SCRIPT_FILE = Paths.get(NewNodePathRouter.createProd().createByToggle() + "/scripts/", "getnodesysteminfo.sh");

    public void fetchSystemInfo() throws ConfigurationException, GeneralSecurityException {
        if (Files.exists(GET_INFO_SCRIPT_FILE) && isLogLevelMoreSpecificThanInfo()) {
            getSystemInfo(NodeUtil.getNodeName());
        }
    }

    /**
     * In Log4j 2 a larger intLevel means more verbose output. This is true for DEBUG (500) or
     * TRACE (600) against INFO (400), and false at INFO or quieter.
     */
    private static boolean isLogLevelMoreSpecificThanInfo() {
        return log.getLevel().intLevel() > Level.INFO.intLevel();
    }

    private static void getSystemInfo(final String nodeName) {
        final CommandExecutor cmdExec = new CommandExecutor();
        final List<String> cmd = Arrays.asList("sudo", GET_INFO_SCRIPT_FILE.toString(), nodeName);
        try {
            cmdExec.exec(cmd, TimeUnit.MINUTES.toMillis(2));
        } catch (Exception e) {
            PRINT_LOGGER.warn("Error during obtaining system info. Data files with system info won't be created");
        }
    }

}
