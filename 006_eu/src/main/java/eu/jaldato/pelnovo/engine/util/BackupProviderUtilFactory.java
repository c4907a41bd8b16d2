/*
 * Builds BackupProviderUtil instances from a node client's configuration rather than the Registry,
 * so toTest can supply any client while toProd uses the default one.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.util.nodeclient.BackupProviderUtilNodeClient;
import eu.jaldato.pelnovo.engine.util.nodeclient.DefaultBackupProviderUtilNodeClient;

public class BackupProviderUtilFactory {
    private final BackupProviderUtilNodeClient nodeClient;
    public BackupProviderUtil create(){
        // The configuration is fetched again on every create call, so each instance gets the
        // current settings.
        NodeConfig nodeConfig = nodeClient.getConfig();
        return new BackupProviderUtil(nodeConfig.getGeneralSettings().getGeneralBackupTimeDiff(),
                nodeConfig.getGeneralSettings().getGeneralExportPath());
    }

    public static BackupProviderUtilFactory toProd() {
        return new BackupProviderUtilFactory(new DefaultBackupProviderUtilNodeClient());
    }

    public static BackupProviderUtilFactory toTest(BackupProviderUtilNodeClient nodeClient) {
        return new BackupProviderUtilFactory(nodeClient);
    }

    private BackupProviderUtilFactory(BackupProviderUtilNodeClient nodeClient) {
        this.nodeClient = nodeClient;
    }
}
