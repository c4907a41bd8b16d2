/*
 * Wraps a catalog service with a version parsed from its type, or from its name when the type is
 * blank.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.resolver;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.identity.v3.Service;

public class OpenstackServiceVersionFactory {
    public static OpenstackServiceVersion create(Service service) {
        int version = fetchVersion(service);
        return new OpenstackServiceVersion(service, version);
    }

    /**
     * The type wins even if it has no digits: type "volume" with name "volumev3" yields 1. When
     * both are blank the result is 0.
     */
    private static int fetchVersion(Service service) {
        // fetch from type
        String type = service.getType();
        if (StringUtils.isNotBlank(type)) {
            return ServiceVersionParser.parse(type);
        }
        // fall back to the name
        String name = service.getName();
        if (StringUtils.isNotBlank(name)) {
            return ServiceVersionParser.parse(name);
        }
        return 0;
    }
}
