/*
 * Wraps EC2 security-group calls made through the AmazonClient. It can describe groups (all of
 * them, a list of ids, one id, or those attached to an instance), create a group under a name not
 * already in use, and add ingress or egress rules. Listing follows the response's next token
 * across pages, while find and get read only the first page of a single-id describe. The rule
 * methods need a SecurityGroup as it was described, because they compare against its current
 * ingress or egress rules and send only the new ones.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import software.amazon.awssdk.services.ec2.model.AuthorizeSecurityGroupEgressRequest;
import software.amazon.awssdk.services.ec2.model.AuthorizeSecurityGroupEgressResponse;
import software.amazon.awssdk.services.ec2.model.AuthorizeSecurityGroupIngressRequest;
import software.amazon.awssdk.services.ec2.model.AuthorizeSecurityGroupIngressResponse;
import software.amazon.awssdk.services.ec2.model.CreateSecurityGroupRequest;
import software.amazon.awssdk.services.ec2.model.CreateSecurityGroupResponse;
import software.amazon.awssdk.services.ec2.model.DescribeSecurityGroupsRequest;
import software.amazon.awssdk.services.ec2.model.DescribeSecurityGroupsResponse;
import software.amazon.awssdk.services.ec2.model.GroupIdentifier;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.IpPermission;
import software.amazon.awssdk.services.ec2.model.SecurityGroup;

@RequiredArgsConstructor
class AmazonSecurityGroupApi {

    private final AmazonClient client;

    /**
     * Passes null ids, so the request carries no group filter and all pages of groups visible to
     * the client are returned.
     */
    List<SecurityGroup> list() {
        DescribeSecurityGroupsRequest request = buildDescribeSecurityGroupsRequest(null);
        return getSecurityGroupsResponse(request);
    }

    List<SecurityGroup> list(List<String> ids) {
        DescribeSecurityGroupsRequest request = buildDescribeSecurityGroupsRequest(ids);
        return getSecurityGroupsResponse(request);
    }

    /**
     * Describes a single id and takes the first group of the first page; an empty result gives an
     * empty Optional.
     */
    Optional<SecurityGroup> find(String id) {
        DescribeSecurityGroupsRequest request = buildDescribeSecurityGroupsRequest(Collections.singletonList(id));
        DescribeSecurityGroupsResponse response = client.describeSecurityGroups(request);
        List<SecurityGroup> groups = response.securityGroups();
        if (groups.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(groups.get(0));
    }

    /**
     * Turns an absent group into an ExternalAPIException naming the id.
     */
    SecurityGroup get(String id) {
        return find(id).orElseThrow(() -> new ExternalAPIException("Security group " + id + " not found on Amazon"));
    }

    /**
     * Collects all pages. Each follow-up request is a copy of the original with only the next
     * token replaced, so any id filter stays the same. The loop stops when a response carries no
     * token.
     */
    private List<SecurityGroup> getSecurityGroupsResponse(DescribeSecurityGroupsRequest request) {
        DescribeSecurityGroupsResponse response = client.describeSecurityGroups(request);
        List<SecurityGroup> groups = new ArrayList<>(response.securityGroups());
        while (response.nextToken() != null) {
            response = client.describeSecurityGroups(request.toBuilder().nextToken(response.nextToken()).build());
            groups.addAll(response.securityGroups());
        }
        return groups;
    }

    /**
     * Resolves the instance's attached group identifiers to ids, then describes those groups in
     * full, including their rules.
     */
    List<SecurityGroup> list(Instance instance) {
        List<String> ids = instance.securityGroups().stream()
                .map(GroupIdentifier::groupId)
                .collect(Collectors.toList());
        return list(ids);
    }

    /**
     * The chosen name is used as both the name and the description, and the group goes into the
     * template's VPC. Only the new group id is returned, not a described group.
     */
    String create(SecurityGroup group) {
        String groupName = generateGroupName(group);
        CreateSecurityGroupRequest request = CreateSecurityGroupRequest.builder()
                .groupName(groupName)
                .description(groupName)
                .vpcId(group.vpcId())
                .build();
        CreateSecurityGroupResponse response = client.createSecurityGroup(request);
        return response.groupId();
    }

    /**
     * A requested rule is dropped when it equals one already on the group's ingress list, and the
     * rest are rebuilt by copyPermission. If nothing is left, no call is made and an empty
     * response is returned, so repeating a call with rules already present sends nothing. The
     * request addresses the group by name.
     */
    AuthorizeSecurityGroupIngressResponse configureIngressPermissions(List<IpPermission> ipPermissions,
                                                                      SecurityGroup securityGroup) {
        List<IpPermission> permissions = ipPermissions.stream()
                .filter(permission -> securityGroup.ipPermissions().stream()
                        .noneMatch(permission::equals))
                .map(AmazonSecurityGroupApi::copyPermission)
                .collect(Collectors.toList());
        if (permissions.isEmpty()) {
            return AuthorizeSecurityGroupIngressResponse.builder().build();
        }
        AuthorizeSecurityGroupIngressRequest request = AuthorizeSecurityGroupIngressRequest.builder()
                .groupName(securityGroup.groupName())
                .ipPermissions(permissions)
                .build();
        return client.authorizeSecurityGroupIngress(request);
    }

    /**
     * Filters the same way as ingress but against the egress list, and the request addresses the
     * group by id rather than by name.
     */
    AuthorizeSecurityGroupEgressResponse configureEgressPermissions(List<IpPermission> ipPermissions,
                                                                    SecurityGroup securityGroup) {
        List<IpPermission> permissions = ipPermissions.stream()
                .filter(permission -> securityGroup.ipPermissionsEgress().stream()
                        .noneMatch(permission::equals))
                .map(AmazonSecurityGroupApi::copyPermission)
                .collect(Collectors.toList());
        if (permissions.isEmpty()) {
            return AuthorizeSecurityGroupEgressResponse.builder().build();
        }
        AuthorizeSecurityGroupEgressRequest request = AuthorizeSecurityGroupEgressRequest.builder()
                .groupId(securityGroup.groupId())
                .ipPermissions(permissions)
                .build();
        return client.authorizeSecurityGroupEgress(request);
    }

    /**
     * Keeps only the protocol, the port range and the IPv4 ranges of the rule; no other fields of
     * the source rule go into the request.
     */
    private static IpPermission copyPermission(IpPermission ipPermission) {
        return IpPermission.builder()
                .ipProtocol(ipPermission.ipProtocol())
                .toPort(ipPermission.toPort())
                .fromPort(ipPermission.fromPort())
                .ipRanges(ipPermission.ipRanges())
                .build();
    }

    /**
     * Reads all groups first to learn which names are taken, then appends an increasing suffix to
     * the base name until the name is free. Example: with "web" and "web_1" taken, base "web"
     * tries "web_1" at suffix 1, then "web_2" at suffix 2, and returns "web_2". Each try is built
     * from the base name, so suffixes never stack.
     */
    private String generateGroupName(SecurityGroup group) {
        Set<String> existingNames = list().stream()
                .map(SecurityGroup::groupName)
                .collect(Collectors.toSet());
        String groupName = group.groupName();
        int suffix = 1;
        while (existingNames.contains(groupName)) {
            groupName = group.groupName()
                    .concat("_")
                    .concat(String.valueOf(suffix));
            suffix++;
        }
        return groupName;
    }

    /**
     * A null list leaves groupIds unset, which describes every group rather than none.
     */
    private DescribeSecurityGroupsRequest buildDescribeSecurityGroupsRequest(List<String> ids) {
        DescribeSecurityGroupsRequest.Builder builder = DescribeSecurityGroupsRequest.builder();
        if (ids != null) {
            builder.groupIds(ids);
        }
        return builder.build();
    }
}
