package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;

import java.io.IOException;
import java.util.List;

public class DefaultEtcHostsClient implements EtcHostsClient {

    private final CommandExecutor executor;

    /**
     * Appends one "ip host" line per call; repeated calls add duplicate lines.
     */
    public void add(String host, String ip) throws IOException {
        // values are passed as positional parameters so the shell never interprets them
        executor.exec(List.of(
                "sudo",
                "/bin/sh",
                "-c",
                "printf '%s %s\\n' \"$1\" \"$2\" | tee -a /etc/hosts > /dev/null",
                "sh",
                String.valueOf(ip),
                String.valueOf(host)
        ));
    }

    /**
     * Deletes every line of the hosts file that contains the escaped host as a whole whitespace-separated name.
     */
    public void remove(String host) throws IOException {
        executor.exec(List.of(
                "sudo",
                "/bin/sh",
                "-c",
                "sed -i -e \"/[[:space:]]$1[[:space:]]/d\" -e \"/[[:space:]]$1\\$/d\" /etc/hosts",
                "sh",
                escapeSedPattern(String.valueOf(host))
        ));
    }

    // makes the host match literally inside a sed address
    private static String escapeSedPattern(String value) {
        // Prefixes backslash, slash, dot, star, brackets, caret and dollar with a backslash, e.g.
        // "a.b" becomes "a\.b".
        return value.replaceAll("[\\\\/.*\\[\\]^$]", "\\\\$0");
    }

    public static DefaultEtcHostsClient of() {
        return new DefaultEtcHostsClient(new CommandExecutor());
    }

    private DefaultEtcHostsClient(CommandExecutor executor) {
        this.executor = executor;
    }
}
