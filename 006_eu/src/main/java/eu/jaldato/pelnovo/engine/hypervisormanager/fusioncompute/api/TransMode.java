/*
 * The JSON form of each constant is the lowercase text in its @JsonProperty.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum TransMode {
    @JsonProperty("lan")
    LAN,
    @JsonProperty("lanssl")
    LANSSL
}
