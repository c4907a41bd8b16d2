/*
 * Supplies executor services backed by a fixed pool of two threads, so at most two submitted tasks
 * run at once.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor.executorservice;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutorServiceFactory implements ExecutorServiceFactory {

    @Override
    public ExecutorService create() {
        return Executors.newFixedThreadPool(2);
    }

}
