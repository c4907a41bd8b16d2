/*
 * Cloud site entity that links to its group and its parent through external ids and records access
 * level, site type and web URL; it uses its guid as its container name.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import eu.jaldato.pelnovo.engine.api.enums.CloudSiteType;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloudSite extends CloudProtectedEntity{
    private String groupExternalSourceId;
    private String groupGuid;
    private String parentExternalSourceId;
    private String accessLevel;
    private CloudSiteType siteType;
    private String externalSourceId;
    private String webUrl;

    @Override
    public String getContainerName() {
        // Uses the guid as the container name, the same way the other cloud entities do.
        return guid;
    }

    @Override
    public String toString() {
        return "SITE " + name;
    }
}
