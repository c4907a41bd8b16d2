/*
 * Builds the microversion header map for one OpenstackService. Each OpenStackApi constant bound to
 * that service gets a version, taken first from a forced argument, then from the Nova-only
 * constructor override, then from node configuration, where a blank or default value falls back to
 * the constant's default. A null version drops that API. Otherwise the legacy header is set, and
 * OpenStack-API-Version is also set when the API documents newer-header support and the version
 * reaches its threshold.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.microversion;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.NovaApiVersionChecker;

public class OpenStackMicroversionHeaders {

    private static final String OPENSTACK_API_VERSION_HEADER = "OpenStack-API-Version";

    private static final String DEFAULT = "default";

    private final OpenstackNodeConfiguration configuration;
    private final String novaVersionOverride;

    public OpenStackMicroversionHeaders(OpenstackNodeConfiguration configuration) {
        this(configuration, null);
    }

    public OpenStackMicroversionHeaders(OpenstackNodeConfiguration configuration, String novaVersionOverride) {
        this.configuration = configuration;
        this.novaVersionOverride = novaVersionOverride;
    }

    public Map<String, String> buildFor(OpenstackService service) {
        return build(service, null);
    }

    public Map<String, String> buildForced(OpenstackService service, String forcedVersion) {
        return build(service, forcedVersion);
    }

    private Map<String, String> build(OpenstackService service, String forcedVersion) {
        Map<String, String> headers = new HashMap<>();

        for (OpenStackApi api : OpenStackApi.values()) {
            if (!api.getService().equals(service)) {
                continue;
            }

            String version = resolveVersion(api, forcedVersion);

            // Reached for Cinder when its configured value is blank or default and nothing is
            // forced, since its default microversion is null.
            if (version == null) {
                continue;
            }

            headers.put(api.getLegacyHeader(), version);

            // Example: Nova with configuration default puts 2.26 in X-OpenStack-Nova-API-Version,
            // and adds OpenStack-API-Version as compute 2.26 only if NovaApiVersionChecker rates
            // 2.26 at least 2.27. If two constants shared a service, the later one would overwrite
            // this key.
            if (shouldAddOpenstackHeader(api, version)) {
                headers.put(OPENSTACK_API_VERSION_HEADER,
                        api.getServiceName() + " " + version);
            }
        }

        return headers;
    }

    private String resolveVersion(OpenStackApi api, String forcedVersion) {
        // A forced version wins for every API on the service, Cinder included, even though Cinder
        // has no default of its own.
        if (forcedVersion != null) {
            return forcedVersion;
        }

        if (api == OpenStackApi.NOVA && novaVersionOverride != null) {
            return novaVersionOverride;
        }

        return readVersion(api);
    }

    private boolean shouldAddOpenstackHeader(OpenStackApi api, String version) {
        return api.hasDocumentedNewHeaderSupport()
                && NovaApiVersionChecker.isVersionAtLeast(version, api.getNewHeaderSupportedFrom());
    }

    private String readVersion(OpenStackApi api) {
        // The switch expression has no default branch, so a new OpenStackApi constant will not
        // compile until a case is added here.
        final String value = switch (api) {
            case NOVA -> configuration.novaApiMicroversion();
            case CINDER -> configuration.cinderApiMicroversion();
        };

        if (isDefault(value)) {
            return api.getDefaultMicroversion();
        }

        return value;
    }

    /**
     * Matches null, empty or whitespace-only values and the word default in any letter case.
     */
    private boolean isDefault(String value) {
        return StringUtils.isBlank(value) || "default".equalsIgnoreCase(value);
    }
}
