/*
 * Holds a name, a guid and an external id, which are set only through the constructors and read
 * through getters; it is built from three strings or from a Project.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Project;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class NameGuidAndExternalId {
    private String name;
    private String guid;
    private String externalId;

    /**
     * The second argument, internalId, is stored as guid.
     */
    public static NameGuidAndExternalId of(String name, String internalId, String externalId) {
        return new NameGuidAndExternalId(name, internalId, externalId);
    }

    /**
     * A null project gives null, not an empty holder; otherwise the project's uuid becomes
     * externalId.
     */
    public static NameGuidAndExternalId of(Project targetProject) {
        if (targetProject == null)
            return null;
        else
            return new NameGuidAndExternalId(targetProject.getName(), targetProject.getGuid(), targetProject.getUuid());
    }

    /**
     * A null field prints as the text null.
     */
    public String toString() {
        return String.format("Name: %s, Internal ID: %s, External ID: %s", this.name, this.guid, this.externalId);
    }
}
