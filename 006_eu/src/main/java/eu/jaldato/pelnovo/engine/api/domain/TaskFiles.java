/*
 * Describes one backup file taking part in a restore task: a name-and-guid link to the backup
 * file, its path, and optional config, storage target, disk allocation format, original disk guid,
 * disk name and two restore flags. Instances come from several short constructors, the
 * all-arguments constructor, or the builder, and toBuilder copies an existing instance into a
 * builder for altered copies. Equality and hashing look only at the backup file link and the path,
 * so collections treat entries that differ in other fields as duplicates.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;

import java.util.Objects;

public class TaskFiles {

    private NameAndGuid backupFile;
    private String path;
    private String config;
    private String storageId;
    private DiskAllocationFormat diskAllocationFormat;
    private String originalDiskGuid;
    private String diskName;
    private boolean excludedFromRestore;
    private boolean markedForRestore;

    /**
     * Sets only the backup file link and path; every other field stays null or false.
     */
    public TaskFiles(NameAndGuid backupFile, String path) {
        this.backupFile = backupFile;
        this.path = path;
    }

    /**
     * Like the two-argument form, but also sets excludedFromRestore.
     */
    public TaskFiles(NameAndGuid backupFile, String path, boolean excludedFromRestore) {
        this.backupFile = backupFile;
        this.path = path;
        this.excludedFromRestore = excludedFromRestore;
    }

    /**
     * Like the two-argument form, but also sets storageId.
     */
    public TaskFiles(NameAndGuid backupFile, String path, String storageId) {
        this.backupFile = backupFile;
        this.path = path;
        this.storageId = storageId;
    }

    /**
     * Copies the name-and-guid pair and path from a BackupFile; backupFile must be non-null, since
     * its getters are called directly.
     */
    public TaskFiles(BackupFile backupFile) {
        this.backupFile = backupFile.getNameAndGuid();
        this.path = backupFile.getPath();
    }

    @Override
    public String toString() {
        // Reads backupFile.getGuid(), so backupFile must be set. "/vm/disk1.vmdk" with guid "g1"
        // prints as "/vm/disk1.vmdk (g1)".
        return String.format("%s (%s)", path, backupFile.getGuid());
    }

    @Override
    public boolean equals(Object o) {
        // Only backupFile and path decide equality; two entries that differ in storageId, disk
        // name or restore flags still compare equal, and a HashSet keeps just one of them.
        if (this == o) return true;
        if (!(o instanceof TaskFiles)) return false;
        TaskFiles taskFiles = (TaskFiles) o;
        return Objects.equals(backupFile, taskFiles.backupFile) &&
                Objects.equals(path, taskFiles.path);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries always share a hash
        // code.
        return Objects.hash(backupFile, path);
    }

    public static TaskFilesBuilder builder() {
        return new TaskFilesBuilder();
    }

    /**
     * Copies all nine fields into a new builder, so changing the builder and calling build yields
     * a separate TaskFiles and leaves this one untouched.
     */
    public TaskFilesBuilder toBuilder() {
        return new TaskFilesBuilder()
                .backupFile(this.backupFile)
                .path(this.path)
                .config(this.config)
                .storageId(this.storageId)
                .diskAllocationFormat(this.diskAllocationFormat)
                .originalDiskGuid(this.originalDiskGuid)
                .diskName(this.diskName)
                .excludedFromRestore(this.excludedFromRestore)
                .markedForRestore(this.markedForRestore);
    }

    /**
     * Leaves every field null or false for callers that fill the object through setters.
     */
    public TaskFiles() {
    }

    /**
     * Takes every field in declaration order; TaskFilesBuilder.build relies on this order, so
     * reordering parameters here must be matched there.
     */
    public TaskFiles(NameAndGuid backupFile, String path, String config, String storageId, DiskAllocationFormat diskAllocationFormat, String originalDiskGuid, String diskName, boolean excludedFromRestore, boolean markedForRestore) {
        this.backupFile = backupFile;
        this.path = path;
        this.config = config;
        this.storageId = storageId;
        this.diskAllocationFormat = diskAllocationFormat;
        this.originalDiskGuid = originalDiskGuid;
        this.diskName = diskName;
        this.excludedFromRestore = excludedFromRestore;
        this.markedForRestore = markedForRestore;
    }

    // manual getters
    public NameAndGuid getBackupFile() {
        return backupFile;
    }

    public String getPath() {
        return path;
    }

    public String getConfig() {
        return config;
    }

    public String getStorageId() {
        return storageId;
    }

    public DiskAllocationFormat getDiskAllocationFormat() {
        return diskAllocationFormat;
    }

    public String getOriginalDiskGuid() {
        return originalDiskGuid;
    }

    public String getDiskName() {
        return diskName;
    }

    public boolean isExcludedFromRestore() {
        return excludedFromRestore;
    }

    public boolean isMarkedForRestore() {
        return markedForRestore;
    }

    // manual setters
    public void setBackupFile(NameAndGuid backupFile) {
        this.backupFile = backupFile;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setDiskAllocationFormat(DiskAllocationFormat diskAllocationFormat) {
        this.diskAllocationFormat = diskAllocationFormat;
    }

    public void setOriginalDiskGuid(String originalDiskGuid) {
        this.originalDiskGuid = originalDiskGuid;
    }

    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    public void setExcludedFromRestore(boolean excludedFromRestore) {
        this.excludedFromRestore = excludedFromRestore;
    }

    public void setMarkedForRestore(boolean markedForRestore) {
        this.markedForRestore = markedForRestore;
    }

    // manual builder
    public static class TaskFilesBuilder {
        /**
         * Builder fields start at Java defaults, so flags not set through the builder become false
         * and references become null.
         */
        private NameAndGuid backupFile;
        private String path;
        private String config;
        private String storageId;
        private DiskAllocationFormat diskAllocationFormat;
        private String originalDiskGuid;
        private String diskName;
        private boolean excludedFromRestore;
        private boolean markedForRestore;

        TaskFilesBuilder() {
        }

        public TaskFilesBuilder backupFile(NameAndGuid backupFile) {
            this.backupFile = backupFile;
            return this;
        }

        public TaskFilesBuilder path(String path) {
            this.path = path;
            return this;
        }

        public TaskFilesBuilder config(String config) {
            this.config = config;
            return this;
        }

        public TaskFilesBuilder storageId(String storageId) {
            this.storageId = storageId;
            return this;
        }

        public TaskFilesBuilder diskAllocationFormat(DiskAllocationFormat diskAllocationFormat) {
            this.diskAllocationFormat = diskAllocationFormat;
            return this;
        }

        public TaskFilesBuilder originalDiskGuid(String originalDiskGuid) {
            this.originalDiskGuid = originalDiskGuid;
            return this;
        }

        public TaskFilesBuilder diskName(String diskName) {
            this.diskName = diskName;
            return this;
        }

        public TaskFilesBuilder excludedFromRestore(boolean excludedFromRestore) {
            this.excludedFromRestore = excludedFromRestore;
            return this;
        }

        public TaskFilesBuilder markedForRestore(boolean markedForRestore) {
            this.markedForRestore = markedForRestore;
            return this;
        }

        /**
         * Produces a new TaskFiles on each call from the current builder values, without
         * validation.
         */
        public TaskFiles build() {
            return new TaskFiles(backupFile, path, config, storageId, diskAllocationFormat, originalDiskGuid, diskName, excludedFromRestore, markedForRestore);
        }

        @Override
        public String toString() {
            return "TaskFiles.TaskFilesBuilder(backupFile=" + this.backupFile + ", path=" + this.path + ", config=" + this.config + ", storageId=" + this.storageId + ", diskAllocationFormat=" + this.diskAllocationFormat + ", originalDiskGuid=" + this.originalDiskGuid + ", diskName=" + this.diskName + ", excludedFromRestore=" + this.excludedFromRestore + ", markedForRestore=" + this.markedForRestore + ")";
        }
    }
}
