/*
 * Writes WinRM authentication material (Kerberos config and credential cache, client certificate
 * and key, CA certificate) from WinRmSettings into a fresh temporary directory. It exposes a map
 * from SBR_WINRM_* variable names to the absolute paths of the files written. When the settings
 * are null or carry no non-blank material, create returns an instance with no directory and an
 * empty map, and its close does nothing. Callers read environment() while the instance is open,
 * then close it to delete the directory and its files.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.api.domain.WinRmSettings;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

final class WinRmMaterialFiles implements AutoCloseable {

    private final Path directory;
    private final Map<String, String> environment;

    private WinRmMaterialFiles(Path directory, Map<String, String> environment) {
        this.directory = directory;
        this.environment = environment;
    }

    static WinRmMaterialFiles create(Path temporaryRoot, WinRmSettings settings) throws IOException {
        if (settings == null || !hasMaterial(settings)) {
            return new WinRmMaterialFiles(null, Map.of());
        }
        Files.createDirectories(temporaryRoot);
        // createTempDirectory picks a unique name under temporaryRoot, so separate calls never
        // share a directory.
        Path directory = Files.createTempDirectory(temporaryRoot, "winrm-material-");
        Map<String, String> environment = new LinkedHashMap<>();
        // The instance is built before the writes so that the catch block can close it and remove
        // a partly filled directory.
        WinRmMaterialFiles files = new WinRmMaterialFiles(directory, environment);
        try {
            // The directory is restricted to owner rwx before any material is written into it.
            setPermissions(directory, true);

            // Each write is skipped for blank content, so the map holds variables only for files
            // that exist, kept in this insertion order by the LinkedHashMap.
            write(directory, environment, "SBR_WINRM_KRB_CONFIG", "krb5.conf", settings.getKerberosConfigContent());
            write(directory, environment, "SBR_WINRM_KRB_CCACHE", "krb5.ccache", settings.getKerberosCredentialCache());
            write(directory, environment, "SBR_WINRM_CERT_PATH", "client.crt", settings.getClientCertificate());
            write(directory, environment, "SBR_WINRM_KEY_PATH", "client.key", settings.getPrivateKey());
            write(directory, environment, "SBR_WINRM_CA_CERT_PATH", "ca.crt", settings.getCaCertificate());
        } catch (IOException | RuntimeException e) {
            try {
                files.close();
            } catch (IOException suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        return files;
    }

    Map<String, String> environment() {
        return environment;
    }

    @Override
    public void close() throws IOException {
        if (directory == null) {
            return;
        }
        try (Stream<Path> paths = Files.walk(directory)) {
            // Reverse path order puts children before their parents, so files go before their
            // directory; walk includes the directory itself, which is deleted last.
            for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                Files.deleteIfExists(path);
            }
        }
    }

    private static boolean hasMaterial(WinRmSettings settings) {
        return StringUtils.isNotBlank(settings.getKerberosConfigContent())
                || StringUtils.isNotBlank(settings.getKerberosCredentialCache())
                || StringUtils.isNotBlank(settings.getClientCertificate())
                || StringUtils.isNotBlank(settings.getPrivateKey())
                || StringUtils.isNotBlank(settings.getCaCertificate());
    }

    private static void write(Path directory, Map<String, String> environment, String variable, String filename, String content) throws IOException {
        if (StringUtils.isBlank(content)) {
            return;
        }
        Path target = directory.resolve(filename);
        Files.write(target, decodeContent(content));
        // Permissions are set after the file is written, so the file briefly exists with default
        // permissions inside the owner-only directory.
        setPermissions(target, false);
        environment.put(variable, target.toAbsolutePath().toString());
    }

    private static byte[] decodeContent(String content) {
        String marker = ";base64,";
        // Content containing ";base64," is decoded from whatever follows that marker, so
        // "data:application/octet-stream;base64,AAEC" yields the bytes 0, 1, 2; any other content
        // is written as UTF-8 text.
        int markerIndex = content.indexOf(marker);
        if (markerIndex >= 0) {
            return Base64.getDecoder().decode(content.substring(markerIndex + marker.length()));
        }
        return content.getBytes(StandardCharsets.UTF_8);
    }

    private static void setPermissions(Path path, boolean directory) throws IOException {
        try {
            Files.setPosixFilePermissions(path, PosixFilePermissions.fromString(directory ? "rwx------" : "rw-------"));
        } catch (UnsupportedOperationException ignored) {
            // Non-POSIX filesystems cannot use Unix permissions.
        }
    }
}
