/*
 * Static entry points that all return a DefaultDDBoostFilePreparer, typed either as
 * FilePreparerApi or as FilePreparer. The overload that takes a task and paths builds the
 * DefaultDDBoostFilePreparerApi itself. The other two wrap an API that the caller supplies, such
 * as a test double.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.file;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.file.api.DefaultDDBoostFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.file.api.interfaces.DDBoostFilePreparerApi;

import java.util.List;

public final class DDBoostFilePreparerFactory {

    public static FilePreparerApi createApi(Task task, List<String> paths) {
        // The paths list goes straight to the API; this factory does not read it.
        DefaultDDBoostFilePreparerApi api = DefaultDDBoostFilePreparerApi.create(task, paths);
        return DefaultDDBoostFilePreparer.create(api);
    }

    public static FilePreparerApi createApi(DDBoostFilePreparerApi api) {
        return DefaultDDBoostFilePreparer.create(api);
    }

    public static FilePreparer create(DDBoostFilePreparerApi api) {
        return DefaultDDBoostFilePreparer.create(api);
    }

    private DDBoostFilePreparerFactory() { }

}
