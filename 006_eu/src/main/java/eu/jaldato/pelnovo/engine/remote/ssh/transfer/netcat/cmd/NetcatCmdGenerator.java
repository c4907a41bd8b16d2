/*
 * Produces the two shell pipelines of a netcat copy. One is a listener that receives on a port,
 * optionally decompresses, and writes with dd. The other is a sender that reads the source with
 * dd, optionally compresses, and pipes into nc. Both sides must come from the same generator, so
 * that bzip2 compression on one side always meets decompression on the other.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.cmd;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import org.apache.commons.lang3.StringUtils;

@Builder
public class NetcatCmdGenerator {

    private final String source;
    private final String additionalOptionsForSend;
    private final boolean bzip2Compression;

    public String createServerListenerCmd(int port, Path destination) {
        List<String> commands = new ArrayList<>();
        commands.add(String.format("nc -l %d", port));
        if (bzip2Compression) {
            commands.add("bzip2 -d");
        }
        commands.add(String.format("dd bs=16M of=%s", quotePath(destination.toString())));
        return createPipe(commands);
    }

    public String createClientCmd(String localIp, int port) {
        List<String> commands = new ArrayList<>();
        commands.add(String.format("dd bs=16M if=%s iflag=direct", quotePath(source)));
        if (bzip2Compression) {
            commands.add("bzip2 -c");
        }
        commands.add(createNetcatClientCmd(localIp, port));
        return createPipe(commands);
    }

    private String createPipe(List<String> commands) {
        return String.join("|", commands);
    }

    /**
     * Turns backslash-escaped spaces back into plain spaces before quoting, so my\ file becomes
     * 'my file'.
     */
    private static String quotePath(String path) {
        return quote(path.replace("\\ ", " "));
    }

    /**
     * Wraps the value in single quotes and rewrites each inner quote as '\'' so the shell reads
     * one literal word.
     */
    private static String quote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * The extra send options are trimmed and inserted unquoted, so they are split into separate
     * shell words; blank or null options are left out.
     */
    private String createNetcatClientCmd(String localIp, int port) {
        if (StringUtils.isNotBlank(additionalOptionsForSend)) {
            return String.format("nc %s %s %d", additionalOptionsForSend.trim(), quote(localIp), port);
        }
        return String.format("nc %s %d", quote(localIp), port);
    }
}
