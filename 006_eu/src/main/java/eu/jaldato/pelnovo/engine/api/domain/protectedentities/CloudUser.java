/*
 * Cloud user entity with an email, an external id and a purpose; it uses its guid as its container
 * name and puts a USER prefix in toString.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import eu.jaldato.pelnovo.engine.api.enums.CloudUserPurpose;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloudUser extends CloudProtectedEntity {
    private String email;
    private String externalSourceId;
    private CloudUserPurpose userPurpose;

    @Override
    public String getContainerName() {
        return guid;
    }

    @Override
    public String toString() {
        return "USER " + name;
    }
}
