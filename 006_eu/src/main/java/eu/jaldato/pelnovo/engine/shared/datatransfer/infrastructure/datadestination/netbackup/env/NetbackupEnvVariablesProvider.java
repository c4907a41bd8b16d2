/*
 * Turns a NetBackup destination's settings into environment variables in NAME=value form, each
 * prefixed VP_NB_, for commands run against that destination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup.env;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env.DataDestinationEnvVariablesProvider;

public final class NetbackupEnvVariablesProvider implements DataDestinationEnvVariablesProvider {
    private final NetBackupBackupDestination backupDestination;

    public static NetbackupEnvVariablesProvider create(NetBackupBackupDestination backupDestination) {
        return new NetbackupEnvVariablesProvider(backupDestination);
    }

    @Override
    public String[] get() {
        // The array is rebuilt from the destination's getters on every call. A getter that returns
        // null yields the literal text null as the value through string concatenation, not a
        // missing entry.
        return new String[]{
              "VP_NB_HOME=" + backupDestination.getNbHome(),
              "VP_NB_CLIENT_NAME=" + backupDestination.getClientName(),
              "VP_NB_SCHEDULE=" + backupDestination.getScheduleName(),
              "VP_NB_POLICY=" + backupDestination.getPolicyName(),
              "VP_NB_REAL_EXPORT_PATH=" + backupDestination.getRealExportPath(),
              "VP_NB_LOG_FILES_PATH=" + backupDestination.getLogFilesPath()
        };
    }

    private NetbackupEnvVariablesProvider(NetBackupBackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }
}
