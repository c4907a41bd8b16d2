package eu.jaldato.pelnovo.engine.hypervisor.vmware.connection;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.Credentials;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Hands out one logged-in SDK connection per endpoint and user, shared by the tasks that run against
 * it. Each task that asks for a connection is recorded as its user; logoutIfNotUsed(task) drops the
 * task's use and logs out the connections that no running task uses any more.
 */
public final class VmwareSDKConnectionProvider {

    private static final Logger log = LogManager.getLogger(VmwareSDKConnectionProvider.class);

    private static final Map<String, Entry> CONNECTIONS = new HashMap<>();

    private VmwareSDKConnectionProvider() {
    }

    private static final class Entry {
        private final Connection connection;
        private final Set<String> taskGuids = new HashSet<>();

        private Entry(Connection connection) {
            this.connection = connection;
        }
    }

    /**
     * The connection for the endpoint https://host/sdk of the credentials, logged in with their user
     * and the given password; a connection that lost its session is logged in again.
     */
    public static Connection getConnectionOrCreateNew(Credentials credentials, String password, Task task) {
        String url = sdkUrl(credentials.getHost());
        String key = credentials.getUser() + "@" + url;
        Entry entry;
        synchronized (CONNECTIONS) {
            entry = CONNECTIONS.get(key);
            if (entry == null) {
                entry = new Entry(createConnection(credentials, url, task));
                CONNECTIONS.put(key, entry);
            }
            entry.taskGuids.add(taskKey(task));
        }
        entry.connection.setUsername(credentials.getUser());
        entry.connection.setPassword(password);
        return entry.connection.connect();
    }

    /**
     * Drops the task's use of its connections and logs out each that no other task uses.
     */
    public static void logoutIfNotUsed(Task task) {
        String taskKey = taskKey(task);
        synchronized (CONNECTIONS) {
            Iterator<Map.Entry<String, Entry>> iterator = CONNECTIONS.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry entry = iterator.next().getValue();
                if (entry.taskGuids.remove(taskKey) && entry.taskGuids.isEmpty()) {
                    log.debug("Logging out of {}: no task uses the connection", entry.connection.getUrl());
                    entry.connection.disconnect();
                    iterator.remove();
                }
            }
        }
    }

    static String sdkUrl(String host) {
        return "https://" + host + "/sdk";
    }

    private static String taskKey(Task task) {
        if (task == null) {
            return "";
        }
        return task.getGuid() != null ? task.getGuid() : "task@" + System.identityHashCode(task);
    }

    /**
     * TLS as the certificate handling of the credentials asks (trusted chain, trust-all, ...), taken
     * from the certificate registry for the SDK address.
     */
    private static Connection createConnection(Credentials credentials, String url, Task task) {
        HttpsCertificateSource certificateSource = HttpsCertificateSource.certSourceForCredentials(task, credentials, url);
        return new Connection(url, Registry.certificate().getRequestContextConfiguration(certificateSource));
    }
}
