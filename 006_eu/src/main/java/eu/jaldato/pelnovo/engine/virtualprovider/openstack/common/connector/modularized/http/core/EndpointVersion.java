/*
 * Enumerates API version path segments; each constant holds the string its getter returns, for
 * example V3 gives "v3".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
enum EndpointVersion {
    V3("v3"),
    V2("v2"),
    V2_0("v2.0"),
    V2_1("v2.1");

    @Getter
    private final String version;

}
