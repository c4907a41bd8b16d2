/*
 * Reference-counts the SMB shares that concurrent tasks request and drives an external
 * samba_server.sh script through sudo to match. startShare starts the Samba service when no share
 * is counted or the status check reports it off, adds a share whose count is zero, then increments
 * that share's counter. stopShare reverses this: it decrements, removes the share at zero and
 * stops the service once the total across all shares is zero. One lazily created instance holds
 * the counter map, the password passed to every START and the export and import paths read once
 * from node configuration. Callers are expected to pair each start with a stop for the same share.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy.sambaserver;

import eu.jaldato.pelnovo.engine.api.enums.SambaServerOperation;
import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.SambaServerRegisterException;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SambaServerRegister {

    private static final NodeRepository nodeRepository = Registry.repo().node();

    public static final String EXPORT_SHARE = "pelnovo-export";
    public static final String IMPORT_SHARE = "pelnovo-import";
    public static final String SAMBA_USER = "pelnovo";

    private static final Logger logger = LogManager.getLogger();
    /**
     * Resolved once at class load; every start and stop first checks that this file exists and is
     * executable.
     */
    private static final String SAMBA_SERVER_SCRIPT = NewNodePathRouter.createProd().createByToggle() + "/scripts/samba_server.sh";
    private static final int PASSWORD_SIZE = 25;

    private static final String SUDO = "sudo";

    /**
     * Created on first getInstance call; the synchronized getter keeps it to one instance.
     */
    private static SambaServerRegister register;

    /**
     * Generated once per instance, so every START in the process lifetime passes the same value.
     */
    private final String sambaPassword;
    /**
     * Share name to caller counter; the sum over all entries decides when the service is started
     * or stopped.
     */
    private final Map<String, SambaServerThreadCount> shareOccupancyMap;
    private final CommandExecutor executor;
    private String exportSharePath = null;
    private String importSharePath = null;

    public static synchronized SambaServerRegister getInstance() {
        if(register == null) {
            register = new SambaServerRegister();
        }
        return register;
    }

    /**
     * Example: with an empty map, startExport runs START and ADD_SHARE, then sets the export count
     * to 1; a following startImport skips START if status succeeds, runs ADD_SHARE for the import
     * share and sets its count to 1.
     */
    public synchronized void startShare(String shareName, String sharePath) throws IOException {
        logger.info("New threads requests SMB share. Share name: {} sharePath: {}", shareName, sharePath);

        checkSambaScriptFile();
        // The status script only runs when some share is already counted, because the first test
        // short-circuits; a failed status leads to START again.
        if (getThreadCountForSambaServer() == 0 || isSambaServiceOff()) {
            logger.info("SambaServer Running script {} {} ",  SAMBA_SERVER_SCRIPT, SambaServerOperation.START.getValue());
            executor.exec(List.of(SUDO, SAMBA_SERVER_SCRIPT, SambaServerOperation.START.getValue(), sambaPassword),true);
        }

        if (shareOccupancyMap.get(shareName) == null || shareOccupancyMap.get(shareName).getThreadCount() == 0) {
            logger.info("SambaServer Running script {} {} {} {}",SAMBA_SERVER_SCRIPT, SambaServerOperation.ADD_SHARE.getValue(), shareName, sharePath);
            executor.exec(Arrays.asList(SUDO, SAMBA_SERVER_SCRIPT, SambaServerOperation.ADD_SHARE.getValue(), shareName, sharePath),true);
        }
        // An existing entry keeps the path it was created with, so a different sharePath for the
        // same name is not stored.
        shareOccupancyMap.putIfAbsent(shareName,new SambaServerThreadCount(0,sharePath));
        shareOccupancyMap.get(shareName).getNumberOfThreads().incrementAndGet();
    }

    public synchronized void stopShare(String shareName) throws IOException {
        checkSambaScriptFile();
        // With no counted shares, STOP is issued whatever the name and nothing is decremented.
        if (getThreadCountForSambaServer() == 0) {
            executor.exec(Arrays.asList(SUDO, SAMBA_SERVER_SCRIPT, SambaServerOperation.STOP.getValue()),true);
            return;
        }

        if (shareOccupancyMap.get(shareName) == null)
            return;

        shareOccupancyMap.get(shareName).getNumberOfThreads().decrementAndGet();

        // Counts are clamped at zero when read, so a counter pushed below zero also triggers
        // removal here.
        if (shareOccupancyMap.get(shareName).getThreadCount() == 0) {
            executor.exec(Arrays.asList(SUDO, SAMBA_SERVER_SCRIPT, SambaServerOperation.REMOVE_SHARE.getValue(), shareName),true);
            shareOccupancyMap.remove(shareName);
        }

        // Example: export 1 and import 1; stopExport removes export and leaves total 1, so no
        // STOP; a later stopImport brings the total to 0 and issues STOP.
        if (getThreadCountForSambaServer() == 0) {
            executor.exec(Arrays.asList(SUDO, SAMBA_SERVER_SCRIPT, SambaServerOperation.STOP.getValue()),true);
        }
    }

    /**
     * Not synchronized itself, but the path getter and startShare each lock the instance.
     */
    public void startExport() throws IOException {
        this.startShare(EXPORT_SHARE, getExportSharePath());
    }

    public void stopExport() throws IOException {
        this.stopShare(EXPORT_SHARE);
    }

    public void startImport() throws IOException {
        this.startShare(IMPORT_SHARE, getImportSharePath());
    }

    public void stopImport() throws IOException {
        this.stopShare(IMPORT_SHARE);
    }

    /**
     * Fails with SambaServerRegisterException before any command is run.
     */
    private static void checkSambaScriptFile() {
        File scriptFile = new File(SAMBA_SERVER_SCRIPT);
        if (!scriptFile.exists())
            throw new SambaServerRegisterException("Script %s was not found", SAMBA_SERVER_SCRIPT);
        if (!scriptFile.canExecute())
            throw new SambaServerRegisterException("Script %s is not executable", SAMBA_SERVER_SCRIPT);
    }

    /**
     * A nonzero return code or any exception counts as off.
     */
    private boolean isSambaServiceOff() {
        try {
            ExecResult result = executor.exec(List.of(SUDO, SAMBA_SERVER_SCRIPT, SambaServerOperation.STATUS.getValue()), false);
            return result.getReturnCode() != 0;
        } catch (Exception e) {
            logger.warn("Could not check the status of Samba Service", e);
            return true;
        }
    }

    private int getThreadCountForSambaServer() {
        if (MapUtils.isEmpty(shareOccupancyMap)) {
            return 0;
        } else {
            return shareOccupancyMap.values().stream().mapToInt(SambaServerThreadCount::getThreadCount).sum();
        }
    }

    /**
     * Cached after the first read; if the config yields null, it is read again on the next call.
     */
    public synchronized String getExportSharePath() {
        if (exportSharePath == null) {
            exportSharePath = nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath();
            logger.info("SambaServer export share path: {}", exportSharePath);
        }
        return exportSharePath;
    }

    public synchronized String getImportSharePath() {
        if (importSharePath == null) {
            importSharePath = nodeRepository.getConfig().getGeneralSettings().getGeneralImportPath();
            logger.info("SambaServer import share path: {}", importSharePath);
        }
        return importSharePath;
    }

    /**
     * The password is 25 characters drawn only from letters and digits using SecureRandom.
     */
    private SambaServerRegister() {
        this.sambaPassword = RandomStringUtils.random(PASSWORD_SIZE, 0, 0, true, true, null, new SecureRandom());
        this.shareOccupancyMap = new ConcurrentHashMap<>();
        executor = new CommandExecutor();
    }

    public String getSambaPassword() {
        return sambaPassword;
    }


}
