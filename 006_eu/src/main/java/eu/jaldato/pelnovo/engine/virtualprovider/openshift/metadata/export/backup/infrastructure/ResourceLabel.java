/*
 * Immutable key and value pair. Adding a label puts both into the labels map, while removing one
 * uses only the key.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

public class ResourceLabel {
    private final String key;
    private final String value;

    public static ResourceLabel of(String key, String value) {
        return new ResourceLabel(key, value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public ResourceLabel(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
