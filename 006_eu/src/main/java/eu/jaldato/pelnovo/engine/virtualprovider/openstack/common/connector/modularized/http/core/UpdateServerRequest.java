/*
 * Describes the JSON body for a server update: Jackson writes a "server" object and drops null
 * fields at both levels, so an unset description disappears entirely.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateServerRequest {
    private Server server;

    @Getter
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Server {
        private String description;
    }
}
