/*
 * Mutable holder passed between an instant restore and its entity source. NfsInstantRestore fills
 * in path, files and mount id, then reads the file destinations and restored VM UUID. Nothing in
 * NfsInstantRestore sets those two, so the entity source must fill them in, through mountShare or
 * its later steps, before they are read.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Instant restore single settings.
 */
public class InstantRestoreSettings {

    private String user;
    private String password;
    private String path;
    private String metadataFilePath;
    private String mountedDrive;
    private String restoredVmUuid;
    private String mountId;
    /**
     * Maps each backup file record to the location it was copied to, as produced by getFiles.
     */
    private Map<BackupFile, File> files;
    /**
     * Source and destination pairs that NfsInstantRestore.moveFilesToShare copies one by one; it
     * must be non-null by then.
     */
    private List<InstantRestoreFilePath> filesDestination;

    /**
     * Takes the text after the last slash of the path; for example, /exports/vm01 gives
     * InstantRestore_vm01. A trailing slash leaves only the prefix, and a path with no slash is
     * used whole because lastIndexOf returns -1.
     */
    public String getInstantRestoreStorageName() {
        return String.format("InstantRestore_%s", getPath().substring(getPath().lastIndexOf('/') + 1));
    }

    /**
     * Builds one RestoredBackupFile per map entry, in the map's iteration order, using the File's
     * string form as the path; files must be set first.
     */
    public List<RestoredBackupFile> fetchRestoredBackupFiles() {
        return getFiles().entrySet().stream().map(e -> new RestoredBackupFile(e.getKey(), e.getValue().toString())).collect(Collectors.toList());
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getPath() {
        return path;
    }

    public String getMetadataFilePath() {
        return metadataFilePath;
    }

    public String getMountedDrive() {
        return mountedDrive;
    }

    public String getRestoredVmUuid() {
        return restoredVmUuid;
    }

    public String getMountId() {
        return mountId;
    }

    public Map<BackupFile, File> getFiles() {
        return files;
    }

    public List<InstantRestoreFilePath> getFilesDestination() {
        return filesDestination;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMetadataFilePath(String metadataFilePath) {
        this.metadataFilePath = metadataFilePath;
    }

    public void setMountedDrive(String mountedDrive) {
        this.mountedDrive = mountedDrive;
    }

    public void setRestoredVmUuid(String restoredVmUuid) {
        this.restoredVmUuid = restoredVmUuid;
    }

    public void setMountId(String mountId) {
        this.mountId = mountId;
    }

    public void setFiles(Map<BackupFile, File> files) {
        this.files = files;
    }

    public void setFilesDestination(List<InstantRestoreFilePath> filesDestination) {
        this.filesDestination = filesDestination;
    }
}
