/*
 * Retries one netcat download on one reserved port until the received file reaches the expected
 * size. A static set of reserved ports, locked while it is scanned or changed, keeps concurrent
 * transfers in this JVM from choosing the same port. A shared cached pool runs a size monitor that
 * reports progress while the attempts run. Each attempt ends by killing whatever holds the port
 * locally, and once the attempt loop is entered, the port is released and the monitor cancelled
 * whether download returns or throws.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.transfer;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NetcatSettings;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.FileSizeMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetcatTransferWithAttempts {

    private static final Logger logger = LogManager.getLogger();

    /**
     * With a two-second sleep after each failed check, 150 checks wait up to about 300 seconds for
     * the file to reach its size.
     */
    private static final int ATTEMPTS_TO_CHECK_IF_DOWNLOAD_IS_VALID = 150;
    private static final Set<Integer> PORTS_IN_USE = Collections.synchronizedSet(new HashSet<>());
    private static final ExecutorService MONITOR_POOL = Executors.newCachedThreadPool(new NamedThreadFactory("netcat-monitor"));

    private final NetcatStandardDownloader netcatStandardDownloader;
    private final CommandExecutor cmdExecutor = new CommandExecutor();
    private final NetcatSettings settings;
    private final Long expectedSize;
    private final SshProgressMonitor progressMonitor;

    public NetcatTransferWithAttempts(NetcatStandardDownloader netcatStandardDownloader, NetcatSettings settings, Long expectedSize, SshProgressMonitor progressMonitor) {
        this.netcatStandardDownloader = netcatStandardDownloader;
        this.settings = settings;
        this.expectedSize = expectedSize;
        this.progressMonitor = progressMonitor;
    }

    /**
     * Returns true on the first attempt whose file passes the size check, and false once
     * getNetcatMaxAttempts attempts have failed. Any exception other than interruption counts as a
     * failed attempt. A maximum of zero or less returns false without trying, although a port is
     * still reserved and then released.
     */
    public boolean download(File destinationFile, String localIp) {
        Future<?> monitor = startProgressMonitorThread(destinationFile);
        int port = selectPort();
        try {
            for (int attempt = 0; attempt < settings.getNetcatMaxAttempts(); attempt++) {
                try {
                    logger.debug("{} attempt to download file from {}", attempt + 1, localIp);
                    netcatStandardDownloader.download(localIp, port);
                    if (isDownloadValidWithAttempts(destinationFile)) {
                        return true;
                    }
                } catch (InterruptedException e) {
                    logger.debug("Downloading {} interrupted in {} attempt", destinationFile, (attempt+1));
                    // Restores the interrupt flag before converting the exception, so callers can
                    // still see the interruption; the remaining attempts are skipped.
                    Thread.currentThread().interrupt();
                    throw new ExternalAPIException(e);
                } catch (Exception e) {
                    logger.warn("Sending data to IP: {} failed", localIp);
                } finally {
                    // Runs after every attempt, successful ones included, so the port is left free
                    // for the next attempt or another transfer.
                    killNetcatListenProcess(port);
                }
            }
        } finally {
            monitor.cancel(true);
            freePort(port);
        }

        return false;
    }

    private Future<?> startProgressMonitorThread(File file) {
        FileSizeMonitor fileSizeMonitor = FileSizeMonitor.builder()
                .expectedSize(expectedSize)
                .progressMonitor(progressMonitor)
                .file(file)
                .taskGuid(ThreadContextUtil.getTaskGuid())
                .build();
        return MONITOR_POOL.submit(fileSizeMonitor);
    }

    private boolean isDownloadValid(File destinationFile) {
        long actualSize = destinationFile.length();
        // Unboxes expectedSize, so it must be set; for example, an expected size of 1000 with 999
        // bytes on disk is not yet valid.
        return expectedSize == actualSize;
    }

    private boolean isDownloadedFileSizeBiggerThanExpected(File destinationFile) {
        long actualSize = destinationFile.length();

        // This check also accepts equal sizes, and it is reached only after the exact check has
        // failed 150 times.
        return expectedSize <= actualSize;
    }

    /**
     * Polls the file length. If every check fails, a file at least as large as expected is still
     * accepted with a warning, and a smaller one fails the attempt.
     */
    private boolean isDownloadValidWithAttempts(File destinationFile) throws InterruptedException {
        logger.debug("Checking if downloaded file is valid...");
        for (int i = 0; i < ATTEMPTS_TO_CHECK_IF_DOWNLOAD_IS_VALID; i++) {
            if (isDownloadValid(destinationFile)) {
                logger.debug("Downloaded file is valid");
                return true;
            }
            Thread.sleep(TimeUnit.SECONDS.toMillis(2));
        }

        if (isDownloadedFileSizeBiggerThanExpected(destinationFile)) {
            logger.warn("Downloaded file is bigger ({}) than expected ({})", destinationFile.length(), expectedSize);
            return true;
        } else {
            logger.warn("Actual size {} doesn't match expected size {}", destinationFile.length(), expectedSize);
            return false;
        }
    }

    /**
     * Scans from the minimum to the maximum port inclusive and takes the first port that is
     * neither reserved here nor refused by a test bind. Holding the lock across the check and the
     * add keeps two callers from taking the same port. Throws when the whole range is exhausted.
     */
    private int selectPort() {
        logger.debug("Ports in use: {}", PORTS_IN_USE);
        synchronized (PORTS_IN_USE) {
            for (int possiblePort = settings.getNetcatMinPort(); possiblePort <= settings.getNetcatMaxPort(); possiblePort++) {
                boolean isInUse = PORTS_IN_USE.contains(possiblePort);
                if (!isInUse && isTcpPortAvailable(possiblePort)) {
                    PORTS_IN_USE.add(possiblePort);
                    logger.debug("Selected port: {}", possiblePort);
                    return possiblePort;
                }
            }
        }

        throw new ExternalAPIException("No available ports for netcat transfer");
    }

    public static boolean isTcpPortAvailable(int port) {
        try (ServerSocket serverSocket = new ServerSocket()) {
            serverSocket.setReuseAddress(false);
            // Binds to the localhost address with address reuse turned off; a failed bind for any
            // reason is treated as the port being in use.
            serverSocket.bind(new InetSocketAddress(InetAddress.getByName("localhost"), port), 1);
            return true;
        } catch (Exception ex) {
            logger.debug("Port {} already in use! Trying with another", port);
            return false;
        }
    }

    private void freePort(int port) {
        synchronized (PORTS_IN_USE) {
            PORTS_IN_USE.remove(port);
        }
        logger.debug("Releasing port: {}", port);
    }

    /**
     * fuser -k with an argument such as 5000/tcp kills local processes using that TCP port; an
     * IOException is only logged.
     */
    private void killNetcatListenProcess(int port) {
        try {
            cmdExecutor.exec(Arrays.asList("fuser", "-k", String.format("%s/tcp", port)));
        } catch (IOException e) {
            logger.warn("Cannot kill netcat listening process on port {}. It should be killed manually", port);
        }
    }
}
