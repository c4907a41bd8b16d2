/*
 * Immutable snapshot of the local metadata state of one backup destination: its metadata file
 * path, whether that file exists, and the store status, stamped with the instant it was taken. The
 * three predicates combine file existence with status to classify the destination. Combinations
 * not covered, such as a missing file with NO_METADATA_INIT, make all three predicates false. of
 * validates its inputs and reads the clock once, while the builder sets fields with no checks.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type.LocalMetadataStoreStatus;

import java.time.Clock;
import java.time.Instant;
import java.util.Objects;

class LocalMetadataFile {
    /**
     * Holds the instant read from the Clock at creation in of, not the Clock itself.
     */
    private Instant clock;
    private String filePath;
    private String backupDestinationInternalId;
    private LocalMetadataStoreStatus localMetadataStoreStatus;
    private boolean fileExist;

    boolean isAlreadyStored() {
        // True when the file exists and the status is FILE_METADATA. If the file is missing, the
        // same status yields isInitializedButMetadataFileMissing instead.
        return fileExist && localMetadataStoreStatus == LocalMetadataStoreStatus.FILE_METADATA;
    }

    boolean isRemountedBackupDestination() {
        // True when the file exists but the status is still NO_METADATA_INIT. A missing file with
        // that status matches no predicate.
        return fileExist && localMetadataStoreStatus == LocalMetadataStoreStatus.NO_METADATA_INIT;
    }

    boolean isInitializedButMetadataFileMissing() {
        return !fileExist && localMetadataStoreStatus == LocalMetadataStoreStatus.FILE_METADATA;
    }

    /**
     * Rejects a null reference argument with NullPointerException. fileExist is a primitive and
     * cannot be null.
     */
    static LocalMetadataFile of(Clock clock, String backupDestinationInternalId, String filePath, LocalMetadataStoreStatus localMetadataStoreStatus, boolean fileExist) {
        Objects.requireNonNull(clock, "Clock is null");
        Objects.requireNonNull(backupDestinationInternalId, "Backup destination internal id is null");
        Objects.requireNonNull(filePath, "File path is null");
        Objects.requireNonNull(localMetadataStoreStatus, "Local metadata status is null");
        return LocalMetadataFile.builder()
                .clock(clock.instant())
                .filePath(filePath)
                .backupDestinationInternalId(backupDestinationInternalId)
                .localMetadataStoreStatus(localMetadataStoreStatus)
                .fileExist(fileExist)
                .build();
    }

    /**
     * Builds without the null checks done in of. Unset fields stay null, and fileExist defaults to
     * false.
     */
    public static LocalMetadataFileBuilder builder() {
        return new LocalMetadataFileBuilder();
    }

    public Instant getClock() {
        return this.clock;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getBackupDestinationInternalId() {
        return this.backupDestinationInternalId;
    }

    public LocalMetadataStoreStatus getLocalMetadataStoreStatus() {
        return this.localMetadataStoreStatus;
    }

    public boolean isFileExist() {
        return this.fileExist;
    }

    /**
     * Private, so instances come only from build, called either directly or through of.
     */
    private LocalMetadataFile(Instant clock, String filePath, String backupDestinationInternalId, LocalMetadataStoreStatus localMetadataStoreStatus, boolean fileExist) {
        this.clock = clock;
        this.filePath = filePath;
        this.backupDestinationInternalId = backupDestinationInternalId;
        this.localMetadataStoreStatus = localMetadataStoreStatus;
        this.fileExist = fileExist;
    }

    public static class LocalMetadataFileBuilder {
        private Instant clock;
        private String filePath;
        private String backupDestinationInternalId;
        private LocalMetadataStoreStatus localMetadataStoreStatus;
        /**
         * Stays false unless fileExist is called.
         */
        private boolean fileExist;

        LocalMetadataFileBuilder() {
        }

        public LocalMetadataFileBuilder clock(Instant clock) {
            this.clock = clock;
            return this;
        }

        public LocalMetadataFileBuilder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public LocalMetadataFileBuilder backupDestinationInternalId(String backupDestinationInternalId) {
            this.backupDestinationInternalId = backupDestinationInternalId;
            return this;
        }

        public LocalMetadataFileBuilder localMetadataStoreStatus(LocalMetadataStoreStatus localMetadataStoreStatus) {
            this.localMetadataStoreStatus = localMetadataStoreStatus;
            return this;
        }

        public LocalMetadataFileBuilder fileExist(boolean fileExist) {
            this.fileExist = fileExist;
            return this;
        }

        /**
         * Each call creates a new instance from the current builder values, so one builder can
         * produce several objects.
         */
        public LocalMetadataFile build() {
            return new LocalMetadataFile(this.clock, this.filePath, this.backupDestinationInternalId, this.localMetadataStoreStatus, this.fileExist);
        }

        @Override
        public String toString() {
            return "LocalMetadataFile.LocalMetadataFileBuilder(clock=" + this.clock + ", filePath=" + this.filePath + ", backupDestinationInternalId=" + this.backupDestinationInternalId + ", localMetadataStoreStatus=" + this.localMetadataStoreStatus + ", fileExist=" + this.fileExist + ")";
        }
    }
}
