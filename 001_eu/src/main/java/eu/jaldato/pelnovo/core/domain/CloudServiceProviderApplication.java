/*
 * Holds one application's client credentials for a cloud service provider, and getName returns
 * clientId, so the client identifier serves as its printable name.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloudServiceProviderApplication implements ICLIPrintableEntity {
    private String guid;
    private String clientId;
    private String clientSecret;

    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public String getName() {
        return clientId;
    }
}
