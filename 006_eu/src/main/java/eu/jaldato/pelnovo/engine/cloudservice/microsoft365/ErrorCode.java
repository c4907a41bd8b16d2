/*
 * Lists configuration failures, such as a wrong or expired client secret or a disabled
 * application, each paired with a fixed integer in Value.
 */
package eu.jaldato.pelnovo.engine.cloudservice.microsoft365;

public enum ErrorCode {
    CONFIG_CLIENT_ID_NOT_FOUND(3002),
    CONFIG_CLIENT_SECRET_WRONG(3003),
    CONFIG_INCORRECT_CREDENTIALS(3006),
    CONFIG_INCORRECT_TENANT_ID(3007),
    CONFIG_CLIENT_SECRET_EXPIRED(3009),
    CONFIG_APPLICATION_IS_DISABLED(3010);

    public final int Value;

    ErrorCode(int value) {
        Value = value;
    }
}
