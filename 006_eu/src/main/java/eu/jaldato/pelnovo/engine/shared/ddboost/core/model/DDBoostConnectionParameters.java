/*
 * Immutable value object holding the settings for one DDBoost connection: the host, account name
 * and password, the storage unit, a backupDestinationGuid value, a mount path and a buffer size.
 * NativeDDBoostConnector.connect reads only host, accountName and password from it; the other
 * values are just stored and handed back by their getters. Instances can be made only through
 * create, which forwards every argument unchanged to the private constructor.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core.model;

public final class DDBoostConnectionParameters {

    private final String connectionId;
    private final String host;
    private final String accountName;
    private final String password;
    private final String storageUnit;
    private final String backupDestinationGuid;
    private final String mountPath;
    private final int bufferSize;

    /**
     * No argument is checked. Nulls, empty strings and a zero or negative bufferSize are all
     * stored exactly as passed, so any validation has to happen before this call.
     */
    public static DDBoostConnectionParameters create(
        String connectionId,
        String host,
        String accountName,
        String password,
        String storageUnit,
        String backupDestinationGuid,
        String mountPath,
        int bufferSize) {
        return new DDBoostConnectionParameters(
            connectionId,
            host,
            accountName,
            password,
            storageUnit,
            backupDestinationGuid,
            mountPath,
            bufferSize);
    }

    private DDBoostConnectionParameters(
        String connectionId,
        String host,
        String accountName,
        String password,
        String storageUnit,
        String backupDestinationGuid,
        String mountPath,
        int bufferSize) {
        this.connectionId = connectionId;
        this.host = host;
        this.accountName = accountName;
        this.password = password;
        this.storageUnit = storageUnit;
        this.backupDestinationGuid = backupDestinationGuid;
        this.mountPath = mountPath;
        this.bufferSize = bufferSize;
    }

    public String connectionId() {
        return connectionId;
    }

    public String host() {
        return host;
    }

    public String accountName() {
        return accountName;
    }

    /**
     * Returns the password as the plain String it was created with; connect passes it straight to
     * the native login call.
     */
    public String password() {
        return password;
    }

    public String storageUnit() {
        return storageUnit;
    }

    public String backupDestinationGuid() {
        return backupDestinationGuid;
    }

    public String mountPath() {
        return mountPath;
    }

    public int bufferSize() {
        return bufferSize;
    }
}
