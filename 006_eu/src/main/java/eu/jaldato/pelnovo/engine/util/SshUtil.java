/*
 * Builds SSH session settings and the host name under which a server's key is looked up in known
 * hosts.
 */
package eu.jaldato.pelnovo.engine.util;

import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SshUtil {

    private static final Logger log = LogManager.getLogger(SshUtil.class);

    public static Properties getConfig(boolean strictHostCheckingEnabled) {
        Properties sshConfig = new Properties();
        // Authentication methods are tried in this order.
        sshConfig.setProperty("PreferredAuthentications", "publickey,password,keyboard-interactive");
        sshConfig.setProperty("StrictHostKeyChecking", getStrictHostKeyCheckingValue(strictHostCheckingEnabled));
        log.info("StrictHostKeyChecking = {}", sshConfig.getProperty("StrictHostKeyChecking"));
        return sshConfig;
    }

    public static String getKnownHostsHost(String host, int port, String hostKeyAlias) {
        if (hostKeyAlias != null) {
            return hostKeyAlias;
        }

        // A given alias wins over host and port. Otherwise non-default ports use the bracketed
        // known-hosts form, so host h with port 2222 gives [h]:2222.
        return port == 22 ? host : "[" + host + "]:" + port;
    }

    private static String getStrictHostKeyCheckingValue(boolean strictHostCheckingEnabled) {
        return strictHostCheckingEnabled ? "yes" : "no";
    }
}
