/*
 * Maps a NetBackup server status code to readable text for error messages; only status 245 has its
 * own text, and every other value gets a generic message.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.error;

public final class NetBackupServerStatusInterpreter {

    private NetBackupServerStatusInterpreter() {
    }

    public static String describe(int status) {
        return switch (status) {
            case 245 ->
                    "The specified policy is not of the correct client type. "
                            + "Select a policy with the correct type for this NetBackup client.";

            default ->
                    "Unknown NetBackup server status";
        };
    }
}
