package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Body of a Nova key pair listing: {"keypairs": [{"keypair": {...}}, ...]}.
 */
@Getter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyPairsResponse {

    @JsonProperty("keypairs")
    private List<KeyPairs> keypairs;

    @Getter
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KeyPairs {
        @JsonProperty("keypair")
        private KeyPair keypair;
    }

    @Getter
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KeyPair {
        @JsonProperty("name")
        private String name;
        @JsonProperty("public_key")
        private String publicKey;
        @JsonProperty("fingerprint")
        private String fingerprint;
        @JsonProperty("type")
        private String type;
    }
}
