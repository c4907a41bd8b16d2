/*
 * Copies the from and to strings of an SDK range into an immutable value. The two-string factory
 * builds one directly and does not check that either bound is set.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.Range;

public class OvirtRange {
    private final String from;
    private final String to;

    public static OvirtRange of(Range range) {
        Objects.requireNonNull(range, "Range cannot be null");

        return of(range.from(), range.to());
    }

    public static OvirtRange of(String from, String to) {
        return new OvirtRange(from, to);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    private OvirtRange(String from, String to) {
        this.from = from;
        this.to = to;
    }
}
