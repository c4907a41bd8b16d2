/*
 * DDBoost variant of a file-system destination. Its location is the first entry of the inherited
 * path list, or a separately set mounted path that can be stripped from full paths. The password
 * is not a stored field: it is read from the backup-destination repository by guid on first use
 * and then cached for the life of the instance, including when the lookup returns null.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model.MountedSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class DDBoostBackupDestination extends FileSystemBackupDestination implements MountedSource {

    private String host;
    private String storageUnit;
    private String accountName;

    // Lazily fetched password; the reference itself marks a cached null
    private final AtomicReference<Object> password = new AtomicReference<>();

    private String mountedPath;

    /**
     * The superclass constructor runs first and sets FILESYSTEM, and this assignment then replaces
     * it.
     */
    public DDBoostBackupDestination() {
        type = BackupDestinationType.SYNTHETICDDBOOST;
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", getClass().getSimpleName(), name, getGuid());
    }

    @Override
    public String getMountedPath() {
        return mountedPath;
    }

    /**
     * Reads the first configured path, so it throws IndexOutOfBoundsException if no path has been
     * added.
     */
    public String getDDBoostBackupDestinationPath() {
        return getPaths().get(0);
    }

    /**
     * Example: with mountedPath "/mnt/dd", "/mnt/dd/unit/file" becomes "/unit/file".
     */
    public String getPathWithoutMountedPrefix(String path) {
        // mountedPath is taken literally, and only its first occurrence is removed. A null
        // mountedPath throws.
        return path.replaceFirst(Pattern.quote(mountedPath), "");
    }

    private String fetchPassword() {
        return Registry.repo().backupDestination().getDDBoostPassword(getGuid());
    }

    /**
     * A null, empty or whitespace-only mountedPath falls back to the first configured path. For
     * example, mountedPath "  " with paths ["/data/dd"] returns "/data/dd".
     */
    public String getMountedPathOrPath() {
        return StringUtils.isBlank(mountedPath) ? getPaths().get(0) : mountedPath;
    }

    public String getHost() {
        return host;
    }

    public String getStorageUnit() {
        return storageUnit;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setStorageUnit(String storageUnit) {
        this.storageUnit = storageUnit;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setMountedPath(String mountedPath) {
        this.mountedPath = mountedPath;
    }

    /**
     * Double-checked caching. The lock-free read serves every call after the first, and only
     * threads that see nothing cached enter the lock. A null lookup result is stored as the
     * reference object itself, so later calls skip the repository and still return null.
     */
    public String getPassword() {
        Object value = password.get();
        if (value == null) {
            synchronized (password) {
                // Read again under the lock so that a thread that waited behind the first fetch
                // reuses its result instead of querying the repository a second time.
                value = password.get();
                if (value == null) {
                    // If this call throws, nothing is cached and the next getPassword call tries
                    // again.
                    String actualValue = fetchPassword();
                    value = actualValue == null ? password : actualValue;
                    password.set(value);
                }
            }
        }

        // Maps the null sentinel back to null. Any other cached value is the fetched String.
        return (String) (value == password ? null : value);
    }
}
