/*
 * Lombok-built value object holding a flavor's id, name, configuration and the project external
 * ids it is meant for, made from a stored OpenstackVmFlavor by of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.flavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmFlavor;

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

    public static OpenstackFlavorRestoreCommand of(OpenstackVmFlavor flavor, List<String> projects){
        // substringBefore keeps the text before the first colon, so "abc:region" becomes "abc"; a
        // uuid with no colon is kept whole and a null one stays null.
        return builder()
                .uuid(StringUtils.substringBefore(flavor.getUuid(), ":"))
                .name(flavor.getName())
                .configuration(flavor.getConfiguration())
                .projectsExternalIds(projects)
                .build();
    }
}
