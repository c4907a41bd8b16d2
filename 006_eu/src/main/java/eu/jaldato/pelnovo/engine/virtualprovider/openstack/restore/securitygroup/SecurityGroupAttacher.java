/*
 * Restores the security groups on the ports of a restored OpenStack server. attach turns the
 * restored networks into metadata commands, lists the ports whose device id is the server, and
 * pairs each port with a command for the same network. Each group in that command is either reused
 * by its external id or, when SecurityGroupDifferenceChecker reports a difference, created again
 * in the restore project with its rules copied. The port is then updated with port security
 * enabled and the resulting group ids. Any failure stops the loop, is logged and sends a warning
 * notification, and ports updated before it keep their new groups.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.securitygroup;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.notification.NotificationClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.notification.ServerNotificationApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRuleDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.port.SecurityGroupRestoredNetworkMeta;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port.OpenstackNetworkMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.notification.NotificationBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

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

    private final OpenstackConnectorProvider openstackConnector;
    /**
     * Project that new groups and rules are created in, and against which the difference checker
     * compares each existing group's project.
     */
    private final String restoreProjectExternalId;
    private final NotificationClient notificationClient;

    /**
     * Holds no state between calls apart from the injected fields, so one instance can serve
     * several servers in turn.
     */
    public void attach(ServerResponse server, List<RestoredNetwork> restoredNetworks) {
        try {
            //old network - we use it to get current security groups
            List<OpenstackNetworkMetadataCommand> restoreCommands = convertToCommand(restoredNetworks);

            // Ports are found by device id equal to the server's external id, so only ports
            // currently bound to this server are changed.
            List<PortRecord> attachedPorts = fetchAttachedPorts(server);

            for (PortRecord port : attachedPorts) {
                // Throws when no command is left for the port's network, and the catch below turns
                // that into a warning for the whole server.
                OpenstackNetworkMetadataCommand commandWithTargetNetwork = findCommandOfNetwork(port, restoreCommands);
                // Removing the matched command makes a second port on the same network take the
                // next command for that network; for example, two ports on network N with two
                // commands for N get one each, but two ports with one command make the second port
                // throw.
                restoreCommands.remove(commandWithTargetNetwork); // if the VM has attached more subnets of the same network
                List<String> securityGroupsExternalIds = checkSecurityGroupsForChanges(commandWithTargetNetwork.getRestoredNetworkMeta());
                updateSecurityGroupOfPort(port, securityGroupsExternalIds);
            }
        } catch (Exception e) {
            // Catching every Exception here means security group problems never fail the restore
            // itself; they only produce a log entry and a notification.
            log.warn("There was an exception: {} during security groups configuration of the virtual machine: {}. You may need to verify them and apply rules manually", e.getMessage(), server.getName());
            sendWarnNotification(server.getExternalId());
        }
    }

    /**
     * The notification names the VM by its external id under the "vm" message parameter.
     */
    private void sendWarnNotification(String externalId) {
        notificationClient.send(NotificationBuilder.create().
                withDefault().
                withNotificationCode(SystemNotificationRequest.NotificationCodeEnum.CANNOT_CONFIGURE_SECURITY_GROUPS).
                withMessageParameters(Map.of("vm", externalId)).
                build()
        );
    }

    private static OpenstackNetworkMetadataCommand findCommandOfNetwork(PortRecord port, List<OpenstackNetworkMetadataCommand> restoreCommands) {
        return restoreCommands.stream().filter(command -> command.getNetworkExternalId().equals(port.networkExternalId()))
                .findFirst().orElseThrow(() -> new OpenStackException("Cannot find data of the target network: " + port.networkExternalId()));
    }

    /**
     * Keeps the order of the recorded groups, mixing reused ids and ids of newly created groups in
     * the same list.
     */
    private List<String> checkSecurityGroupsForChanges(SecurityGroupRestoredNetworkMeta restoredNetworkMeta) {
        ArrayList<String> securityGroupsExternalIds = new ArrayList<>();
        for (SecurityGroupDetails securityGroupDetails : restoredNetworkMeta.getSecurityGroups()) {
            // A new checker is built for each group, each time with the same connector and
            // project.
            if (SecurityGroupDifferenceChecker.create(openstackConnector, restoreProjectExternalId).hasDifference(securityGroupDetails)) {
                String securityGroupExternalId = createNewGroupWithRules(securityGroupDetails);
                securityGroupsExternalIds.add(securityGroupExternalId);
            } else {
                securityGroupsExternalIds.add(securityGroupDetails.externalId());
            }
        }
        return securityGroupsExternalIds;
    }

    /**
     * The group is created first so that its id can be used as the parent of every copied rule.
     */
    private String createNewGroupWithRules(SecurityGroupDetails securityGroupDetails) {
        SecurityGroupRecord newSecurityGroup = createNewSecurityGroup(securityGroupDetails);
        attachRulesToNewSecurityGroup(newSecurityGroup, securityGroupDetails.rules());
        log.debug("Created new security group with name: {} and id: {}", newSecurityGroup.name(), newSecurityGroup.externalId());
        return newSecurityGroup.externalId();
    }

    private void attachRulesToNewSecurityGroup(SecurityGroupRecord newSecurityGroup, List<SecurityGroupRuleDetails> rules) {
        for (SecurityGroupRuleDetails rule : rules) {
            SecurityGroupRule openstackRule = rule.buildOpenStackRule(restoreProjectExternalId, newSecurityGroup.externalId());
            // A failed rule is logged and skipped, so the remaining rules are still added and the
            // group id is still returned.
            try {
                openstackConnector.securityGroup().addRule(openstackRule);
            } catch (ClientResponseException e) {
                processException(e);
            }
        }
    }

    /**
     * Only the log text changes with the message; neither branch rethrows, so a rejected rule
     * never stops the copy.
     */
    private void processException(ClientResponseException e) {//a rule may already exist, e.g. an egress rule added by default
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

    private SecurityGroup buildSecurityGroup(SecurityGroupDetails details) {
        // The new group is owned by the restore project and keeps the recorded description, while
        // its name gets a unique suffix.
        return Builders.securityGroup().name(createSecurityGroupName(details.name())).tenantId(restoreProjectExternalId)
                .description(details.description()).build();
    }

    /**
     * For a recorded name "web" this yields "web-" plus a random UUID, so recreating the same
     * group several times never reuses a name.
     */
    private String createSecurityGroupName(String groupName) {
        return String.format("%s-%s", groupName, UUID.randomUUID());
    }

    /**
     * Sends a partial port update that carries only the id, the port security flag and the group
     * list.
     */
    public void updateSecurityGroupOfPort(PortRecord port, List<String> securityGroupsExternalIds) {
        // The builder is cast to the concrete Neutron builder so the id of the existing port can
        // be set before building.
        PortBuilder portWithRequestedSecurityGroups = ((NeutronPort.PortConcreteBuilder) Builders.port()).id(port.externalId())
                .portSecurityEnabled(true);
        Port updatedPortWithTargetSecurityGroup = createUpdatePortWithTargetSecurityGroups(portWithRequestedSecurityGroups, securityGroupsExternalIds);
        openstackConnector.port().update(updatedPortWithTargetSecurityGroup);
    }

    private Port createUpdatePortWithTargetSecurityGroups(PortBuilder portWithRequestedSecurityGroups, List<String> securityGroupsExternalIds) {
        // An empty list of ids means the port must end up with no groups, which is handled
        // separately from the normal case.
        if (securityGroupsExternalIds.isEmpty()) {
            return createPortWithEmptySecurityGroup(portWithRequestedSecurityGroups);
        } else {
            // Each id is added to the builder one by one, in the order of the list.
            securityGroupsExternalIds.forEach(portWithRequestedSecurityGroups::securityGroup);
            return portWithRequestedSecurityGroups.build();
        }
    }

    /**
     * Adding a placeholder makes the built port carry a group list, and clearing it afterwards
     * leaves that list present but empty, so the update asks for no groups at all instead of
     * leaving the field out.
     */
    private Port createPortWithEmptySecurityGroup(PortBuilder portWithRequestedSecurityGroups) {
        portWithRequestedSecurityGroups.securityGroup("security-group-to-remove");
        Port builtPort = portWithRequestedSecurityGroups.build();
        builtPort.getSecurityGroups().clear();
        return builtPort;
    }

    private List<PortRecord> fetchAttachedPorts(ServerResponse server) {
        return openstackConnector.port().list(PortListOptions.create().deviceId(server.getExternalId()));
    }

    private static List<OpenstackNetworkMetadataCommand> convertToCommand(List<RestoredNetwork> restoredNetworks) {
        return restoredNetworks.stream()
                .map(OpenstackNetworkMetadataCommand::of).collect(Collectors.toList());
    }

    /**
     * Uses a new ServerNotificationApi for warnings.
     */
    public static SecurityGroupAttacher create(OpenstackConnectorProvider client, String restoreProjectExternalId){
        return new SecurityGroupAttacher(client, restoreProjectExternalId, new ServerNotificationApi());
    }

    /**
     * Lets the caller supply the notification client.
     */
    public static SecurityGroupAttacher of(OpenstackConnectorProvider client, String restoreProjectExternalId, NotificationClient notificationClient){
        return new SecurityGroupAttacher(client, restoreProjectExternalId, notificationClient);
    }

    private SecurityGroupAttacher(OpenstackConnectorProvider openstackConnector, String restoreProjectExternalId, NotificationClient notificationClient) {
        this.openstackConnector = openstackConnector;
        this.restoreProjectExternalId = restoreProjectExternalId;
        this.notificationClient = notificationClient;
    }
}
