/*
 * Builds argument lists for shell commands that export, unexport, mount and unmount NFS shares;
 * the methods only assemble lists and run nothing. The single-argument add and remove methods
 * first read the API host from session properties, then let resolveExportHosts choose the client
 * hosts, and emit one exportfs command per host through the per-host overloads. Mounting and
 * unmounting build commands for one target at a time and do not use the host lookup.
 */
package eu.jaldato.pelnovo.engine.util.commands;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.properties.SessionProperties;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.AccessType;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;

public class NfsCommands {

    private static final String EXPORTFS_PATH = "/usr/sbin/exportfs";

    /**
     * getApiAddress is called before the override property is read, so API_URL must parse as a URL
     * even when override hosts are configured. Returns one command list per resolved host, in
     * override order.
     */
    public static List<List<String>> addNfsShareEntry(String mountPath)
            throws GeneralSecurityException, ConfigurationException, MalformedURLException {
        return resolveExportHosts(new NodePropertiesFetcher(), getApiAddress()).stream()
                .map(host -> addNfsShareEntry(mountPath, host, ""))
                .collect(Collectors.toList());
    }

    /**
     * When customOptions is empty or null, the default options ro,all_squash,anonuid=0 are used
     * and the -o option comes before host:path. With custom options, host:path comes first and the
     * custom text follows the fsid.
     */
    public static List<String> addNfsShareEntry(String mountPath, String host, String customOptions) {
        // A new fsid is drawn in the range 0 to 999999998 on every call, so each host in a
        // multi-host export gets its own value.
        int randomNum = ThreadLocalRandom.current().nextInt(0, 999999999);

        if (StringUtils.isNotEmpty(customOptions))
            return Arrays.asList("sudo", EXPORTFS_PATH, host + ":" + mountPath, "-o", "fsid=" + randomNum + "," + customOptions);

        return Arrays.asList("sudo", EXPORTFS_PATH, "-o", "fsid=" + randomNum + ","+"ro,all_squash,anonuid=0", host + ":" + mountPath);
    }

    /**
     * Mirrors the multi-host add: one exportfs -u command per host from the same resolution. The
     * removal therefore matches the add only if the host list is the same.
     */
    public static List<List<String>> removeNfsShareEntry(String mountPath) throws GeneralSecurityException, ConfigurationException, MalformedURLException {
        return resolveExportHosts(new NodePropertiesFetcher(), getApiAddress()).stream()
                .map(host -> removeNfsShareEntry(mountPath, host))
                .collect(Collectors.toList());
    }

    public static List<String> removeNfsShareEntry(String mountPath, String host) {
        return Arrays.asList("sudo", EXPORTFS_PATH, "-u", host + ":" + mountPath);
    }

    /**
     * Runs without sudo and names no server, so showmount lists the exports of the local host.
     */
    public static List<String> listMount() {
        return Arrays.asList("showmount", "-e");
    }

    /**
     * Package-private and takes the fetcher as a parameter, so a caller can supply its own.
     * Example: an override of " a, ,b " yields [a, b], while ", ," or a blank value falls back to
     * [apiAddress].
     */
    static List<String> resolveExportHosts(NodePropertiesFetcher propertiesFetcher, String apiAddress) {
        String configuredHosts = propertiesFetcher.getProperty(NodeProperty.NFS_SHARE_HOSTS_OVERRIDE);
        if (StringUtils.isBlank(configuredHosts)) return List.of(apiAddress);

        List<String> normalizedHosts = Arrays.stream(configuredHosts.split(","))
                .map(String::trim)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());

        return normalizedHosts.isEmpty() ? List.of(apiAddress) : normalizedHosts;
    }

    /**
     * Keeps only the host part of the URL, so the scheme, port and path are dropped. A malformed
     * API_URL surfaces as MalformedURLException.
     */
    private static String getApiAddress() throws ConfigurationException, GeneralSecurityException, MalformedURLException {
        String pelnoVoUrl = SessionProperties.getProperty(SessionProperties.Key.API_URL);
        URL url = new URL(pelnoVoUrl);
        return url.getHost();
    }

    /**
     * timeo is in tenths of a second, so 100 sets a 10-second NFS timeout. A slash is inserted
     * between nodeIp and source, so source is expected without a leading slash.
     */
    public static List<String> createNfsMount(String source, String target, String nodeIp, AccessType accessType) {
        return Arrays.asList("sudo", "/usr/bin/mount", "-o", accessType.getCommand() + ",timeo=100", nodeIp + ":/" + source, target);
    }

    public static List<String> removeNfsMount(String target) {
        // -l performs a lazy unmount, which detaches the target even while it is still in use.
        return Arrays.asList("sudo", "/usr/bin/umount", "-l", target);
    }

    private NfsCommands() {
    }

}
