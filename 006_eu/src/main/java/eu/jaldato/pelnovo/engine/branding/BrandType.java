package eu.jaldato.pelnovo.engine.branding;

import java.util.Arrays;

/**
 * Types of branding assigned to IDs. Unknown IDs fall back to JALDATO.
 */
public enum BrandType {
    JALDATO (1),
    DELL (2),
    MICROFOCUS (3),
    CATALOGIC (4);

    private final int index;

    BrandType(int i) { index = i; }

    /**
     * Any unmatched id, including 0 or a negative one, gives JALDATO. Index values must stay
     * unique because findAny may return any match.
     */
    public static BrandType fromIndex(int id) {
        return Arrays.stream(BrandType.values())
                .filter(type -> type.index == id)
                .findAny()
                .orElse(BrandType.JALDATO);
    }
}
