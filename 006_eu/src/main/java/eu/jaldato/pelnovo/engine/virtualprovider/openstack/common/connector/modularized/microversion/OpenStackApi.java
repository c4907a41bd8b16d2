/*
 * Lists each OpenStack API whose microversion headers the connector sends. Each entry pairs an
 * OpenstackService with the service name used inside the OpenStack-API-Version header, the legacy
 * header name, the microversion from which that newer header applies, and the fallback
 * microversion used when configuration is blank or default.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;

public enum OpenStackApi {
    NOVA(
            OpenstackService.COMPUTE,
            "compute",
            "X-OpenStack-Nova-API-Version",
            "2.27",
            "2.26"
    ),

    /**
     * Both nulls mean the newer header is never added for Cinder, and a blank or default
     * configured version yields no Cinder headers at all.
     */
    CINDER(
            OpenstackService.BLOCK_STORAGE,
            "volume",
            "X-OpenStack-Cinder-API-Version",
            null,
            null
    );

    private final OpenstackService service;
    private final String serviceName;
    private final String legacyHeader;
    private final String newHeaderSupportedFrom;
    private final String defaultMicroversion;

    /**
     * False only when newHeaderSupportedFrom is null, as it is for CINDER.
     */
    public boolean hasDocumentedNewHeaderSupport() {
        return newHeaderSupportedFrom != null;
    }

    OpenStackApi(OpenstackService service,
                 String serviceName,
                 String legacyHeader,
                 String newHeaderSupportedFrom,
                 String defaultMicroversion) {
        this.service = service;
        this.serviceName = serviceName;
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
