/*
 * Builds a NetBackup destination from configuration. It obtains or receives an XBSA API, wraps it,
 * and creates one backup transaction. That transaction is shared by the session, which starts and
 * ends it, and the artifact factory, which opens file transfers in it. Only the primary role is
 * accepted.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup;

import eu.jaldato.pelnovo.datatransfer.destination.api.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApi;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApiWrapper;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.backup.NetBackupBackupTransaction;

import java.util.Objects;

public final class NetBackupDestinations {

    /**
     * Both constants go into each artifact receipt's attributes: the first as the provider value,
     * the second as the key for the client name.
     */
    public static final String NETBACKUP_V2_PROVIDER = "netbackup-v2";
    public static final String CLIENT_NAME_ATTRIBUTE = "clientName";

    private NetBackupDestinations() {
    }

    public static Destination create(
            DestinationId id,
            DestinationRole role,
            NetBackupDestinationConfiguration configuration
    ) {
        // Uses the wrapper's default creator to obtain the API.
        return create(id, role, configuration, NetBackupXbsaApiWrapper.of());
    }

    public static Destination create(
            DestinationId id,
            DestinationRole role,
            NetBackupDestinationConfiguration configuration,
            NetBackupXbsaApi api
    ) {
        // A null api is rejected by the wrapper's factory before any other argument is checked.
        return create(id, role, configuration, NetBackupXbsaApiWrapper.of(api));
    }

    private static Destination create(
            DestinationId id,
            DestinationRole role,
            NetBackupDestinationConfiguration configuration,
            NetBackupXbsaApiWrapper wrapper
    ) {
        // These checks run after the wrapper is built, so on the default path the API is already
        // created even when the arguments are then rejected.
        Objects.requireNonNull(id, "id cannot be null");
        Objects.requireNonNull(configuration, "configuration cannot be null");
        Objects.requireNonNull(role, "role cannot be null");
        // Any role other than PRIMARY throws here, before a transaction is created.
        if (role != DestinationRole.PRIMARY) {
            throw new IllegalArgumentException("NetBackup supports PRIMARY destination role only");
        }
        // One transaction per destination; every artifact opened through this destination runs
        // inside it.
        NetBackupBackupTransaction transaction = wrapper.createBackupTransaction(configuration.clientName(), configuration.policyName(), configuration.scheduleName(), configuration.keyword());
        NetBackupDestinationSession session = new NetBackupDestinationSession(transaction);
        NetBackupDestinationArtifacts artifacts =
                new NetBackupDestinationArtifacts(configuration, configuration.clock(), wrapper, transaction);
        return new Destination(id, role, session, artifacts);
    }
}
