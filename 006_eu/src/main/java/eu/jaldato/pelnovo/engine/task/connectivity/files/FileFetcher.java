package eu.jaldato.pelnovo.engine.task.connectivity.files;

import java.io.File;

/**
 * Interface responsible for fetching file container for connectivity test.
 */
public interface FileFetcher {

    /**
     * Returns the directory that holds test files for the given task.
     */
    File fetchFileContainerForConnectivityTest(String taskGuid);
}
