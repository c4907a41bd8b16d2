package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Body of a Keystone v3 token response ({"token": {...}}). The token id itself comes in the
 * X-Subject-Token header, so the caller keeps the response headers and the request URL beside
 * the body.
 */
@Getter
@Setter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationResponse {

    @JsonProperty("token")
    private Token token;

    @JsonIgnore
    private String url;

    @JsonIgnore
    private Map<String, String> headers;

    @Getter
    @Setter
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Token {
        @JsonProperty("user")
        private User user;
        /** Set only for a domain-scoped token. */
        @JsonProperty("domain")
        private Domain domain;
        /** Set only for a project-scoped token. */
        @JsonProperty("project")
        private Project project;
        @JsonProperty("catalog")
        private List<CatalogService> catalog;
        @JsonProperty("expires_at")
        private String expiresAt;
        @JsonProperty("issued_at")
        private String issuedAt;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class User {
        @JsonProperty("id")
        private String id;
        @JsonProperty("name")
        private String name;
        @JsonProperty("domain")
        private Domain domain;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Project {
        @JsonProperty("id")
        private String id;
        @JsonProperty("name")
        private String name;
        @JsonProperty("domain")
        private Domain domain;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Domain {
        @JsonProperty("id")
        private String id;
        @JsonProperty("name")
        private String name;
    }

    /**
     * One service of the catalog, e.g. type "compute", with its endpoints.
     */
    @Getter
    @Setter
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CatalogService {
        @JsonProperty("id")
        private String id;
        @JsonProperty("type")
        private String type;
        @JsonProperty("name")
        private String name;
        @JsonProperty("endpoints")
        private List<CatalogEndpoint> endpoints;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CatalogEndpoint {
        @JsonProperty("id")
        private String id;
        /** public, internal or admin. */
        @JsonProperty("interface")
        private String interfaceType;
        @JsonProperty("region")
        private String region;
        @JsonProperty("region_id")
        private String regionId;
        @JsonProperty("url")
        private String url;
    }
}
