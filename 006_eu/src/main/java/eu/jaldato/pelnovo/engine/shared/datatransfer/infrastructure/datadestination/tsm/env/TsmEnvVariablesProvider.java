/*
 * Builds the three NAME=value environment entries for one backup destination: the options file,
 * the node name and the node password. Each value is read from the destination object on every
 * call to get.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.env;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env.DataDestinationEnvVariablesProvider;

public final class TsmEnvVariablesProvider implements DataDestinationEnvVariablesProvider {

    private final IspBackupDestination backupDestination;
    public static DataDestinationEnvVariablesProvider create(final IspBackupDestination backupDestination) {
        return new TsmEnvVariablesProvider(backupDestination);
    }

    @Override
    public String[] get() {
        // The password is fetched on each call rather than stored here. A null from any getter is
        // joined as the text "null", for example "VP_ISP_NODE=null".
        return new String[] {
            "VP_ISP_DSM_OPT=" + backupDestination.getDsmOptFile(),
            "VP_ISP_NODE=" + backupDestination.getNodeName(),
            "VP_ISP_PASSWORD=" + backupDestination.fetchNodePassword()
        };
    }

    private TsmEnvVariablesProvider(final IspBackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }
}
