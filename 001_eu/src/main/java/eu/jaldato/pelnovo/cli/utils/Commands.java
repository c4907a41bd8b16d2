/*
 * Subclass of picocli's JLine3 PicocliCommands that passes the command line straight through.
 */
package eu.jaldato.pelnovo.cli.utils;

import picocli.CommandLine;
import picocli.shell.jline3.PicocliCommands;

public class Commands extends PicocliCommands {
    public Commands(final CommandLine cmd) {
        super(cmd);
    }
}
