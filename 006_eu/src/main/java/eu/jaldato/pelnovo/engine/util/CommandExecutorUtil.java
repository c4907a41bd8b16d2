package eu.jaldato.pelnovo.engine.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class CommandExecutorUtil {

    private static final Logger log = LogManager.getLogger(CommandExecutorUtil.class);

    private CommandExecutorUtil() {
    }

    /**
     * Stops taking work, waits up to the timeout for running work to end, then interrupts what is
     * left.
     */
    public static void shutdownExecutorService(ExecutorService executorService, long timeout, TimeUnit unit) {
        executorService.shutdown();
        try {
            if (!executorService.awaitTermination(timeout, unit)) {
                log.debug("Executor did not stop within {} {}, forcing shutdown", timeout, unit);
                executorService.shutdownNow();
            }
        } catch (InterruptedException e) {
            executorService.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
