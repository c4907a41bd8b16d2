/*
 * Holds a name, an internal guid and an external id, with factories from three strings or from an
 * OpenstackProject, and a toString that prints all three. Fields have getters only, so values are
 * fixed by the constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;

public class NameGuidAndExternalId {

    public static NameGuidAndExternalId of(String name, String internalId, String externalId) {
        return new NameGuidAndExternalId(name, internalId, externalId);
    }

    /**
     * A null project gives a null result rather than an exception, so callers must check it;
     * otherwise getGuid maps to guid and getUuid to externalId.
     */
    public static NameGuidAndExternalId of(OpenstackProject targetProject){
        if(targetProject == null){
            return null;
        }
        return new NameGuidAndExternalId(targetProject.getName(), targetProject.getGuid(), targetProject.getUuid());
    }

    @Override
    public String toString() {
        // A null field prints as "null", e.g. "Name: web, Internal ID: null, External ID: null".
        return String.format("Name: %s, Internal ID: %s, External ID: %s", name, guid, externalId);
    }

    private String name;
    private String guid;
    private String externalId;

    private NameGuidAndExternalId() {
    }

    public NameGuidAndExternalId(String name, String guid, String externalId) {
        this.name = name;
        this.guid = guid;
        this.externalId = externalId;
    }

    public String getName() {
        return name;
    }

    public String getGuid() {
        return guid;
    }

    public String getExternalId() {
        return externalId;
    }
}
