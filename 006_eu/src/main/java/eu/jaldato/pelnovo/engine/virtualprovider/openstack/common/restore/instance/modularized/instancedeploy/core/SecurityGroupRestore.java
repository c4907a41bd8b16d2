/*
 * Works out the security groups a restored instance should use, either reusing matching groups in
 * the restore project or creating new ones there. restore handles the command's groups in order.
 * For each group, get asks getExisting whether OpenStack holds a group with the same external ID,
 * equal rules and the restore project as owner. If not, get creates a new group under a
 * non-clashing name. Only groups created during this call get the source rules added. A lone group
 * named default short-circuits everything with a placeholder and makes no OpenStack calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRuleRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.model.ExternalSecurityGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.securitygroup.OpenstackSecurityGroupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.securitygroup.OpenstackSecurityGroupRestoreUseCase;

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

class SecurityGroupRestore implements OpenstackSecurityGroupRestoreUseCase {

    private final static Logger log = LogManager.getLogger(SecurityGroupRestore.class);

    private final OpenstackConnectorProvider openstackConnector;
    /**
     * Compared case-insensitively when deciding reuse, and set as tenant on every created group
     * and rule.
     */
    private final String restoreProjectExternalId;

    private SecurityGroupRestore(OpenstackConnectorProvider openstackConnector, String restoreProjectExternalId) {
        this.openstackConnector = openstackConnector;
        this.restoreProjectExternalId = restoreProjectExternalId;
    }

    @Override
    public List<ExternalSecurityGroup> restore(OpenstackSecurityGroupCommand command) {
        List<ExternalSecurityGroup> requestedSecurityGroups = new ArrayList<>();

        // The placeholder has an empty external ID and created=false. An empty group list is not
        // treated as default, so the loop runs zero times and an empty list is returned.
        if (isOnlyDefault(command.getSecurityGroups())) {
            requestedSecurityGroups.add(ExternalSecurityGroup.of("default", "", false));
            return requestedSecurityGroups;
        }

        for (SecurityGroupRecord group : command.getSecurityGroups()) {
            ExternalSecurityGroup externalSecurityGroup = get(group);
            // Reused groups are skipped because isExistAndUnchanged has already proven their rules
            // equal the source rules.
            if (externalSecurityGroup.isCreated()) {
                addRuleToSecurityGroup(group.rules(), externalSecurityGroup.getExternalId());
            }
            requestedSecurityGroups.add(externalSecurityGroup);
        }

        return requestedSecurityGroups;
    }

    private static boolean isOnlyDefault(List<SecurityGroupRecord> securityGroups) {
        // Matches "Default" or "DEFAULT" too. Two groups, even if one is default, take the normal
        // path.
        return securityGroups.size() == 1 && securityGroups.get(0).name().equalsIgnoreCase("default");
    }

    private ExternalSecurityGroup get(SecurityGroupRecord securityGroup) {
        ExternalSecurityGroup externalSecurityGroup = getExisting(securityGroup);
        // EMPTY means not reusable. A missing group and a changed group both lead to a new group
        // being created, and the changed original is left untouched.
        return externalSecurityGroup.isPresent() ? externalSecurityGroup :
                createNewSecurityGroup(securityGroup);
    }

    private ExternalSecurityGroup getExisting(SecurityGroupRecord securityGroup) {
        if (isExistAndUnchanged(securityGroup)) {
            log.debug("Security group {} [GUID: {}] exist and wasn't changed", securityGroup.name(), securityGroup.externalId());
            return usingExisting(securityGroup);
        }

        log.debug("Security group {} [GUID: {}] isn't exist or was changed",
                securityGroup.name(), securityGroup.externalId());

        return ExternalSecurityGroup.EMPTY;
    }

    private boolean isExistAndUnchanged(SecurityGroupRecord securityGroup) {
        // Looked up by the external ID stored in the backup. A null result means the group no
        // longer exists.
        SecurityGroupRecord externalSecurityGroup = openstackConnector.securityGroup().get(securityGroup.externalId());
        return Objects.nonNull(externalSecurityGroup) &&
                isSecurityGroupNotChanged(securityGroup.rules(), externalSecurityGroup.rules()) &&
                isSameProject(externalSecurityGroup);
    }

    private boolean isSameProject(SecurityGroupRecord externalSecurityGroup) {
        // equalsIgnoreCase returns false for a null project ID, so such a group is never reused.
        return restoreProjectExternalId.equalsIgnoreCase(externalSecurityGroup.projectExternalId());
    }

    private ExternalSecurityGroup usingExisting(SecurityGroupRecord securityGroup) {
        return ExternalSecurityGroup.of(securityGroup.name(), securityGroup.externalId(), false);
    }

    private ExternalSecurityGroup createNewSecurityGroup(SecurityGroupRecord securityGroup) {
        String restoreSecurityGroupName = securityGroup.name();

        // Listed again for each new group, so names created earlier in this call are seen by
        // generateName.
        List<SecurityGroupRecord> externalSecurityGroup = openstackConnector.securityGroup().list();
        String newSecurityGroupName = generateName(externalSecurityGroup, restoreSecurityGroupName);
        SecurityGroup forCreation = Builders.securityGroup()
                .name(newSecurityGroupName)
                .tenantId(restoreProjectExternalId)
                .build();

        SecurityGroupRecord newSecurityGroup = openstackConnector.securityGroup().create(forCreation);
        log.debug("Creating new security group {} [GUID: {}]", newSecurityGroup.name(), newSecurityGroup.externalId());

        // The true flag is what makes restore add the source rules.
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

            // Each port bound is set only when the source has one, so unset bounds stay unset on
            // the new rule.
            if(rule.portRangeMax() != null)
                ruleBuilder.portRangeMax(rule.portRangeMax());

            if(rule.portRangeMin() != null)
                ruleBuilder.portRangeMin(rule.portRangeMin());

            // A ClientResponseException is logged and skipped per rule, so one rejected rule does
            // not stop the remaining rules or the restore. Other exception types propagate. The
            // duplicate-rule message only changes what gets logged.
            try {
                openstackConnector.securityGroup().addRule(ruleBuilder.build());
            } catch (ClientResponseException e) {
                if (e.getMessage().contains("Security group rule already exists")) {
                    log.warn("Cannot create security group rule. It may already be defined in the default rule. {}", e.getMessage());
                } else {
                    log.warn("Cannot create security group rule", e);
                }
            }
        });
    }

    private boolean isSecurityGroupNotChanged(List<SecurityGroupRuleRecord> originVmRules, List<SecurityGroupRuleRecord> restoredVmRules) {
        // Both null counts as unchanged, and exactly one null counts as changed, including empty
        // against null. Otherwise the lists are compared as multisets through
        // SecurityGroupRuleRecord equality, ignoring order but counting repeats. For example, [r1,
        // r1, r2] against [r1, r2, r2] is changed.
        return originVmRules == null ? restoredVmRules == null : restoredVmRules != null && CollectionUtils.isEqualCollection(originVmRules, restoredVmRules);
    }

    private String generateName(List<SecurityGroupRecord> securityGroups, String groupName) {
        // The name clash check ignores case. For example, restoring "web" when "Web" exists yields
        // "web-" plus a random UUID. Only one suffix is added, and the suffixed name is not
        // checked again.
        if (securityGroups.stream().anyMatch(sg -> sg.name().equalsIgnoreCase(groupName))) {
            return String.format("%s-%s", groupName, UUID.randomUUID());
        }

        return groupName;
    }

    /**
     * Factory. The project ID given here decides both reuse and ownership of new groups and rules.
     */
    public static SecurityGroupRestore of(OpenstackConnectorProvider openstackConnector, String restoreProjectExternalId) {
        return new SecurityGroupRestore(openstackConnector, restoreProjectExternalId);
    }
}
