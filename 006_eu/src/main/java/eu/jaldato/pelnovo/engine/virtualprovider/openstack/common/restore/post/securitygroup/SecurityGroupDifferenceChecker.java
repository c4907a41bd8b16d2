/*
 * Decides whether a security group saved for a restore no longer matches its live counterpart in
 * OpenStack. hasDifference fetches the live group by external id, then checks in order that it
 * exists, that its rules equal the saved rules, and that it belongs to the restore project. It
 * stops at the first mismatch and logs the reason at info level. Instances come from the two
 * factories, which differ only in where the logger comes from.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRuleDetails;

import java.util.HashSet;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class SecurityGroupDifferenceChecker {

  public static final String NOT_THE_SAME_PROJECT_AS_THE_ORIGINAL_ONE = "Security group with id: %s has not the same project as the original one";
  public static final String NOT_PRESENT_IN_THE_DOMAIN = "Security group with id: %s is not present in the domain";
  private final OpenstackConnectorProvider openstackConnector;
  private final String restoreProjectExternalId;
  private final Logger log;

  public boolean hasDifference(SecurityGroupDetails securityGroupDetails) {
    var domainSecurityGroup = openstackConnector.securityGroup().get(securityGroupDetails.externalId());

    // The presence check must come first: on a null lookup the || short-circuits, so the later
    // calls never dereference the missing group.
    return isNotPresent(domainSecurityGroup, securityGroupDetails.externalId())
        || isSecurityGroupChanged(
        securityGroupDetails.rules(),
        SecurityGroupRuleDetails.fetchFrom(domainSecurityGroup),
        domainSecurityGroup.externalId())
        || (hasNotSameProject(domainSecurityGroup.externalId(), domainSecurityGroup.projectExternalId()));
  }

  private boolean isNotPresent(SecurityGroupRecord domainSecurityGroup, String requestedSecurityGroupExternalId) {
    boolean isNotPresent = domainSecurityGroup == null;
    if (isNotPresent) {
      log.info(String.format(NOT_PRESENT_IN_THE_DOMAIN, requestedSecurityGroupExternalId));
    }
    return isNotPresent;
  }
  private boolean hasNotSameProject(String externalSecurityGroupId, String externalSecurityGroupTenantId) {
    // Case is ignored, so "ABC" and "abc" count as one project; a null tenant id makes
    // equalsIgnoreCase return false and so counts as a different project.
    boolean hasNotSameProject = !restoreProjectExternalId.equalsIgnoreCase(externalSecurityGroupTenantId);
    if (hasNotSameProject) {
      log.info(String.format(NOT_THE_SAME_PROJECT_AS_THE_ORIGINAL_ONE, externalSecurityGroupId));
    }
    return hasNotSameProject;
  }

  private boolean isSecurityGroupChanged(List<SecurityGroupRuleDetails> originVmRules,
      List<SecurityGroupRuleDetails> remoteRules, String domainSecurityGroupId) {
    // Rules are compared as sets, so order and repeats are ignored: saved [a, b, a] matches remote
    // [b, a], while [a, b] against [a] is a change.
    boolean isChanged = !new HashSet<>(originVmRules).equals(new HashSet<>(remoteRules));
    if (isChanged) {
      log.info("Security group with id: {} has changed, original rules: {}, remote rules: {}", domainSecurityGroupId, originVmRules, remoteRules);
    }
    return isChanged;
  }

  /**
   * Uses a logger named after this class; of accepts any logger instead.
   */
  public static SecurityGroupDifferenceChecker create(OpenstackConnectorProvider client, String restoreProjectExternalId) {
    return new SecurityGroupDifferenceChecker(client, restoreProjectExternalId, LogManager.getLogger(SecurityGroupDifferenceChecker.class));
  }

  public static SecurityGroupDifferenceChecker of(OpenstackConnectorProvider client, String restoreProjectExternalId, Logger log) {
    return new SecurityGroupDifferenceChecker(client, restoreProjectExternalId, log);
  }

  private SecurityGroupDifferenceChecker(OpenstackConnectorProvider openstackConnector, String restoreProjectExternalId, Logger log) {
    this.openstackConnector = openstackConnector;
    this.restoreProjectExternalId = restoreProjectExternalId;
    this.log = log;
  }
}
