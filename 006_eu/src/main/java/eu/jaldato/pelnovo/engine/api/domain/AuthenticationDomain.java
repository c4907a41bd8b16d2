/*
 * Mutable Lombok-built record of an authentication domain, with a helper that pairs its guid and
 * name.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AuthenticationDomain {

    private String guid;
    private String name;
    private String domainId;
    private String user;
    private String defaultProjectName;
    private NameAndGuid hvManager;
    private boolean usedForAuthentication;

    /**
     * Builds a new NameAndGuid from the current guid and name on every call, so later setter
     * changes show up.
     */
    public NameAndGuid getNameAndGuid(){
        return new NameAndGuid(guid, name);
    }
}
