/*
 * Fixed object names for the cloud store; the single LEGACY entry maps to the text returned by
 * getValue.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum CloudStoreObjectName {
    LEGACY("MICROSOFT365");

    private final String value;

    CloudStoreObjectName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
