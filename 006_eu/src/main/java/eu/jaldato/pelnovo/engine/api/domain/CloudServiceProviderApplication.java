package eu.jaldato.pelnovo.engine.api.domain;


import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloudServiceProviderApplication {
    private String guid;
    private String clientId;
    private String clientSecret;

    public String getGuid() {
        return guid;
    }

    /**
     * The client ID serves as the printable name; clientSecret is not part of it.
     */
    public String getName() {
        return clientId;
    }
}
