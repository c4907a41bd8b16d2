/*
 * Parses a dotted numeric version string into integer parts for ordering and equality, while
 * keeping the raw text. A value that is null, not dotted digits, or has a part too large for an
 * int becomes unknown. Unknown versions never satisfy isAtLeast and are equal only to unknown
 * versions with the same raw text.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ValueObject
public final class NovaMicroversion {

    private final String rawValue;
    private final List<Integer> parts;

    private NovaMicroversion(String rawValue, List<Integer> parts) {
        this.rawValue = rawValue;
        this.parts = List.copyOf(parts);
    }

    public static NovaMicroversion of(String rawValue) {
        // The pattern rejects empty strings, signs, spaces and leading or trailing dots.
        if (rawValue == null || !rawValue.matches("^(\\d+)(\\.\\d+)*$")) {
            return new NovaMicroversion(rawValue, List.of());
        }
        try {
            ArrayList<Integer> parts = new ArrayList<>();
            for (String part : rawValue.split("\\.")) {
                parts.add(Integer.parseInt(part));
            }
            // Strips trailing zero parts but always keeps at least one part. For example, "2.10.0"
            // becomes [2, 10] and "0.0" becomes [0], so "2.1" and "2.1.0" compare and hash the
            // same.
            while (parts.size() > 1 && parts.get(parts.size() - 1) == 0) {
                parts.remove(parts.size() - 1);
            }
            return new NovaMicroversion(rawValue, parts);
        } catch (NumberFormatException exception) {
            return new NovaMicroversion(rawValue, List.of());
        }
    }

    public boolean isKnown() {
        return !parts.isEmpty();
    }

    public String rawValue() {
        return rawValue;
    }

    public boolean isAtLeast(NovaMicroversion minimumVersion) {
        Objects.requireNonNull(minimumVersion, "Minimum Nova microversion is required");
        if (!isKnown() || !minimumVersion.isKnown()) {
            return false;
        }
        // A missing part counts as zero, and the first part that differs decides the result. For
        // example, "2.60" against "2.9" stops at the second part, where 60 > 9, so the result is
        // true. Equal versions run through every part and return true.
        for (int i = 0; i < Math.max(parts.size(), minimumVersion.parts.size()); i++) {
            int part = i < parts.size() ? parts.get(i) : 0;
            int minimumPart = i < minimumVersion.parts.size() ? minimumVersion.parts.get(i) : 0;
            if (part != minimumPart) {
                return part > minimumPart;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NovaMicroversion version)) {
            return false;
        }
        if (isKnown() && version.isKnown()) {
            return parts.equals(version.parts);
        }
        return !isKnown() && !version.isKnown() && Objects.equals(rawValue, version.rawValue);
    }

    @Override
    public int hashCode() {
        // Matches equals: known versions hash their normalized parts and unknown ones hash their
        // raw text.
        return isKnown() ? parts.hashCode() : Objects.hashCode(rawValue);
    }
}
