/*
 * Builds the production FileSizeMonitorApi from a Log4j logger named after this class and the
 * PerformanceMonitor that PerformanceMonitorFactory.createSync returns for the given Task.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.infrastructure.interfaces.FileSizeMonitorApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.core.PerformanceMonitorFactory;

import org.apache.logging.log4j.LogManager;

public final class FileSizeMonitorApiFactory {
    public static FileSizeMonitorApi createProd(Task task) {
        return DefaultFileSizeMonitorApi.create(LogManager.getLogger(),
                PerformanceMonitorFactory.createSync(task));
    }

    /**
     * Private so the class is used only through its static method.
     */
    private FileSizeMonitorApiFactory() {}
}
