/*
 * Builds an OpenstackServiceVersion by parsing the version from a service's type, or from its name
 * when the type is blank.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.identity.v3.Service;

public class OpenstackServiceVersionFactory {

    public static OpenstackServiceVersion create(Service service) {
        int version = fetchVersion(service);
        return new OpenstackServiceVersion(service, version);
    }

    /**
     * A non-blank type wins even if the name has another number; if both are blank the version is
     * 0, which the Cinder check rejects when it is highest.
     */
    private static int fetchVersion(Service service) {

        String type = service.getType();
        if (StringUtils.isNotBlank(type)) {
            return ServiceVersionParser.parse(type);
        }

        String name = service.getName();
        if (StringUtils.isNotBlank(name)) {
            return ServiceVersionParser.parse(name);
        }

        return 0;
    }

}
