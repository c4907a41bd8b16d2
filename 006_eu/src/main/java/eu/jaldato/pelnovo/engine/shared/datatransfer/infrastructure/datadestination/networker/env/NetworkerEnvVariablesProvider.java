/*
 * Turns a NetWorker backup destination into two environment entries in NAME=value form, one for
 * the server address and one for the client name. Instances come only from create, which keeps the
 * destination it is given, and get reads its getters anew on each call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.env;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env.DataDestinationEnvVariablesProvider;

public final class NetworkerEnvVariablesProvider implements DataDestinationEnvVariablesProvider {

    private final NetWorkerBackupDestination backupDestination;

    public static NetworkerEnvVariablesProvider create(NetWorkerBackupDestination backupDestination) {
        return new NetworkerEnvVariablesProvider(backupDestination);
    }

    @Override
    public String[] get() {
        // If a getter returns null, string concatenation puts the text "null" after the equals
        // sign instead of failing.
        return new String[]{
                "VP_NW_SERVER_ADDRESS=" + backupDestination.getServerAddress(),
                "VP_NW_CLIENT_NAME=" + backupDestination.getClientName()
        };
    }

    private NetworkerEnvVariablesProvider(NetWorkerBackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }
}
