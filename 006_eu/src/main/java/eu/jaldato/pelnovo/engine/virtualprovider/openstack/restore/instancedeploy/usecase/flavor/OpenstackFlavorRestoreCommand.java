/*
 * Carries what a flavor restore needs: uuid, name, configuration and the external ids of the
 * projects that use the flavor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor;

import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenstackFlavorRestoreCommand {

    private final String uuid;
    private final String name;
    private final String configuration;
    private final List<String> projectsExternalIds;

    public static OpenstackFlavorRestoreCommand of(VmFlavor flavor, List<String> projects) {
        // Keeps only the uuid text before the first colon, so "abc:1" gives "abc" and a uuid
        // without a colon stays whole; the projects list is stored as given.
        return builder()
                .uuid(StringUtils.substringBefore(flavor.getUuid(), ":"))
                .name(flavor.getName())
                .configuration(flavor.getConfiguration())
                .projectsExternalIds(projects)
                .build();
    }
}
