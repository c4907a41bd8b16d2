/*
 * Restores recorded security groups into the project given at construction and returns one
 * ExternalSecurityGroup per record, in input order. For each record it looks the group up by its
 * recorded external id and reuses it when it exists, holds an equal rule set and belongs to the
 * restore project. Otherwise it creates a new group in that project and copies the recorded rules
 * onto it. A list holding only a group named "default" skips all lookups. The connector and
 * project id are fixed when of builds the instance and are shared by every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRuleRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.model.ExternalSecurityGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.securitygroup.OpenstackSecurityGroupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.securitygroup.OpenstackSecurityGroupRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.Builders;
import org.openstack4j.api.exceptions.ClientResponseException;
import org.openstack4j.model.network.SecurityGroup;
import org.openstack4j.model.network.builder.NetSecurityGroupRuleBuilder;

/**
 * Instances come only from the static of factory, because the constructor is private.
 */
class SecurityGroupRestore implements OpenstackSecurityGroupRestoreUseCase {

    private static final Logger log = LogManager.getLogger(SecurityGroupRestore.class);

    private final OpenstackConnectorProvider openstackConnector;
    /**
     * Project id used both to judge whether an existing group can be reused and as the tenant of
     * every group and rule created here.
     */
    private final String restoreProjectExternalId;


    private SecurityGroupRestore(OpenstackConnectorProvider openstackConnector, String restoreProjectExternalId) {
        this.openstackConnector = openstackConnector;
        this.restoreProjectExternalId = restoreProjectExternalId;
    }

    /**
     * Looks up or creates each group in turn. Rules are added only to groups that get created
     * here, because a reused group already has a rule set equal to the recorded one.
     */
    @Override
    public List<ExternalSecurityGroup> restore(OpenstackSecurityGroupCommand command) {
        ArrayList<ExternalSecurityGroup> requestedSecurityGroups = new ArrayList<>();

        // A single group named "default", in any letter case, returns one entry with an empty
        // external id and created false, and its recorded rules are ignored. An empty input list
        // fails this check and reaches the loop, so an empty list comes back.
        if(isOnlyDefault(command.getSecurityGroups())) {
            requestedSecurityGroups.add(ExternalSecurityGroup.of("default", "", false));
            return requestedSecurityGroups;
        }

        for(SecurityGroupRecord group : command.getSecurityGroups()) {
            ExternalSecurityGroup externalSecurityGroup = get(group);
            if(externalSecurityGroup.isCreated()) {
                addRuleToSecurityGroup(group.rules(), externalSecurityGroup.getExternalId());
            }

            requestedSecurityGroups.add(externalSecurityGroup);
        }

        return requestedSecurityGroups;
    }

    /**
     * Example: ["Default"] gives true, while ["default", "web"] gives false, so both groups then
     * go through the normal lookup path.
     */
    private static boolean isOnlyDefault(List<SecurityGroupRecord> securityGroups) {
        return securityGroups.size() == 1
                && securityGroups.get(0)
                                 .name()
                                 .equalsIgnoreCase("default");
    }

    /**
     * Reuse wins over creation. A new group is made only when getExisting returns the EMPTY
     * marker.
     */
    private ExternalSecurityGroup get(SecurityGroupRecord securityGroup) {
        ExternalSecurityGroup externalSecurityGroup = getExisting(securityGroup);
        if (externalSecurityGroup.isPresent()) {
            return externalSecurityGroup;
        }

        return createNewSecurityGroup(securityGroup);
    }

    private ExternalSecurityGroup getExisting(SecurityGroupRecord securityGroup) {
        if(isExistAndUnchanged(securityGroup)) {
            log.debug("Security group {} [GUID: {}] exist and wasn't changed", securityGroup.name(), securityGroup.externalId());
            return usingExisting(securityGroup);
        }
        log.debug("Security group {} [GUID: {}] isn't exist or was changed", securityGroup.name(), securityGroup.externalId());
        // EMPTY is the "not reusable" marker that get tests with isPresent.
        return ExternalSecurityGroup.EMPTY;
    }

    private boolean isExistAndUnchanged(SecurityGroupRecord securityGroup) {
        // A null result from the connector is treated as "no such group".
        SecurityGroupRecord externalSecurityGroup = openstackConnector.securityGroup().get(securityGroup.externalId());
        // The null check must run first, since the later checks read the fetched group's rules and
        // project.
        return Objects.nonNull(externalSecurityGroup) &&
                isSecurityGroupNotChanged(securityGroup.rules(), externalSecurityGroup.rules()) &&
                isSameProject(externalSecurityGroup);
    }

