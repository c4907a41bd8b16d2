/*
 * Builds a VmOverwrite whose fetcher and deleter share one source, so VMs are looked up where they
 * will be deleted.
 */
package eu.jaldato.pelnovo.engine.task.overwrite;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;

public class VmOverwriteFactory {
    public static VmOverwrite create(IVmSource source, Task restoreTask) {
        VmFetcherForOverwrite vmFetcher = new VmFetcherForOverwrite(source);
        return new VmOverwrite(restoreTask, vmFetcher, source);
    }
}
