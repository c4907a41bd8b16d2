/*
 * Immutable descriptor of one backup file: where it is staged, its format, which disk it belongs
 * to, whether it can be mounted, and, for storage-backed exports, the storage type, the source
 * storage id and a byte size. Instances come from the file factories, the builder or the with
 * methods. Each of these sets only the components it names and keeps the rest.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainBuilder;
import eu.jaldato.pelnovo.architecture.ddd.annotation.DomainFactoryMethod;
import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

import java.nio.file.Path;

@ValueObject
public record BackupArtifact(String path, BackupFileFormat format,
                             String diskGuid, String diskName, boolean mountable,
                             UnderlyingStorageType underlyingStorageType,
                             String originalStorageId, long size) {

    /**
     * Always builds a new record and replaces both disk identifiers together; every other
     * component carries over.
     */
    public BackupArtifact withDisk(String diskGuid, String diskName) {
        return new BackupArtifact(path, format, diskGuid, diskName, mountable,
            underlyingStorageType, originalStorageId, size);
    }


    /**
     * Takes only the last path element, so "/staging/abc.raw" gives "abc.raw". Path.of throws on a
     * null path, and a path with no name element such as "/" makes getFileName return null, so
     * toString then throws.
     */
    public String filename() {
        return Path.of(path).getFileName().toString();
    }

    /**
     * Shorthand for the five-argument factory, with no disk name.
     */
    @DomainFactoryMethod
    public static BackupArtifact file(String path, BackupFileFormat format, String diskGuid, boolean mountable) {
        return file(path, format, diskGuid, null, mountable);
    }

    /**
     * Plain file artifacts always get FILE storage, no original storage id and size 0.
     */
    @DomainFactoryMethod
    public static BackupArtifact file(String path, BackupFileFormat format, String diskGuid, String diskName, boolean mountable) {
        return new BackupArtifact(path, format, diskGuid, diskName, mountable, UnderlyingStorageType.FILE, null, 0L);
    }

    /**
     * Fields left unset in the builder keep Java defaults: null references, false for mountable
     * and 0 for size.
     */
    public static BackupArtifactBuilder builder() {
        return new BackupArtifactBuilder();
    }

    public BackupArtifact withPath(String path) {
        return this.path == path ? this
            : new BackupArtifact(path, format, diskGuid, diskName, mountable,
            underlyingStorageType, originalStorageId, size);
    }

    /**
     * Formats are enums, so identity comparison is exact; passing the current format returns this
     * instance.
     */
    public BackupArtifact withFormat(BackupFileFormat format) {
        return this.format == format ? this
            : new BackupArtifact(path, format, diskGuid, diskName, mountable,
            underlyingStorageType, originalStorageId, size);
    }

    public BackupArtifact withOriginalStorageId(String originalStorageId) {
        return this.originalStorageId == originalStorageId ? this
            : new BackupArtifact(path, format, diskGuid, diskName, mountable,
            underlyingStorageType, originalStorageId, size);
    }

    /**
     * Returns this when the size is unchanged; otherwise returns a copy with the new size.
     */
    public BackupArtifact withSize(long size) {
        return this.size == size ? this
            : new BackupArtifact(path, format, diskGuid, diskName, mountable,
            underlyingStorageType, originalStorageId, size);
    }

    @DomainBuilder
    public static class BackupArtifactBuilder {
        private String path;
        private BackupFileFormat format;
        private String diskGuid;
        private String diskName;
        private boolean mountable;
        private UnderlyingStorageType underlyingStorageType;
        private String originalStorageId;
        private long size;

        /**
         * The constructor is package-private, so code outside this package gets a builder through
         * BackupArtifact.builder().
         */
        BackupArtifactBuilder() {
        }

        public BackupArtifactBuilder path(String path) {
            this.path = path;
            return this;
        }

        public BackupArtifactBuilder format(BackupFileFormat format) {
            this.format = format;
            return this;
        }

        public BackupArtifactBuilder diskGuid(String diskGuid) {
            this.diskGuid = diskGuid;
            return this;
        }

        public BackupArtifactBuilder diskName(String diskName) {
            this.diskName = diskName;
            return this;
        }

        public BackupArtifactBuilder mountable(boolean mountable) {
            this.mountable = mountable;
            return this;
        }

        public BackupArtifactBuilder underlyingStorageType(UnderlyingStorageType underlyingStorageType) {
            this.underlyingStorageType = underlyingStorageType;
            return this;
        }

        public BackupArtifactBuilder originalStorageId(String originalStorageId) {
            this.originalStorageId = originalStorageId;
            return this;
        }

        public BackupArtifactBuilder size(long size) {
            this.size = size;
            return this;
        }

        /**
         * Passes the fields straight to the record; nothing is checked or defaulted here.
         */
        public BackupArtifact build() {
            return new BackupArtifact(path, format, diskGuid, diskName, mountable,
                underlyingStorageType, originalStorageId, size);
        }

        @Override
        public String toString() {
            return "BackupArtifact.BackupArtifactBuilder(path=" + path + ", format=" + format
                + ", diskGuid=" + diskGuid + ", diskName=" + diskName + ", mountable=" + mountable
                + ", underlyingStorageType=" + underlyingStorageType
                + ", originalStorageId=" + originalStorageId + ", size=" + size + ")";
        }
    }

}
