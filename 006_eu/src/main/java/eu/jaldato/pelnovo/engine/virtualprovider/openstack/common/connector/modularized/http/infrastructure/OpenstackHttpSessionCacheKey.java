/*
 * Groups the endpoint, credentials, region, domain, interface type and project selection that
 * identify one HTTP session. Because it is a record, equality and hash code compare all eight
 * components, so keys that differ only in password or interface type are distinct.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;

public record OpenstackHttpSessionCacheKey(
        String projectNameOrId,
        ProjectScope projectScope,
        String domainId,
        String region,
        String url,
        String user,
        String password,
        EndpointInterfaceType interfaceType
) {

    public enum ProjectScope {ID, NAME}

    /**
     * Copies every other component unchanged and replaces only the project and its scope, so the
     * same credentials and endpoint can be pointed at another project.
     */
    public OpenstackHttpSessionCacheKey forProject(String projectNameOrId, ProjectScope projectScope) {
        return new OpenstackHttpSessionCacheKey(
                projectNameOrId, projectScope, domainId, region, url, user, password, interfaceType
        );
    }

    @Override
    public String toString() {
        // The password is printed as asterisks so that logging the key does not show it; the user
        // and all other components are printed as stored.
        return "OpenstackHttpSessionCacheKey[" +
                "projectNameOrId=" + projectNameOrId + ", " +
                "projectScope=" + projectScope + ", " +
                "domainId=" + domainId + ", " +
                "region=" + region + ", " +
                "url=" + url + ", " +
                "user=" + user + ", " +
                "password=***" + ", " +
                "interfaceType=" + interfaceType + ']';
    }

}
