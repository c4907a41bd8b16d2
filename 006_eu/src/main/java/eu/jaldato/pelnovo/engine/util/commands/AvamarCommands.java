/*
 * Builds argument lists for the command-line tool at mccliPath, always run through sudo, to back
 * up, list, restore, delete and un-expire the backups of one account. Nothing is executed here.
 * Each argument is its own list element, so paths and labels are passed without shell quoting.
 */
package eu.jaldato.pelnovo.engine.util.commands;

import java.util.Arrays;
import java.util.List;

public class AvamarCommands {
    private final String mccliPath;
    private final String account;
    private static final String PLUGIN = "1001";

    public List<String> backup(String path) {
        return Arrays.asList("sudo", mccliPath, "client", "backup-target", "--name=" + account, "--plugin=" + PLUGIN,
                "--target=" + path);
    }

    /**
     * Takes created before labelNum, while removeBackupExpiration takes them in the reverse order.
     * Both are Strings, so swapping them at a call site still compiles.
     */
    public List<String> deleteBackup(String created, String labelNum) {
        return Arrays.asList(
                "sudo",
                mccliPath,
                "backup",
                "delete",
                "--name=" + account,
                "--created=" + created,
                "--labelNum=" + labelNum);
    }

    /**
     * The only command here that isn't limited to the account by --name.
     */
    public List<String> showActivities() {
        return Arrays.asList("sudo", mccliPath, "activity", "show", "--normalize", "--xml");
    }

    public List<String> showBackups() {
        return Arrays.asList("sudo", mccliPath, "backup", "show", "--name=" + account, "--verbose=true", "--normalize",
                "--xml");
    }

    public List<String> restore(String labelNum) {
        return Arrays.asList("sudo", mccliPath, "backup", "restore", "--labelNum=" + labelNum, "--name=" + account,
                "--plugin=" + PLUGIN);
    }

    public List<String> removeBackupExpiration(String labelNum, String created) {
        return Arrays.asList("sudo", mccliPath, "backup", "edit", "--name=" + account, "--labelNum=" + labelNum,
                "--created=" + created, "--expiration=NO_EXPIRATION");
    }

    public AvamarCommands(String mccliPath, String account) {
        this.mccliPath = mccliPath;
        this.account = account;
    }
}
