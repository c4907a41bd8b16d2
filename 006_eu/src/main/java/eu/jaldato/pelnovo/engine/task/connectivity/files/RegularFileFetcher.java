/*
 * Resolves a per-task directory for a connectivity test under the server client's general export
 * path. It is named "testConnection_" followed by the task guid and is created when absent; for
 * guid "abc" it is testConnection_abc under that path. Instances come from create, which uses the
 * default server client, or from of, which takes a given client.
 */
package eu.jaldato.pelnovo.engine.task.connectivity.files;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.server.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.server.ServerClient;

import java.io.File;

public class RegularFileFetcher implements FileFetcher {

    private final ServerClient serverClient;
    private final static String DEFAULT_FILE_NAME_PREFIX = "testConnection_";

    @Override
    public File fetchFileContainerForConnectivityTest(String taskGuid) {
        String stagingPath = serverClient.getGeneralExportPath();
        File sourceFileContainer = new File(stagingPath, DEFAULT_FILE_NAME_PREFIX + taskGuid);
        // An existing entry with that name is reused as is. mkdirs also creates any missing parent
        // directories.
        if (!sourceFileContainer.exists()) {
            //noinspection ResultOfMethodCallIgnored
            sourceFileContainer.mkdirs();
        }
        return sourceFileContainer;
    }

    public static RegularFileFetcher create() {
        return new RegularFileFetcher(DefaultServerClient.of());
    }

    public static RegularFileFetcher of(ServerClient serverClient) {
        return new RegularFileFetcher(serverClient);
    }

    private RegularFileFetcher(ServerClient serverClient) {
        this.serverClient = serverClient;
    }
}