    private boolean isSameProject(SecurityGroupRecord externalSecurityGroup) {
        // Compared ignoring case. A group owned by another project is never reused, even if its
        // rules match.
        return restoreProjectExternalId.equalsIgnoreCase(externalSecurityGroup.projectExternalId());
    }

    /**
     * The recorded name and id are kept, and created is false so restore adds no rules.
     */
    private ExternalSecurityGroup usingExisting(SecurityGroupRecord securityGroup) {
        return ExternalSecurityGroup.of(
            securityGroup.name(),
            securityGroup.externalId(),
            false
        );
    }

    private ExternalSecurityGroup createNewSecurityGroup(SecurityGroupRecord securityGroup) {
        String restoreSecurityGroupName = securityGroup.name();

        // All groups returned by the connector are listed so the new name does not clash with an
        // existing one.
        List<SecurityGroupRecord> externalSecurityGroup = openstackConnector.securityGroup().list();
        String newSecurityGroupName = generateName(externalSecurityGroup, restoreSecurityGroupName);

        SecurityGroup forCreation = Builders.securityGroup()
                                            .name(newSecurityGroupName)
                                            .tenantId(restoreProjectExternalId)
                                            .build();
        SecurityGroupRecord newSecurityGroup = openstackConnector.securityGroup().create(forCreation);
        log.debug("Creating new security group {} [GUID: {}]", newSecurityGroup.name(), newSecurityGroup.externalId());

        // created is true, which tells restore to copy the recorded rules onto this group.
        return ExternalSecurityGroup.of(newSecurityGroup, true);
    }

    private void addRuleToSecurityGroup(List<SecurityGroupRuleRecord> rules, String securityGroupExternalId) {
        // A null or empty rule list adds nothing.
        if (CollectionUtils.isEmpty(rules)) {
            log.debug("No rules to add to security group {} [GUID: {}]", securityGroupExternalId, securityGroupExternalId);
            return;
        }

        rules.forEach(rule -> {
            NetSecurityGroupRuleBuilder ruleBuilder = Builders.securityGroupRule()
                                                              .securityGroupId(securityGroupExternalId)
                                                              .tenantId(restoreProjectExternalId)
                                                              .direction(rule.direction())
                                                              .ethertype(rule.etherType())
                                                              .protocol(rule.protocol())
                                                              .remoteIpPrefix(rule.remoteIpPrefix())
                                                              .remoteGroupId(rule.remoteGroupExternalId())
                                                              .description(rule.description());

            // A port bound is passed to the builder only when the record has one, so a null bound
            // is left unset.
            if(rule.portRangeMax() != null) {
                ruleBuilder.portRangeMax(rule.portRangeMax());
            }
            if(rule.portRangeMin() != null) {
                ruleBuilder.portRangeMin(rule.portRangeMin());
            }

            // A rejected rule is logged and skipped and the loop goes on with the next one. Only
            // ClientResponseException is caught here, so any other exception ends the restore. A
            // duplicate-rule message gets a shorter warning without the stack trace.
            try {
                openstackConnector.securityGroup().addRule(ruleBuilder.build());
            } catch (ClientResponseException e) {
                if (e.getMessage()
                     .contains("Security group rule already exists")) {
                    log.warn("Cannot create security group rule. It may already be defined in the default rule. {}", e.getMessage());
                } else {
                    log.warn("Cannot create security group rule", e);
                }
            }
        });
    }

    /**
     * Both lists null counts as unchanged, and exactly one null counts as changed. Otherwise the
     * lists are compared as multisets using the rule records' equals. Example: [A, B] and [B, A]
     * are equal, while [A, A] and [A] are not.
     */
    private boolean isSecurityGroupNotChanged(List<SecurityGroupRuleRecord> originVmRules,
                                              List<SecurityGroupRuleRecord> restoredVmRules) {

        return originVmRules == null ? restoredVmRules == null :
            restoredVmRules != null && CollectionUtils.isEqualCollection(originVmRules, restoredVmRules);
    }

    /**
     * The clash check ignores case. Example: restoring "web" while "Web" exists gives "web-"
     * followed by a random UUID, and with no clash "web" is kept as is.
     */
    private String generateName(List<SecurityGroupRecord> securityGroups, String groupName) {
        if (securityGroups.stream()
                       .anyMatch(sg -> sg.name()
                                         .equalsIgnoreCase(groupName))) {
            return String.format("%s-%s", groupName, UUID.randomUUID());
        }

        return groupName;
    }

    public static SecurityGroupRestore of(OpenstackConnectorProvider openstackConnector, String restoreProjectExternalId) {
        return new SecurityGroupRestore(openstackConnector, restoreProjectExternalId);
    }
}
