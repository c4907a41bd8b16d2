/*
 * Holds one range of a disk as read from JSON: where it starts, how long it is, and whether it is
 * marked dirty and zero. Unknown JSON keys are skipped on read, and toString gives a short
 * one-line form for logs.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Every field is a primitive and can never be null, so NON_NULL leaves out nothing and all four
 * values are always written.
 */
@JsonInclude( JsonInclude.Include.NON_NULL )
@JsonIgnoreProperties( ignoreUnknown = true )
public class CBTrackingDiskRange {
    @JsonProperty( "start" )
    private long start;

    @JsonProperty( "length" )
    private long length;

    /**
     * A JSON key named either "dirty" or "hole" is read into this one flag.
     */
    @JsonAlias( { "dirty", "hole" } )
    private boolean dirty;

    @JsonProperty( "zero" )
    private boolean zero;

    @Override
    public String toString() {
        return String.format("{s=%d, len=%d, dirty=%s, zero=%s}", start, length, dirty, zero);
    }

    public long getStart() {
        return start;
    }

    public long getLength() {
        return length;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isZero() {
        return zero;
    }

    @JsonProperty( "start" )
    public void setStart(long start) {
        this.start = start;
    }

    @JsonProperty( "length" )
    public void setLength(long length) {
        this.length = length;
    }

    @JsonAlias( { "dirty", "hole" } )
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @JsonProperty( "zero" )
    public void setZero(boolean zero) {
        this.zero = zero;
    }
}
