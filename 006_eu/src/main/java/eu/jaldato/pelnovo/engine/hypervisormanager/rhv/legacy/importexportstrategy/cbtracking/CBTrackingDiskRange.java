package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * DiskRange class used internally to store disk metadata changes e.g. over black bitmap
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CBTrackingDiskRange {
    /**
     * value representing start of the extent
     */
    @JsonProperty("start")
    private long start;

    /**
     * value representing length of the extent
     */
    @JsonProperty("length")
    private long length;

    /**
     * boolean representing information if extent is dirty (for more details check <a href="https://libguestfs.org/nbdinfo.1.html#bitmaps"> libgues.org/nbdinfo.1#bitmaps</a>).
     * Also named dirty, what can be misleading in case of black bitmap (basically to restore incremental changes we need extents that are "holes" in black bitmap)
     */
    @JsonAlias({"dirty", "hole"})
    private boolean dirty;

    /**
     * boolean representing information that extent has zeros
     */
    @JsonProperty("zero")
    private boolean zero;

    @Override
    public String toString() {
        // Example: start 0, length 65536, dirty and zero both set gives "{s=0, len=65536,
        // dirty=true, zero=true}".
        return String.format("{s=%d, len=%d, dirty=%s, zero=%s}", start, length, dirty, zero);
    }

    /**
     * returns start of the extent
     * @return value representing start of the extent
     */
    public long getStart() {
        return start;
    }

    /**
     * returns length of the extent
     * @return value representing length of the extent
     */
    public long getLength() {
        return length;
    }

    /**
     * returns information if extent is flagged as dirty
     * @return boolean representing information if extent is dirty (for more details check <a href="https://www.libguestfs.org/nbdinfo.1.html#bitmaps"> libgues.org/nbdinfo.1#bitmaps</a>).
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * returns information if extent is filled with zeros
     * @return boolean representing information that extent has zeros
     */
    public boolean isZero() {
        return zero;
    }

    /**
     * sets start of the extent
     * @param start value representing start of the extent
     */
    @JsonProperty("start")
    public void setStart(long start) {
        // JSON keys that are missing leave these primitive fields at 0 or false. Since none can be
        // null, the NON_NULL rule never drops a field on output.
        this.start = start;
    }

    /**
     * sets length of the extent
     * @param length value representing length of the extent
     */
    @JsonProperty("length")
    public void setLength(long length) {
        this.length = length;
    }

    /**
     * sets information if extent is dirty
     * @param dirty boolean representing information if extent is dirty (for more details check <a href="https://www.libguestfs.org/nbdinfo.1.html#bitmaps"> libgues.org/nbdinfo.1#bitmaps</a>).
     */
    @JsonAlias({"dirty", "hole"})
    public void setDirty(boolean dirty) {
        // Either input key, "dirty" or "hole", sets this flag, so the holes of a black bitmap
        // arrive as dirty=true. Output uses the name "dirty".
        this.dirty = dirty;
    }

    /**
     * sets information if extent has zeros
     * @param zero boolean representing information that extent has zeros
     */
    @JsonProperty("zero")
    public void setZero(boolean zero) {
        this.zero = zero;
    }
}
