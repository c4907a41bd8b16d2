/*
 * Builds the environment variables that pass Swift connection settings to an external command as
 * NAME=value strings. It supplies the auth URL, user name and password, each read from the
 * SwiftBackupDestination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.env;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env.DataDestinationEnvVariablesProvider;

public final class SwiftEnvVariablesProvider implements DataDestinationEnvVariablesProvider {

    public static DataDestinationEnvVariablesProvider create(SwiftBackupDestination backupDestination) {
        return new SwiftEnvVariablesProvider(backupDestination);
    }

    private final SwiftBackupDestination backupDestination;

    @Override
    public String[] get() {
        // A new array is built on every call, so values are read from the destination at call
        // time. Callers may alter the returned array without affecting later calls.
        return new String[] {
                "VP_SWIFT_AUTH_URL=" + backupDestination.getAuthUrl(),
                "VP_SWIFT_USERNAME=" + backupDestination.getUserName(),
                "VP_SWIFT_PASSWORD=" + backupDestination.fetchPassword()
        };
    }

    private SwiftEnvVariablesProvider(SwiftBackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }
}
