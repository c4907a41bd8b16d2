/*
 * Identifies a project by guid and name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

@ValueObject
public record ProjectReference(String guid, String name) {

    /**
     * Compares guid only and ignores name. A null argument throws NullPointerException.
     */
    public boolean differsFrom(String otherProjectGuid) {
        return !otherProjectGuid.equals(this.guid);
    }

}
