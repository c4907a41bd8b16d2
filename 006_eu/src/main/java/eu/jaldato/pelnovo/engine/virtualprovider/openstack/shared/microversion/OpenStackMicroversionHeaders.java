/*
 * Builds the microversion request headers for one OpenStack service. For every OpenStackApi
 * constant on that service, it picks a version and emits the legacy header. It then adds the
 * combined OpenStack-API-Version header when the version passes the API's threshold. The version
 * is either forced by the caller or read from configuration, where a blank value or "default"
 * falls back to the enum default.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.microversion;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.NovaApiVersionChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.infrastructure.OpenstackService;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
public class OpenStackMicroversionHeaders {

    private static final String OPENSTACK_API_VERSION_HEADER = "OpenStack-API-Version";
    private static final String DEFAULT = "default";

    private final MicroversionConfigProvider config;

    /**
     * Uses the configured version for each matching API.
     */
    public Map<String, String> buildFor(OpenstackService service) {
        return build(service, null);
    }

    /**
     * A non-null forced version overrides configuration completely, including the "default"
     * fallback; passing null behaves like buildFor.
     */
    public Map<String, String> buildForced(OpenstackService service, String forcedVersion) {
        return build(service, forcedVersion);
    }

    private Map<String, String> build(OpenstackService service, String forcedVersion) {
        Map<String, String> headers = new HashMap<>();

        for (OpenStackApi api : OpenStackApi.values()) {
            // A service with no matching API gets an empty map.
            if (api.getService().equals(service)) {
                String version = resolveVersion(api, forcedVersion);
                // When no version resolves, both headers are skipped. For example, CINDER with a
                // blank property returns an empty map.
                if (version != null) {
                    headers.put(api.getLegacyHeader(), version);
                    if (shouldAddOpenstackHeader(api, version)) {
                        // The value pairs the service name with the version. For example, NOVA
                        // forced to 2.60 gets "compute 2.60" if the check accepts 2.60 as at least
                        // 2.27.
                        headers.put(OPENSTACK_API_VERSION_HEADER, api.getServiceName() + " " + version);
                    }
                }
            }
        }

        return headers;
    }

    private String resolveVersion(OpenStackApi api, String forcedVersion) {
        return forcedVersion != null ? forcedVersion : readVersion(api);
    }

    private boolean shouldAddOpenstackHeader(OpenStackApi api, String version) {
        return api.hasDocumentedNewHeaderSupport()
                && NovaApiVersionChecker.isVersionAtLeast(version, api.getNewHeaderSupportedFrom());
    }

    private String readVersion(OpenStackApi api) {
        String value = config.get(api.getProperty());
        if (isDefault(value)) {
            return api.getDefaultMicroversion();
        }
        return value;
    }

    /**
     * Matching "default" ignores case, so "DEFAULT" also selects the enum default.
     */
    private boolean isDefault(String value) {
        return StringUtils.isBlank(value) || DEFAULT.equalsIgnoreCase(value);
    }

    /**
     * Wires the configuration lookup to node properties for callers without their own provider.
     */
    public static OpenStackMicroversionHeaders create() {
        return new OpenStackMicroversionHeaders(
                new NodePropertiesMicroversionConfigProvider(new NodePropertiesFetcher()));
    }
}
