/*
 * Describes a file-system-backed backup destination of type SYNTHETIC9LIVESDATA that also acts as
 * a MountedSource, whose mounted path is the first entry of the inherited path list. Server, file
 * system, user and subnet settings are plain fields, and dedup is on by default. The password is
 * never set here: the first getPassword call reads it from the backup destination repository by
 * GUID and keeps the result, null included, for the life of the object.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model.MountedSource;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.concurrent.atomic.AtomicReference;

public class NineLivesBackupDestination extends FileSystemBackupDestination implements MountedSource {

    /**
     * Starts true, so a new destination has dedup on until setDedupEnabled(false) is called.
     */
    private boolean dedupEnabled = true;
    private String serverName;
    private String filesystemName;

    private String user;
    /**
     * Typed Object so one slot can hold three states: null for not fetched yet, a String password,
     * or the reference itself as a marker for a fetched null.
     */
    private final AtomicReference<Object> password = new AtomicReference<>();

    private String allowedSubnets;

    public NineLivesBackupDestination() {
        super();
        this.type = BackupDestinationType.SYNTHETIC9LIVESDATA;
    }

    @Override
    public String getMountedPath() {
        return getPath();
    }

    public String getPath() {
        // Only the first path is used; the list needs at least one entry, since get(0) on an empty
        // list throws IndexOutOfBoundsException.
        return getPaths().get(0);
    }

    private String fetchPassword() {
        // Queries the repository on every call, so it is reached only through getPassword's
        // caching.
        return Registry.repo().backupDestination().getNineLivesPassword(getGuid());
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(),
                name, getGuid());
    }

    @Override
    public boolean isDedupEnabled() {
        return dedupEnabled;
    }

    public String getServerName() {
        return serverName;
    }

    public String getFilesystemName() {
        return filesystemName;
    }

    public String getUser() {
        return user;
    }

    public String getAllowedSubnets() {
        return allowedSubnets;
    }

    @Override
    public void setDedupEnabled(boolean dedupEnabled) {
        this.dedupEnabled = dedupEnabled;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setFilesystemName(String filesystemName) {
        this.filesystemName = filesystemName;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setAllowedSubnets(String allowedSubnets) {
        this.allowedSubnets = allowedSubnets;
    }

    // Lazily fetches the password once; the reference itself marks a fetched null value
    public String getPassword() {
        Object $value = password.get();
        if ($value == null) {
            // The second read under the lock means two threads that both saw null still trigger a
            // single repository fetch.
            synchronized (password) {
                $value = password.get();
                if ($value == null) {
                    final String actualValue = fetchPassword();
                    // Storing a real null would leave the slot looking unfetched and repeat the
                    // lookup on every call, so null is stored as the marker instead.
                    $value = (actualValue == null) ? password : actualValue;
                    password.set($value);
                }
            }
        }
        return (String)(($value == password) ? null : $value);
    }

}
