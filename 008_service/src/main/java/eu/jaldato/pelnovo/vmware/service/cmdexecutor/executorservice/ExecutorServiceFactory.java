/*
 * Declares one method that returns an ExecutorService for callers to submit work to.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor.executorservice;

import java.util.concurrent.ExecutorService;

public interface ExecutorServiceFactory {

    ExecutorService create();

}
