/*
 * Carries the settings, credentials and internal id for one inventory sync run. The factories
 * validate each command they build, but the Lombok builder used on its own does not.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.inventorysynctask;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.OpenstackCredentials;

import lombok.Builder;
import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

@Getter
@Builder
public class RunInventorySyncCommand
{

    private DiskAttachementInvSyncSettings settings;
    private OpenstackCredentials openstackCredentials;
    private String openstackInternalId;

    /**
     * Checks the id first, then the settings, then the credentials, so only the first problem is
     * reported. A whitespace-only id such as "  " counts as blank.
     */
    public void validate() {
        if(StringUtils.isBlank(openstackInternalId)){
            throw new IllegalArgumentException("Openstack id cannot be empty");
        }
        if(settings == null) {
            throw new IllegalArgumentException("Settings cannot be null");
        }
        if(openstackCredentials == null) {
            throw new IllegalArgumentException("Openstack credentials cannot be null");
        }
    }

    /**
     * Builds a validated command with the default settings and the DUMMY credentials, so only a
     * blank id can make it fail.
     */
    public static RunInventorySyncCommand createFake(String openstackInternalId) {
        return of(DiskAttachementInvSyncSettings.DEFAULT_SETTINGS,
                OpenstackCredentials.DUMMY,
                openstackInternalId);
    }

    /**
     * Same as above but with caller-chosen settings; null settings make validation throw.
     */
    public static RunInventorySyncCommand createFake(String openstackInternalId, DiskAttachementInvSyncSettings diskAttachementInvSyncSettings) {
        return of(diskAttachementInvSyncSettings,
                OpenstackCredentials.DUMMY,
                openstackInternalId);
    }

    public static RunInventorySyncCommand of(DiskAttachementInvSyncSettings settings,
                                             OpenstackCredentials openstackCredentials,
                                             String openstackInternalId) {
        RunInventorySyncCommand command = RunInventorySyncCommand.builder()
                .openstackInternalId(openstackInternalId)
                .openstackCredentials(openstackCredentials)
                .settings(settings)
                .build();
        // Validation runs before the command is returned, so an invalid command throws
        // IllegalArgumentException instead of reaching the caller.
        command.validate();
        return command;
    }

}
