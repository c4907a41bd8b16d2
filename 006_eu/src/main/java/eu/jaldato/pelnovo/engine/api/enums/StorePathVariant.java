/*
 * Four path variants whose descriptions repeat the constant names exactly, so getDescription and
 * name() return the same text.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum StorePathVariant {
    PO_POV("PO_POV"),
    PO("PO"),
    POD_LONG("POD_LONG"),
    POD("POD");

    private final String description;

    public String getDescription() {
        return description;
    }

    StorePathVariant(String description) {
        this.description = description;
    }

}
