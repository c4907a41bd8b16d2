/*
 * Cloud group entity with site links, an email and a member list; it uses its guid as its
 * container name, and its label depends on whether it is a Teams group.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class CloudGroup extends CloudProtectedEntity {
    private String externalSourceId;
    private String siteExternalSourceId;
    private String siteGuid;
    private String siteName;
    private boolean teamsGroup;
    private String email;
    private List<String> members;

    @Override
    public String getContainerName() {
        return guid;
    }

    @Override
    public String toString() {
        // A Teams group prints as "TEAMS name" and any other group as "GROUP name".
        if(teamsGroup) {
            return "TEAMS " + name;
        } else {
            return "GROUP " + name;
        }
    }
}
