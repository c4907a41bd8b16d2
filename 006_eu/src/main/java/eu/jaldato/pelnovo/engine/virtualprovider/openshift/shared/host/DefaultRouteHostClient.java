package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.exception.RouteHostClientException;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;

/**
 * Edits /etc/hosts through "sudo /bin/sh -c" so that a route host name resolves to a chosen
 * address.
 */
public class DefaultRouteHostClient implements RouteHostClient {
    private final ResourceClient client;
    private final CommandExecutor executor;

    @Override
    public void add(String host) {
        try {
            // Maps the route host to the current IP of the API server host.
            String address = InetAddress.getByName(client.getUrl().getHost()).getHostAddress();
            // Appends one "address host" line. Each value is quote-escaped because it sits inside
            // single quotes in the shell command.
            executor.exec(List.of("sudo", "/bin/sh", "-c", String.format("echo '%s %s' | tee -a /etc/hosts > /dev/null", escapeQuotes(address), escapeQuotes(host))));
        } catch (IOException e) {
            throw new RouteHostClientException(e);
        }
    }

    @Override
    public void add(String host, String ip) {
        try {
            executor.exec(List.of("sudo", "/bin/sh", "-c", String.format("echo '%s %s' | tee -a /etc/hosts > /dev/null", escapeQuotes(ip), escapeQuotes(host))));
        } catch (IOException e) {
            throw new RouteHostClientException(e);
        }
    }

    @Override
    public void remove(String host) {
        try {
            // Deletes every line that lists the host as a whole whitespace-separated name, so longer
            // names containing it are kept. Sed escaping runs before quote escaping because the shell strips
            // its layer first.
            executor.exec(List.of("sudo", "/bin/sh", "-c", String.format("sed -i '/[[:space:]]%1$s[[:space:]]/d;/[[:space:]]%1$s$/d' /etc/hosts", escapeQuotes(escapeSedPattern(host)))));
        } catch (IOException e) {
            throw new RouteHostClientException(e);
        }
    }

    // Makes a value safe to place inside a single-quoted shell string
    private static String escapeQuotes(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "'\\''");
    }

    // Makes a value match literally inside a sed address delimited by '/'
    private static String escapeSedPattern(String value) {
        if (value == null) {
            return null;
        }
        // For example, "a.b/c" becomes "a\.b\/c".
        return value.replaceAll("[\\\\/.*\\[\\]^$]", "\\\\$0");
    }

    public static DefaultRouteHostClient of(ResourceClient client) {
        CommandExecutor executor = new CommandExecutor();
        return new DefaultRouteHostClient(client, executor);
    }

    private DefaultRouteHostClient(ResourceClient client, CommandExecutor executor) {
        this.client = client;
        this.executor = executor;
    }
}
