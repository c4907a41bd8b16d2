/*
 * Decides whether a security group recorded for a restored server can be reused as it is in the
 * restore project. hasDifference looks the group up by its recorded external id and reports a
 * difference when it is gone, when its rules differ from the recorded ones, or when it belongs to
 * another project. It logs the reason at info level. The checks run in that order and stop at the
 * first hit, so a missing group is never dereferenced by the later checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRuleDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.HashSet;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SecurityGroupDifferenceChecker {
    public static final String NOT_THE_SAME_PROJECT_AS_THE_ORIGINAL_ONE = "Security group with id: %s has not the same project as the original one";
    public static final String NOT_PRESENT_IN_THE_DOMAIN = "Security group with id: %s is not present in the domain";

    private final OpenstackConnectorProvider openstackConnector;
    private final String restoreProjectExternalId;
    /**
     * The logger is injected; create passes the class logger, while of takes one from the caller.
     */
    private final Logger log;

    /**
     * Returns true as soon as one check fails; for example, a group that exists but has another
     * rule set returns true without the project being compared.
     */
    public boolean hasDifference(SecurityGroupDetails securityGroupDetails) {
        SecurityGroupRecord domainSecurityGroup = openstackConnector.securityGroup().get(securityGroupDetails.externalId());
        // The remote rules are read into the same rule type as the recorded ones, so both sides
        // can be compared by value.
        return isNotPresent(domainSecurityGroup, securityGroupDetails.externalId()) || //security group no longer exists
                isSecurityGroupChanged(securityGroupDetails.rules(), SecurityGroupRuleDetails.fetchFrom(domainSecurityGroup), domainSecurityGroup.externalId()) || //security group rules were changed
                hasNotSameProject(domainSecurityGroup.externalId(), domainSecurityGroup.projectExternalId()); //restored to other project than original's one
    }

    private boolean isNotPresent(SecurityGroupRecord domainSecurityGroup, String requestedSecurityGroupExternalId) {
        boolean isNotPresent = domainSecurityGroup == null;
        if (isNotPresent) {
            log.info(String.format(NOT_PRESENT_IN_THE_DOMAIN, requestedSecurityGroupExternalId));
        }
        return isNotPresent;
    }

    private boolean hasNotSameProject(String externalSecurityGroupId, String externalSecurityGroupTenantId) {
        // The comparison ignores case, so project ids that differ only in letter case count as the
        // same project, and a null project on the group counts as a difference.
        boolean hasNotSameProject = !restoreProjectExternalId.equalsIgnoreCase(externalSecurityGroupTenantId);
        if (hasNotSameProject) {
            log.info(String.format(NOT_THE_SAME_PROJECT_AS_THE_ORIGINAL_ONE, externalSecurityGroupId));
        }
        return hasNotSameProject;
    }

    private boolean isSecurityGroupChanged(List<SecurityGroupRuleDetails> originVmRules, List<SecurityGroupRuleDetails> remoteRules, String domainSecurityGroupId) {
        // Comparing as sets ignores order and repeats: recorded [A, B] against remote [B, A, A] is
        // unchanged, while [A, B] against [A] is changed; equality rests on the equals and
        // hashCode of the rule type.
        boolean isChanged = !new HashSet<>(originVmRules).equals(new HashSet<>(remoteRules));
        if (isChanged) {
            log.info("Security group with id: {} has changed, original rules: {}, remote rules: {}", domainSecurityGroupId, originVmRules, remoteRules);
        }
        return isChanged;
    }

    /**
     * Builds a checker that logs through this class's own logger.
     */
    public static SecurityGroupDifferenceChecker create(OpenstackConnectorProvider client, String restoreProjectExternalId){
        return new SecurityGroupDifferenceChecker(client, restoreProjectExternalId, LogManager.getLogger(SecurityGroupDifferenceChecker.class));
    }


    public static SecurityGroupDifferenceChecker of(OpenstackConnectorProvider client, String restoreProjectExternalId, Logger log){
        return new SecurityGroupDifferenceChecker(client, restoreProjectExternalId, log);
    }

    private SecurityGroupDifferenceChecker(OpenstackConnectorProvider openstackConnector, String restoreProjectExternalId, Logger log) {
        this.openstackConnector = openstackConnector;
        this.restoreProjectExternalId = restoreProjectExternalId;
        this.log = log;
    }
}
