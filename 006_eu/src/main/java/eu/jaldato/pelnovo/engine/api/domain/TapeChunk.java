/*
 * Immutable-by-construction value for one chunk of a backup file on tape. It is identified by file
 * index, part number, effective size, checksum, status, and links to the backup file location and
 * to the tape. Instances are normally made through the nested builder, because the all-arguments
 * constructor is package-private, yet setters allow later changes. equals and hashCode cover all
 * eight fields, so any setter call on a chunk stored in a hash-based collection changes its hash
 * and can make it unfindable.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TapeChunkStatus;

public class TapeChunk {
    private String guid;
    private int fileIndex;
    private int filePart;
    private long effectiveSize;
    private String checksum;
    private TapeChunkStatus status;
    private NameAndGuid backupFileLocation;
    private NameAndGuid tape;

    /**
     * Returns a fresh builder on each call; builders are not shared between callers.
     */
    public static TapeChunkBuilder builder() {
        return new TapeChunkBuilder();
    }

    // manual getters
    public String getGuid() {
        return guid;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public int getFilePart() {
        return filePart;
    }

    public long getEffectiveSize() {
        return effectiveSize;
    }

    public String getChecksum() {
        return checksum;
    }

    public TapeChunkStatus getStatus() {
        return status;
    }

    public NameAndGuid getBackupFileLocation() {
        return backupFileLocation;
    }

    public NameAndGuid getTape() {
        return tape;
    }

    // manual setters
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public void setFilePart(int filePart) {
        this.filePart = filePart;
    }

    public void setEffectiveSize(long effectiveSize) {
        this.effectiveSize = effectiveSize;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setStatus(TapeChunkStatus status) {
        this.status = status;
    }

    public void setBackupFileLocation(NameAndGuid backupFileLocation) {
        this.backupFileLocation = backupFileLocation;
    }

    public void setTape(NameAndGuid tape) {
        this.tape = tape;
    }

    // manual all args constructor
    TapeChunk(String guid, int fileIndex, int filePart, long effectiveSize, String checksum, TapeChunkStatus status, NameAndGuid backupFileLocation, NameAndGuid tape) {
        // Stores every argument as given with no validation; being package-private, it is reached
        // from outside the package only through TapeChunkBuilder.build.
        this.guid = guid;
        this.fileIndex = fileIndex;
        this.filePart = filePart;
        this.effectiveSize = effectiveSize;
        this.checksum = checksum;
        this.status = status;
        this.backupFileLocation = backupFileLocation;
        this.tape = tape;
    }

    // manual builder class
    public static class TapeChunkBuilder {
        /**
         * Unset builder fields keep Java defaults, so a chunk built without calling fileIndex,
         * filePart or effectiveSize gets 0, and reference fields get null.
         */
        private String guid;
        private int fileIndex;
        private int filePart;
        private long effectiveSize;
        private String checksum;
        private TapeChunkStatus status;
        private NameAndGuid backupFileLocation;
        private NameAndGuid tape;

        /**
         * Package-private, so other packages obtain a builder only through TapeChunk.builder().
         */
        TapeChunkBuilder() {
        }

        public TapeChunkBuilder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public TapeChunkBuilder fileIndex(int fileIndex) {
            this.fileIndex = fileIndex;
            return this;
        }

        public TapeChunkBuilder filePart(int filePart) {
            this.filePart = filePart;
            return this;
        }

        public TapeChunkBuilder effectiveSize(long effectiveSize) {
            this.effectiveSize = effectiveSize;
            return this;
        }

        public TapeChunkBuilder checksum(String checksum) {
            this.checksum = checksum;
            return this;
        }

        public TapeChunkBuilder status(TapeChunkStatus status) {
            this.status = status;
            return this;
        }

        public TapeChunkBuilder backupFileLocation(NameAndGuid backupFileLocation) {
            this.backupFileLocation = backupFileLocation;
            return this;
        }

        public TapeChunkBuilder tape(NameAndGuid tape) {
            this.tape = tape;
            return this;
        }

        /**
         * Creates a new TapeChunk from the builder's current values on every call, so one builder
         * can produce several chunks; nothing is checked, so missing guid or tape simply stays
         * null.
         */
        public TapeChunk build() {
            return new TapeChunk(guid, fileIndex, filePart, effectiveSize, checksum, status, backupFileLocation, tape);
        }

        @Override
        public String toString() {
            return "TapeChunk.TapeChunkBuilder(guid=" + this.guid + ", fileIndex=" + this.fileIndex + ", filePart=" + this.filePart + ", effectiveSize=" + this.effectiveSize + ", checksum=" + this.checksum + ", status=" + this.status + ", backupFileLocation=" + this.backupFileLocation + ", tape=" + this.tape + ")";
        }
    }

    // manual equals
    @Override
    public boolean equals(Object o) {
        // Identity short-circuits first; otherwise both objects must be TapeChunk instances and
        // accept each other through canEqual before the fields are compared.
        if (o == this) return true;
        if (!(o instanceof TapeChunk)) return false;
        final TapeChunk other = (TapeChunk) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain TapeChunk and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Primitive fields are compared first with !=, as they are cheapest to check.
        if (this.getFileIndex() != other.getFileIndex()) return false;
        if (this.getFilePart() != other.getFilePart()) return false;
        if (this.getEffectiveSize() != other.getEffectiveSize()) return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // Null-safe comparison: two nulls count as equal, and one null against a value does not;
        // the same pattern repeats for each reference field below.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$checksum = this.getChecksum();
        final Object other$checksum = other.getChecksum();
        if (this$checksum == null ? other$checksum != null : !this$checksum.equals(other$checksum)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$backupFileLocation = this.getBackupFileLocation();
        final Object other$backupFileLocation = other.getBackupFileLocation();
        if (this$backupFileLocation == null ? other$backupFileLocation != null : !this$backupFileLocation.equals(other$backupFileLocation))
            return false;
        final Object this$tape = this.getTape();
        final Object other$tape = other.getTape();
        if (this$tape == null ? other$tape != null : !this$tape.equals(other$tape)) return false;
        return true;
    }

    /**
     * Overridable hook used by equals; any TapeChunk, including subclasses that do not override
     * it, returns true here.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TapeChunk;
    }

    // manual hashcode
    @Override
    public int hashCode() {
        // Folds the same eight fields as equals into one int, each step multiplying by 59 and
        // adding the field hash, with 43 standing in for a null reference. With all fields zero
        // and guid null, the value after guid is ((1*59+0)*59+0)*59+0 = 205379, then 205379*59+43
        // = 12117404.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getFileIndex();
        result = result * PRIME + this.getFilePart();
        final long $effectiveSize = this.getEffectiveSize();
        // XORs the upper 32 bits into the lower ones before the cast, so both halves of the long
        // matter. For 5000000000 (0x12A05F200) the upper half 0x1 XOR the lower half 0x2A05F200
        // gives 0x2A05F201.
        result = result * PRIME + (int) ($effectiveSize >>> 32 ^ $effectiveSize);
        final Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $checksum = this.getChecksum();
        result = result * PRIME + ($checksum == null ? 43 : $checksum.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $backupFileLocation = this.getBackupFileLocation();
        result = result * PRIME + ($backupFileLocation == null ? 43 : $backupFileLocation.hashCode());
        final Object $tape = this.getTape();
        result = result * PRIME + ($tape == null ? 43 : $tape.hashCode());
        return result;
    }
}
