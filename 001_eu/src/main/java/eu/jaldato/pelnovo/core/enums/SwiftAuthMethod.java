/*
 * Lists the Swift authentication methods, each paired with a display label kept in a private
 * field.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum SwiftAuthMethod {

    BASIC("Basic"),
    TEMPAUTH("TempAuth"),
    KEYSTONE("Keystone"),
    KEYSTONE_V3("Keystone_v3");

    private final String description;

}
