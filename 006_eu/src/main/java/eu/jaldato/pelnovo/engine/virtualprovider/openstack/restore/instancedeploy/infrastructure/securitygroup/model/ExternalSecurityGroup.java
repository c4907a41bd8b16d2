/*
 * Names a security group by its name and external id, with a flag telling whether it was created.
 * Instances come from the of factories, either from raw values or from a SecurityGroupRecord. The
 * EMPTY constant together with isPresent lets callers signal that no group was found without using
 * null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;

public class ExternalSecurityGroup {

    /**
     * All fields of this shared instance are null or false, so isPresent returns false and
     * isCreated returns false.
     */
    public static final ExternalSecurityGroup EMPTY = new ExternalSecurityGroup();

    private String name;
    private String externalId;
    private boolean created;

    public static ExternalSecurityGroup of(String name, String externalId, boolean created) {
        return new ExternalSecurityGroup(name, externalId, created);
    }

    public static ExternalSecurityGroup of(SecurityGroupRecord openstackSecurityGroupRecord, boolean created) {
        return new ExternalSecurityGroup(openstackSecurityGroupRecord.name(), openstackSecurityGroupRecord.externalId(), created);
    }

    public boolean isPresent() {
        // Both name and externalId must be set; a group with only one of them counts as absent.
        return this.name != null && this.externalId != null;
    }


    private ExternalSecurityGroup() {
    }

    private ExternalSecurityGroup(String name, String externalId, boolean created) {
        this.name = name;
        this.externalId = externalId;
        this.created = created;
    }

    public String getName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
    }

    public boolean isCreated() {
        return created;
    }

}
