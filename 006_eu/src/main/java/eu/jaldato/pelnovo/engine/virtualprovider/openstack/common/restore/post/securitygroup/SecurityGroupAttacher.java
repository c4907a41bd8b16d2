/*
 * Reapplies the backed-up security groups to the ports of a restored server. attach pairs each
 * port listed for the server with a network command built from the restored networks. It reuses a
 * group when SecurityGroupDifferenceChecker finds no difference, and otherwise creates a renamed
 * copy with its rules in the restore project. It then updates the port with the resulting group
 * ids. Any exception on this path is caught in attach, logged and turned into a warning system
 * notification, so ports already updated keep their new groups. Instances are made through of with
 * a connector, the restore project id and a notification repository.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSystemNotification;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRuleDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.port.SecurityGroupRestoredNetworkMeta;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port.OpenstackNetworkMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.api.exceptions.ClientResponseException;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.model.network.SecurityGroupRule;
import org.openstack4j.model.network.builder.PortBuilder;
import org.openstack4j.model.network.options.PortListOptions;
import org.openstack4j.openstack.networking.domain.NeutronPort;

public class SecurityGroupAttacher {
    private static final Logger log = LogManager.getLogger(SecurityGroupAttacher.class);
    /**
     * Source of the security group and port clients; every OpenStack call in this class goes
     * through it.
     */
    private final OpenstackConnectorProvider openstackConnector;
    /**
     * Project id used as the tenant of created groups and rules, and passed to each difference
     * checker.
     */
    private final String restoreProjectExternalId;
    private final OpenstackSystemNotificationRepository systemNotificationRepository;

    /**
     * Ports are handled in the order the port list returns them; the first failure stops the loop,
     * leaves earlier ports updated and sends one warning notification for the server.
     */
    public void attach(ServerResponse server, List<OpenstackRestoredNetwork> restoredNetworks) {
        try {
            List<OpenstackNetworkMetadataCommand> restoreCommands = convertToCommand(restoredNetworks);
            List<PortRecord> attachedPorts = fetchAttachedPorts(server);

            for (PortRecord port : attachedPorts) {
                OpenstackNetworkMetadataCommand commandWithTargetNetwork = findCommandOfNetwork(
                        port,
                        restoreCommands
                );
                // Removing the matched command lets a second port on the same network take the
                // next command for that network; without this, two ports on one network would both
                // get the first command's groups.
                restoreCommands.remove(commandWithTargetNetwork);

                List<String> securityGroupsExternalIds = checkSecurityGroupsForChanges(commandWithTargetNetwork.getRestoredNetworkMeta());
                updateSecurityGroupOfPort(port, securityGroupsExternalIds);
            }
        } catch (Exception e) {
            log.warn("There was an exception: {} during security groups configuration of the virtual machine: {}. You may need to verify them and apply rules manually",
                    e.getMessage(),
                    server.getName()
            );
            sendWarnNotification(server.getExternalId());
        }
    }

    private void sendWarnNotification(String externalId) {
        this.systemNotificationRepository.sendNotification(OpenstackSystemNotification.builder()
                .level(SystemNotificationRequest.LevelEnum.WARNING)
                .notificationCodeVersion(1)
                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.CANNOT_CONFIGURE_SECURITY_GROUPS)
                .messageParameters(Map.of("vm", externalId))
                .build());
    }

    /**
     * Returns the first remaining command whose network id equals the port's; when none is left,
     * for example for a third port on a network restored with two entries, it throws
     * OpenStackException, which attach catches.
     */
    private static OpenstackNetworkMetadataCommand findCommandOfNetwork(
            PortRecord port,
            List<OpenstackNetworkMetadataCommand> restoreCommands
    ) {
        return restoreCommands.stream()
                .filter(command -> command.getNetworkExternalId().equals(port.networkExternalId()))
                .findFirst()
                .orElseThrow(() -> new OpenStackException("Cannot find data of the target network: " + port.networkExternalId()));
    }

    /**
     * Keeps the order of the restored groups: an unchanged group contributes its original external
     * id, a changed one the id of a freshly created copy. An empty group list yields an empty
     * result, which later clears the port's groups.
     */
    private List<String> checkSecurityGroupsForChanges(SecurityGroupRestoredNetworkMeta restoredNetworkMeta) {
        var securityGroupsExternalIds = new ArrayList<String>();

        for (SecurityGroupDetails securityGroupDetails : restoredNetworkMeta.getSecurityGroups()) {
            SecurityGroupDifferenceChecker differenceChecker = SecurityGroupDifferenceChecker.create(
                    openstackConnector,
                    restoreProjectExternalId
            );

            if (differenceChecker.hasDifference(securityGroupDetails)) {
                String securityGroupExternalId = createNewGroupWithRules(securityGroupDetails);
                securityGroupsExternalIds.add(securityGroupExternalId);
            } else {
                securityGroupsExternalIds.add(securityGroupDetails.externalId());
            }
        }

        return securityGroupsExternalIds;
    }

    /**
     * The group is created first because its external id is needed to build each rule.
     */
    private String createNewGroupWithRules(SecurityGroupDetails securityGroupDetails) {
        SecurityGroupRecord newSecurityGroup = createNewSecurityGroup(securityGroupDetails);
        attachRulesToNewSecurityGroup(newSecurityGroup, securityGroupDetails.rules());

        log.debug("Created new security group with name: {} and id: {}",
                newSecurityGroup.name(),
                newSecurityGroup.externalId()
        );

        return newSecurityGroup.externalId();
    }

    /**
     * A rule rejected with ClientResponseException is only logged and the next rule is tried, so
     * the new group can end up with fewer rules than the backup; other exceptions propagate to
     * attach.
     */
    private void attachRulesToNewSecurityGroup(SecurityGroupRecord newSecurityGroup, List<SecurityGroupRuleDetails> rules) {
        for (SecurityGroupRuleDetails rule : rules) {
            SecurityGroupRule openstackRule = rule.buildOpenStackRule(restoreProjectExternalId, newSecurityGroup.externalId());
            try {
                openstackConnector.securityGroup().addRule(openstackRule);
            } catch (ClientResponseException e) {
                processException(e);
            }
        }
    }

    private void processException(ClientResponseException e) {
        // Duplicate-rule rejections are logged by message only; any other rejection is logged with
        // its stack trace.
        if (e.getMessage().contains("Security group rule already exists")) {
            log.warn("Cannot create security group rule. It may already be defined in the default rule. {}", e.getMessage());
        } else {
            log.warn("Cannot create security group rule", e);
        }
    }

    private SecurityGroupRecord createNewSecurityGroup(SecurityGroupDetails securityGroupDetails) {
        SecurityGroupRecord createdSecurityGroup = openstackConnector.securityGroup()
                .create(buildSecurityGroup(securityGroupDetails));
        log.info("Creating security group with name: {}", createdSecurityGroup.name());

        return createdSecurityGroup;
    }

    /**
     * Builds the group in the restore project and keeps the backed-up description.
     */
    private SecurityGroup buildSecurityGroup(SecurityGroupDetails details) {
        return Builders.securityGroup()
                .name(createSecurityGroupName(details.name()))
                .tenantId(restoreProjectExternalId)
                .description(details.description())
                .build();
    }

    /**
     * Appends a random UUID, for example web becomes web-<uuid>, so the copy's name differs from
     * the original and from earlier copies.
     */
    private String createSecurityGroupName(String groupName) {
        return String.format("%s-%s", groupName, UUID.randomUUID());
    }

    /**
     * Builds an update that holds only the port id, enabled port security and the target group
     * ids, then sends it through the port client.
     */
    public void updateSecurityGroupOfPort(PortRecord port, List<String> securityGroupsExternalIds) {
        PortBuilder portWithRequestedSecurityGroups = ((NeutronPort.PortConcreteBuilder) Builders.port())
                .id(port.externalId())
                .portSecurityEnabled(true);

        Port updatedPortWithTargetSecurityGroup = createUpdatePortWithTargetSecurityGroups(portWithRequestedSecurityGroups, securityGroupsExternalIds);
        openstackConnector.port().update(updatedPortWithTargetSecurityGroup);
    }

    private Port createUpdatePortWithTargetSecurityGroups(
            PortBuilder portWithRequestedSecurityGroups,
            List<String> securityGroupsExternalIds
    ) {
        // An empty list means the port must end up with no groups, which needs the placeholder
        // path below.
        if (securityGroupsExternalIds.isEmpty()) {
            return createPortWithEmptySecurityGroup(portWithRequestedSecurityGroups);
        }

        securityGroupsExternalIds.forEach(portWithRequestedSecurityGroups::securityGroup);

        return portWithRequestedSecurityGroups.build();
    }



    private Port createPortWithEmptySecurityGroup(PortBuilder portWithRequestedSecurityGroups) {
        // To send the port with an explicitly empty security group list, a placeholder group is added
        // so that the list gets created, and the list is then cleared on the built port.

        portWithRequestedSecurityGroups.securityGroup("security-group-to-remove");
        Port builtPort = portWithRequestedSecurityGroups.build();
        builtPort.getSecurityGroups().clear();
        return builtPort;
    }

    /**
     * Lists the ports whose device id is the server's external id, that is, the ports attached to
     * it.
     */
    private List<PortRecord> fetchAttachedPorts(ServerResponse server) {
        return openstackConnector.port().list(PortListOptions.create().deviceId(server.getExternalId()));
    }

    private static List<OpenstackNetworkMetadataCommand> convertToCommand(List<OpenstackRestoredNetwork> restoredNetworks) {
        // Copied into an ArrayList because Stream.toList returns an unmodifiable list and attach
        // removes matched commands from it.
        return new ArrayList<>(restoredNetworks.stream().map(OpenstackNetworkMetadataCommand::of).toList());
    }

    public static SecurityGroupAttacher of(OpenstackConnectorProvider client,
                                           String restoreProjectExternalId,
                                           OpenstackSystemNotificationRepository systemNotificationRepository) {
        return new SecurityGroupAttacher(client, restoreProjectExternalId, systemNotificationRepository);
    }

    private SecurityGroupAttacher(OpenstackConnectorProvider openstackConnector,
                                  String restoreProjectExternalId, OpenstackSystemNotificationRepository systemNotificationRepository) {
        this.openstackConnector = openstackConnector;
        this.restoreProjectExternalId = restoreProjectExternalId;
        this.systemNotificationRepository = systemNotificationRepository;
    }
}
