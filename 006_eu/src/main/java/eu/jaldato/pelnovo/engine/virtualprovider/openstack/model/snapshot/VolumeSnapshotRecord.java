/*
 * Holds an immutable view of a block-storage volume snapshot, built from either the JSON-mapped
 * VolumeSnapshotResponse or openstack4j's VolumeSnapshot. Both factories return null for null
 * input and map a missing status to UNRECOGNIZED. Otherwise they look the status up by its enum
 * constant name. A hand-written builder sets each field independently and calls the canonical
 * constructor in build. On that path, fields never set stay null and status gets no UNRECOGNIZED
 * default.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.VolumeStatusType;

import java.util.Date;
import java.util.Map;

import org.openstack4j.model.storage.block.VolumeSnapshot;

public record VolumeSnapshotRecord (String externalId,
                                    String name,
                                    String displayName,
                                    String description,
                                    String displayDescription,
                                    String volumeExternalId,
                                    VolumeStatusType status,
                                    Integer size,
                                    Date created,
                                    Map<String, String> metadata) {
    /**
     * Copies fields straight across from the response. The response already holds a
     * VolumeStatusType, yet it is still resolved again through fromString on its constant name.
     */
    public static VolumeSnapshotRecord of(VolumeSnapshotResponse volumeSnapshot) {
        return volumeSnapshot == null ? null :
                new VolumeSnapshotRecord(volumeSnapshot.getExternalId(),
                        volumeSnapshot.getName(),
                        volumeSnapshot.getDisplayName(),
                        volumeSnapshot.getDescription(),
                        volumeSnapshot.getDisplayDescription(),
                        volumeSnapshot.getVolumeExternalId(),
                        volumeSnapshot.getStatus() == null ? VolumeStatusType.UNRECOGNIZED :
                                VolumeStatusType.fromString(volumeSnapshot.getStatus().name()),
                        volumeSnapshot.getSize(),
                        volumeSnapshot.getCreated(),
                        volumeSnapshot.getMetadata());
    }

    /**
     * Reads from the openstack4j model, where the identifier comes from getId, the parent volume
     * from getVolumeId and metadata from getMetaData. The id is stored exactly as returned, unlike
     * VolumeSnapshotResponse.of, which routes it through ExternalId.
     */
    public static VolumeSnapshotRecord of(VolumeSnapshot volumeSnapshot) {
        return volumeSnapshot == null ? null :
                new VolumeSnapshotRecord(volumeSnapshot.getId(),
                        volumeSnapshot.getName(),
                        volumeSnapshot.getDisplayName(),
                        volumeSnapshot.getDescription(),
                        volumeSnapshot.getDisplayDescription(),
                        volumeSnapshot.getVolumeId(),
                        volumeSnapshot.getStatus() == null ? VolumeStatusType.UNRECOGNIZED :
                                VolumeStatusType.fromString(volumeSnapshot.getStatus().name()),
                        volumeSnapshot.getSize(),
                        volumeSnapshot.getCreated(),
                        volumeSnapshot.getMetaData());
    }

    /**
     * Returns a builder with every field null. The builder's constructor is package-private, so
     * code outside this package must start here.
     */
    public static VolumeSnapshotRecord.VolumeSnapshotRecordBuilder builder() {
        return new VolumeSnapshotRecord.VolumeSnapshotRecordBuilder();
    }

    /**
     * A mutable builder: each setter overwrites any earlier value for its field and returns this
     * same builder for chaining.
     */
    public static class VolumeSnapshotRecordBuilder {
        private String externalId;
        private String name;
        private String displayName;
        private String description;
        private String displayDescription;
        private String volumeExternalId;
        private VolumeStatusType status;
        private Integer size;
        private Date created;
        private Map<String, String> metadata;

        VolumeSnapshotRecordBuilder() {
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder externalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder name(String name) {
            this.name = name;
            return this;
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder description(String description) {
            this.description = description;
            return this;
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder displayDescription(String displayDescription) {
            this.displayDescription = displayDescription;
            return this;
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder volumeExternalId(String volumeExternalId) {
            this.volumeExternalId = volumeExternalId;
            return this;
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder status(VolumeStatusType status) {
            this.status = status;
            return this;
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder created(Date created) {
            this.created = created;
            return this;
        }

        public VolumeSnapshotRecord.VolumeSnapshotRecordBuilder metadata(Map<String, String> metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Passes the fields in the record's component order. The builder is not reset, so each
         * call makes a new record from the current values and a builder can be reused.
         */
        public VolumeSnapshotRecord build() {
            return new VolumeSnapshotRecord(this.externalId, this.name, this.displayName, this.description, this.displayDescription, this.volumeExternalId, this.status, this.size, this.created, this.metadata);
        }

        /**
         * Renders the builder's current values, with status and metadata shown through their own
         * toString.
         */
        @Override
        public String toString() {
            return "VolumeSnapshotRecord.VolumeSnapshotRecordBuilder(externalId=" + this.externalId + ", name=" + this.name + ", displayName=" + this.displayName + ", description=" + this.description + ", displayDescription=" + this.displayDescription + ", volumeExternalId=" + this.volumeExternalId + ", status=" + this.status + ", size=" + this.size + ", created=" + this.created + ", metadata=" + this.metadata + ")";
        }
    }
}
