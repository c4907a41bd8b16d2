/*
 * Request body for changing a server's description. It is built through the nested builders
 * because both constructors are package-private. Through the public getters and the NON_NULL rules
 * it serializes as {"server":{"description":"web-1"}}. A null description gives {"server":{}}, and
 * a null server gives {}.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Represents a request to update server attributes in Openstack.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
public class UpdateServerRequest {

    private Server server;

     UpdateServerRequest(Server server) {
        this.server = server;
    }
    public static UpdateServerRequestBuilder builder() {
        return new UpdateServerRequestBuilder();
    }
    public Server getServer() {
        return server;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Server {
        private String description;

         Server(String description) {
            this.description = description;
        }
        public static ServerBuilder builder() {
            return new ServerBuilder();
        }
        public String getDescription() {
            return description;
        }
        /**
         * Holds the description until build passes it to Server's constructor; toString shows the
         * pending value.
         */
        public static class ServerBuilder {
            private String description;
            ServerBuilder() {
            }
            public ServerBuilder description(String description) {
                this.description = description;
                return this;
            }
            public Server build() { return new Server(description); }
            public String toString() {
                return "UpdateServerRequest.Server.ServerBuilder(description=" + this.description + ")";
            }
        }
    }

    /**
     * Same pattern one level up: holds a Server and wraps it in an UpdateServerRequest on build.
     * Its toString prints Server with Object's default toString, since Server does not override
     * it.
     */
    public static class UpdateServerRequestBuilder {
        private Server server;
        UpdateServerRequestBuilder() {
        }
        public UpdateServerRequestBuilder server(Server server) {
            this.server = server;
            return this;
        }
        public UpdateServerRequest build() {
            return new UpdateServerRequest(server);
        }
        public String toString() {
            return "UpdateServerRequest.UpdateServerRequestBuilder(server=" + this.server + ")";
        }
    }
}
