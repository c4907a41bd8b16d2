/*
 * Carries a Ceph auth key and configuration text, with get-prefixed methods that mirror the record
 * accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

public record OpenstackCephSettings(String cephAuthKey, String cephConfiguration) {

    public String getCephAuthKey() {
        return cephAuthKey;
    }

    public String getCephConfiguration() {
        return cephConfiguration;
    }
}
