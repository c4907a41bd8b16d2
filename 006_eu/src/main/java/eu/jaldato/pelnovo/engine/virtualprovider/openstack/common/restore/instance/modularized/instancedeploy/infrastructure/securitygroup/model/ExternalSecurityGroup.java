/*
 * Value object for one security group on the OpenStack side: its name, external id, and whether it
 * was created rather than found. It is built either from raw values or from a SecurityGroupRecord.
 * The shared EMPTY instance stands for "no group", and callers test for it with isPresent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

public class ExternalSecurityGroup {
    /**
     * All fields are left at their defaults (null, null, false), so isPresent returns false for
     * this shared instance.
     */
    public static final ExternalSecurityGroup EMPTY = new ExternalSecurityGroup();

    public static ExternalSecurityGroup of(String name, String externalId, boolean created) {
        return new ExternalSecurityGroup(name, externalId, created);
    }

    /**
     * The record must not be null, since its name and externalId are read directly.
     */
    public static ExternalSecurityGroup of(SecurityGroupRecord openstackSecurityGroupRecord, boolean created) {
        return new ExternalSecurityGroup(openstackSecurityGroupRecord.name(), openstackSecurityGroupRecord.externalId(), created);
    }

    /**
     * Requires both name and externalId, so of("web", null, true) also reports absent even though
     * created is true.
     */
    public boolean isPresent() {
        return name != null && externalId != null;
    }


    private String name;
    private String externalId;
    /**
     * True when the group was made during this restore. False when it already existed or the
     * instance is EMPTY.
     */
    private boolean created;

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
