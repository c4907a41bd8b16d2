/*
 * Immutable wrapper around a string identifier; the private constructor leaves the static factory
 * as the only way to build one, and the value is stored unchecked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.dataprotectionapplication.usecase;

public class DataProtectionApplicationId {
    private final String value;

    public static DataProtectionApplicationId of(String value) {
        return new DataProtectionApplicationId(value);
    }

    public String getValue() {
        return value;
    }

    private DataProtectionApplicationId(String value) {
        this.value = value;
    }
}
