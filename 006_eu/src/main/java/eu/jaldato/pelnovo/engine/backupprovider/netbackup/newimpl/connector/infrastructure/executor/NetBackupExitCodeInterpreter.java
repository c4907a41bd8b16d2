/*
 * Maps a failed command's exit code to an error message: the code is always included, and exit
 * code 245 gets an explanatory sentence appended.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor;

public final class NetBackupExitCodeInterpreter {
    private NetBackupExitCodeInterpreter() {
    }

    public static String failureMessage(int exitCode) {
        String base = "command exit=" + exitCode;
        return switch (exitCode) {
            case 245 -> base + ": The specified policy is not of the correct client type. " +
                    "Select a policy with the correct type for this NetBackup client (Standard).";
            default -> base;
        };
    }
}
