/*
 * Describes each OpenStack API whose microversion the engine sends. It records the service it
 * belongs to, the name used in the combined version header, the node property holding its
 * configured version, the service-specific legacy header, the version from which the combined
 * header is also sent, and the fallback version. OpenStackMicroversionHeaders iterates these
 * constants to build request headers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.microversion;

import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;

public enum  OpenStackApi {

    /**
     * For NOVA the default of 2.26 is lower than the 2.27 threshold, so by default only the legacy
     * Nova header is expected.
     */
    NOVA(OpenstackService.COMPUTE, "compute", NodeProperty.OPENSTACK_NOVA_API_MICROVERSION,
         "X-OpenStack-Nova-API-Version", "2.27", "2.26"),
    /**
     * Both nulls matter for CINDER. With no threshold, the combined header is never added. With no
     * default, a blank or "default" setting produces no headers at all.
     */
    CINDER(OpenstackService.BLOCK_STORAGE, "volume", NodeProperty.OPENSTACK_CINDER_API_MICROVERSION,
           "X-OpenStack-Cinder-API-Version", null, null);

    private final OpenstackService service;
    private final String serviceName;
    private final NodeProperty property;
    private final String legacyHeader;
    /**
     * Null means the combined OpenStack-API-Version header is never sent for this API.
     */
    private final String newHeaderSupportedFrom;
    /**
     * Used when the configured property is blank or "default"; null suppresses all version
     * headers.
     */
    private final String defaultMicroversion;

    public boolean hasDocumentedNewHeaderSupport() {
        return newHeaderSupportedFrom != null;
    }

    OpenStackApi(OpenstackService service, String serviceName, NodeProperty property, String legacyHeader,
                 String newHeaderSupportedFrom, String defaultMicroversion) {
        this.service = service;
        this.serviceName = serviceName;
        this.property = property;
        this.legacyHeader = legacyHeader;
        this.newHeaderSupportedFrom = newHeaderSupportedFrom;
        this.defaultMicroversion = defaultMicroversion;
    }

    public OpenstackService getService() {
        return service;
    }

    public String getServiceName() {
        return serviceName;
    }

    public NodeProperty getProperty() {
        return property;
    }

    public String getLegacyHeader() {
        return legacyHeader;
    }

    public String getNewHeaderSupportedFrom() {
        return newHeaderSupportedFrom;
    }

    public String getDefaultMicroversion() {
        return defaultMicroversion;
    }
}
