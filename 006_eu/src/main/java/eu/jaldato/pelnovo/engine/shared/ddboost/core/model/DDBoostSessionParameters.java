/*
 * Immutable bundle of one session's storage unit name and its two native references, built in
 * DDBoostSession's constructor and read by DDBoostApiWrapper. The wrapper uses storageUnit when it
 * builds paths and connectionReference in the native calls that take a connection. Note that
 * create takes connectionReference before libInstanceReference, the reverse of the session
 * constructor's order.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core.model;

public final class DDBoostSessionParameters {

    private final String storageUnit;
    private final int connectionReference;
    private final int libInstanceReference;

    public static DDBoostSessionParameters create(String storageUnit, int connectionReference, int libInstanceReference) {
        return new DDBoostSessionParameters(storageUnit, connectionReference, libInstanceReference);
    }

    private DDBoostSessionParameters(String storageUnit, int connectionReference, int libInstanceReference) {
        this.storageUnit = storageUnit;
        this.connectionReference = connectionReference;
        this.libInstanceReference = libInstanceReference;
    }

    public String storageUnit() {
        return storageUnit;
    }

    public int connectionReference() {
        return connectionReference;
    }

    public int libInstanceReference() {
        return libInstanceReference;
    }
}
