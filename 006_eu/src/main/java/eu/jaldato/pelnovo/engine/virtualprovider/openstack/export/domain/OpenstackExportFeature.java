/*
 * Named switches for optional behaviours of the OpenStack export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

@ValueObject
public enum OpenstackExportFeature {
    NEW_VOLUME_ATTACHER,
    NOVA_MICROVERSION_ORCHESTRATION_ROUTER,
    UPDATE_MISSING_PROXYID_IN_EXPORT,
    AUTH_DOMAIN_AUTOSCAN,
    DIRECT_TRANSFER_TO_NETBACKUP
}
