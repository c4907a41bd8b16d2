/*
 * Runs one netcat copy from the remote host to this machine with two tasks on a two-thread pool.
 * The first is a local bash listener that writes to the destination; the second, started after a
 * pause, is a sender run on the remote host over SSH. Both tasks count down one shared latch when
 * they end, whether they succeed or fail. The caller therefore wakes when either side finishes,
 * cancels the other side, and surfaces any failure of the finished one.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.transfer;

import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.NetcatTransferException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.cmd.NetcatCmdGenerator;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.util.CommandExecutorUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetcatStandardDownloader {
    private static final Logger logger = LogManager.getLogger();

    private final NetcatCmdGenerator netcatCmdGenerator;
    private final SshConnector connector;
    private final CommandExecutor cmdExecutor = new CommandExecutor();
    private final Path destination;

    public NetcatStandardDownloader(NetcatCmdGenerator netcatCmdGenerator, SshConnector connector, Path destination) {
        this.netcatCmdGenerator = netcatCmdGenerator;
        this.connector = connector;
        this.destination = destination;

    }

    /**
     * Any exception here other than InterruptedException, including a failure from either side, is rethrown as
     * NetcatTransferException. The pool is always shut down, waiting up to 60 seconds.
     */
    public void download(String localIp, int port) throws InterruptedException {
        String taskGuid = ThreadContextUtil.getTaskGuid();
        ExecutorService executorService = Executors.newFixedThreadPool(2, new NamedThreadFactory(("netcat-standard-download")));
        // Count of one: whichever task ends first releases watchTasks, and the second countDown
        // has no further effect.
        CountDownLatch completedOneTask = new CountDownLatch(1);
        try {
            Future<?> netcatServerListener = executorService.submit(netcatServerListenerTask(port, taskGuid, completedOneTask));
            // Gives the listener five seconds to open the port before the remote sender tries to
            // connect to it.
            Thread.sleep(TimeUnit.SECONDS.toMillis(5));
            Future<?> netcatClient = executorService.submit(netcatClientTask(localIp, port, completedOneTask));
            watchTasks(netcatClient, netcatServerListener, completedOneTask);
        } catch (InterruptedException interruptedException) {
            throw interruptedException;
        } catch (Exception exception) {
            logger.warn("Netcat failed", exception);
            throw new NetcatTransferException("Netcat failed:", exception);
        } finally {
            CommandExecutorUtil.shutdownExecutorService(executorService, 60, TimeUnit.SECONDS);
        }
    }

    /**
     * Waits for the first task to end, then handles each finished side. It cancels the other
     * future with interruption and calls get on the finished one, so an exception thrown in that
     * task surfaces as an ExecutionException. After the first branch cancels the client, the
     * client counts as done, so the second branch also runs but skips get because the client is
     * cancelled.
     */
    private void watchTasks(Future<?> netcatClient, Future<?> netcatServerListener, CountDownLatch completedOneTask) throws ExecutionException, InterruptedException {
        completedOneTask.await();

        if (netcatServerListener.isDone()) {
            logger.info("Try to cancel netcat client.");
            netcatClient.cancel(true);
            if (!netcatServerListener.isCancelled()) {
                netcatServerListener.get();
            }
        }
        if (netcatClient.isDone()) {
            logger.info("Try to cancel netcat server listener.");
            netcatServerListener.cancel(true);
            if (!netcatClient.isCancelled()) {
                netcatClient.get();
            }
        }
    }

    private Runnable netcatServerListenerTask(int port, String taskGuid, CountDownLatch completedOneTask) {
        return () -> listenForUploadFromRemoteHost(port, taskGuid, completedOneTask);
    }

    private Runnable netcatClientTask(String localIp, int port, CountDownLatch completedOneTask) {
        String netcatFileUploadCmd = netcatCmdGenerator.createClientCmd(localIp, port);
        return () -> {
            try {
                // Runs on the remote host; the finally releases the latch even when the sender
                // fails.
                connector.exec(netcatFileUploadCmd, false, true);
            } finally {
                completedOneTask.countDown();
            }
        };
    }

    private void listenForUploadFromRemoteHost(int port, String taskGuid, CountDownLatch completedOneTask) {
        // Carries the task id captured on the calling thread into this pool thread's context.
        ThreadContextUtil.push(ThreadContextKey.TASK, taskGuid);
        String netcatListenForUploadCmd = netcatCmdGenerator.createServerListenerCmd(port, destination);
        try {
            cmdExecutor.exec(Arrays.asList("/bin/bash", "-c", netcatListenForUploadCmd), true);
        } catch (IOException e) {
            // An IOException from the local command becomes an unchecked ExternalAPIException so
            // that the Runnable can throw it; watchTasks then receives it through get.
            throw new ExternalAPIException(e);
        } finally {
            completedOneTask.countDown();
        }
    }
}
