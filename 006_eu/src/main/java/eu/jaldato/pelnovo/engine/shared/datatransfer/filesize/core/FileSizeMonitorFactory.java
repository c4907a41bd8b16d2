/*
 * Static entry points that pick a FileSizeMonitor: the polling monitor with the production API
 * built for a Task, the same monitor with an API the caller supplies, or the no-op monitor.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.time.Interval;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.infrastructure.FileSizeMonitorApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.infrastructure.interfaces.FileSizeMonitorApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.usecase.FileSizeMonitor;

public final class FileSizeMonitorFactory {

    public static FileSizeMonitor createProd(Task task, Interval interval) {
         FileSizeMonitorApi api = FileSizeMonitorApiFactory.createProd(task);
        return AsyncFileSizeMonitor.create(api, interval);
    }

    /**
     * Bypasses FileSizeMonitorApiFactory, so the caller controls the clock, the size readings and
     * where they are reported.
     */
    public static FileSizeMonitor createTest(Interval interval, FileSizeMonitorApi api) {
        return AsyncFileSizeMonitor.create(api, interval);
    }

    public static FileSizeMonitor createEmpty() {
        return new EmptyFileSizeMonitor();
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private  FileSizeMonitorFactory() {}
}
