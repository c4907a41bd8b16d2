/*
 * Builds value-based keys from OpenStack credentials. Record equality and hashing cover all seven
 * components, password included, so two keys match only when every connection detail agrees. Each
 * factory copies the domain id, region, URL, user, password and interface type unchanged. The
 * factories differ only in whether the first component holds the project's name or its UUID. The
 * credentials must carry non-null project and domain objects, or the getter chain throws a
 * NullPointerException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackCredentials;

import java.util.List;

import lombok.Builder;
import org.jetbrains.annotations.NotNull;
import org.openstack4j.api.types.Facing;

/**
 * The generated builder allows any component to be left null, unlike the factories, which always
 * fill every field from the credentials.
 */
@Builder
record OpenStackCacheClientKey(
        String projectNameOrId,
        String domainNameOrId,
        String region,
        String url,
        String user,
        String password,
        Facing interfaceType
) {
    /**
     * The first key carries the project name and the second the project UUID, so the same
     * credentials can match a key made either way.
     */
    public static List<OpenStackCacheClientKey> fromCredentials(OpenstackCredentials credentials) {
        OpenStackCacheClientKey byProjectNameKey = new OpenStackCacheClientKey(
                credentials.getProject().getName(),
                credentials.getDomain().getId(),
                credentials.getRegion(),
                credentials.getUrl(),
                credentials.getUser(),
                credentials.getPassword(),
                credentials.getInterfaceType()
        );
        OpenStackCacheClientKey byProjectIdKey = new OpenStackCacheClientKey(
                credentials.getProject().getUuid(),
                credentials.getDomain().getId(),
                credentials.getRegion(),
                credentials.getUrl(),
                credentials.getUser(),
                credentials.getPassword(),
                credentials.getInterfaceType()
        );
        // If name and UUID are equal, the list holds two equal keys.
        return List.of(byProjectNameKey, byProjectIdKey);
    }

    public static OpenStackCacheClientKey fromCredentialsByProjectName(OpenstackCredentials credentials) {
        return new OpenStackCacheClientKey(
                credentials.getProject().getName(),
                credentials.getDomain().getId(),
                credentials.getRegion(),
                credentials.getUrl(),
                credentials.getUser(),
                credentials.getPassword(),
                credentials.getInterfaceType()
        );
    }

    public static OpenStackCacheClientKey fromCredentialsByProjectId(OpenstackCredentials credentials) {
        return new OpenStackCacheClientKey(
                credentials.getProject().getUuid(),
                credentials.getDomain().getId(),
                credentials.getRegion(),
                credentials.getUrl(),
                credentials.getUser(),
                credentials.getPassword(),
                credentials.getInterfaceType()
        );
    }

    @Override
    @NotNull
    public String toString() {
        // The password is masked so that logged keys do not reveal it; the other components print
        // as they are.
        return "OpenStackCacheClientKey{" +
                "projectNameOrId='" + projectNameOrId + '\'' +
                ", domainNameOrId='" + domainNameOrId + '\'' +
                ", region='" + region + '\'' +
                ", url='" + url + '\'' +
                ", user='" + user + '\'' +
                ", password='***'" +
                ", interfaceType=" + interfaceType +
                '}';
    }
}
