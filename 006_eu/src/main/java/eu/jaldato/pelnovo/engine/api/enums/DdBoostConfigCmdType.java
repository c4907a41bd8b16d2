/*
 * Enumerates configuration commands that cover storage units, users, storage ownership and admin
 * or user connection tests; the constants carry no fields.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum DdBoostConfigCmdType {
    CREATE_STORAGE_UNIT,
    CONFIGURE_STORAGE_UNIT,
    GET_STORAGE_UNITS,
    TEST_ADMIN_CONNECTION,
    TEST_USER_CONNECTION,
    GET_USERS,
    CHECK_USER,
    CHECK_STORAGE,
    GET_STORAGE_OWNER,
    CREATE_USER
}
