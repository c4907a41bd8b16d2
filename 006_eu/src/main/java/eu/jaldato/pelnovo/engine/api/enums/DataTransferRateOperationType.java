/*
 * Direction of measured data transfer, either bytes in, bytes out or none. getName gives the
 * constant name and getDescription its label.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum DataTransferRateOperationType {
    BYTES_IN("Bytes In"),
    BYTES_OUT("Bytes Out"),
    NONE("None");

    private final String description;

    public String getName() {
        return name();
    }

    DataTransferRateOperationType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
