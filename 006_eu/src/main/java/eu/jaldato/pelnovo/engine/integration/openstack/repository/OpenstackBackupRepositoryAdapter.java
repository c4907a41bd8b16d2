/*
 * Converts between the engine's backup API and the OpenStack-side backup models in both
 * directions. Reads turn a delegate Backup into an OpenstackBackup with its type, VM export/import
 * mode and network interface cards. Writes turn OpenStack request records into the swagger client
 * request objects that the delegate's update methods accept. The private map overloads are picked
 * by argument type and nest as backup to NIC list to NIC, and as security groups request to group
 * list to group to rule list to rule. Null passes through at every outer and list level, but list
 * elements are dereferenced directly.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.BackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupNetworkInterfaceCardRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupNetworkRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupSecurityGroupsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackNetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSecurityGroupRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSecurityGroupRuleRequest;

import io.swagger.client.model.BackupNetworkInterfaceCardRequest;
import io.swagger.client.model.BackupNetworkRequest;
import io.swagger.client.model.BackupSecurityGroupsRequest;
import io.swagger.client.model.SecurityGroupRequest;
import io.swagger.client.model.SecurityGroupRuleRequest;

import java.util.List;

public final class OpenstackBackupRepositoryAdapter implements OpenstackBackupRepository {

    private final BackupRepository delegate;

    private OpenstackBackupRepositoryAdapter(BackupRepository delegate) {
        this.delegate = delegate;
    }

    /**
     * The only way to obtain an instance; the result is typed as the OpenStack repository
     * interface.
     */
    public static OpenstackBackupRepository of(BackupRepository delegate) {
        return new OpenstackBackupRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackBackup get(String guid) {
        return map(delegate.get(guid));
    }

    @Override
    public OpenstackBackup get(NameAndGuid backup) {
        // Uses the same conversion as the guid lookup; only the delegate's lookup key differs,
        // here a NameAndGuid pair.
        return map(delegate.get(backup));
    }

    @Override
    public void updateBackupNetwork(OpenstackBackupNetworkRequest request) {
        // The request is converted before the delegate call, so a null request reaches the
        // delegate as null.
        delegate.updateBackupNetwork(map(request));
    }

    @Override
    public void updateBackupSecurityGroups(OpenstackBackupSecurityGroupsRequest request) {
        delegate.updateBackupSecurityGroups(map(request));
    }

    /**
     * Builds the swagger request in setter style by copying the internal backup id and then
     * converting the nested security group list; a null request gives null.
     */
    private static BackupSecurityGroupsRequest map(OpenstackBackupSecurityGroupsRequest request) {
        if (request == null) {
            return null;
        }

        BackupSecurityGroupsRequest backupSecurityGroupsRequest = new BackupSecurityGroupsRequest();
        // The OpenStack request records expose accessors such as backupInternalId(), whereas
        // OpenstackBackupNetworkRequest uses getters; new fields must follow each type's own
        // style.
        backupSecurityGroupsRequest.setBackupInternalId(request.backupInternalId());
        backupSecurityGroupsRequest.setSecurityGroupRequests(
                mapSecurityGroupRequests(request.securityGroupRequests())
        );
        return backupSecurityGroupsRequest;
    }

    private static List<SecurityGroupRequest> mapSecurityGroupRequests(
            List<OpenstackSecurityGroupRequest> securityGroupRequests
    ) {
        // A null group list stays null on the swagger request rather than becoming empty;
        // otherwise groups are converted in order into an unmodifiable list.
        if (securityGroupRequests == null) {
            return null;
        }

        return securityGroupRequests.stream()
                .map(OpenstackBackupRepositoryAdapter::map)
                .toList();
    }

    /**
     * Each group must be non-null because its accessors are called directly. Six values are
     * copied, the last being the rule list converted by mapSecurityGroupRuleRequests.
     */
    private static SecurityGroupRequest map(OpenstackSecurityGroupRequest request) {
        SecurityGroupRequest securityGroupRequest = new SecurityGroupRequest();
        securityGroupRequest.setExternalId(request.externalId());
        securityGroupRequest.setName(request.name());
        securityGroupRequest.setProjectExternalId(request.projectExternalId());
        securityGroupRequest.setHypervisorManagerInternalId(request.hypervisorManagerInternalId());
        securityGroupRequest.setDescription(request.description());
        securityGroupRequest.setSecurityGroupRules(
                mapSecurityGroupRuleRequests(request.securityGroupRules())
        );
        return securityGroupRequest;
    }

    private static List<SecurityGroupRuleRequest> mapSecurityGroupRuleRequests(
            List<OpenstackSecurityGroupRuleRequest> securityGroupRuleRequests
    ) {
        // Null rules stay null, so a group without a rule list is sent with no rule list set
        // instead of an empty one.
        if (securityGroupRuleRequests == null) {
            return null;
        }

        return securityGroupRuleRequests.stream()
                .map(OpenstackBackupRepositoryAdapter::map)
                .toList();
    }

    /**
     * Copies ten rule fields one to one, including both port range bounds, the protocol, the
     * remote IP prefix and the remote group id. Each rule must be non-null.
     */
    private static SecurityGroupRuleRequest map(OpenstackSecurityGroupRuleRequest request) {
        SecurityGroupRuleRequest securityGroupRuleRequest = new SecurityGroupRuleRequest();
        securityGroupRuleRequest.setExternalId(request.externalId());
        securityGroupRuleRequest.setSecurityGroupExternalId(request.securityGroupExternalId());
        securityGroupRuleRequest.setDirection(request.direction());
        securityGroupRuleRequest.setEtherType(request.etherType());
        securityGroupRuleRequest.setPortRangeMx(request.portRangeMax());
        securityGroupRuleRequest.setPortRangeMin(request.portRangeMin());
        securityGroupRuleRequest.setProtocol(request.protocol());
        securityGroupRuleRequest.setRemoteIpPrefix(request.remoteIpPrefix());
        securityGroupRuleRequest.setRemoteGroupId(request.remoteGroupId());
        securityGroupRuleRequest.setDescription(request.description());
        return securityGroupRuleRequest;
    }

    /**
     * Mirrors the security groups conversion for network changes: it copies the internal backup id
     * plus the converted NIC request list, and a null request gives null.
     */
    private static BackupNetworkRequest map(OpenstackBackupNetworkRequest request) {
        if (request == null) {
            return null;
        }

        BackupNetworkRequest backupNetworkRequest = new BackupNetworkRequest();
        backupNetworkRequest.setBackupInternalId(request.getBackupInternalId());
        backupNetworkRequest.setNetworkInterfaceCardRequests(
                mapBackupNetworkInterfaceCardRequests(request.getNetworkInterfaceCardRequests())
        );
        return backupNetworkRequest;
    }

    private static List<BackupNetworkInterfaceCardRequest> mapBackupNetworkInterfaceCardRequests(
            List<OpenstackBackupNetworkInterfaceCardRequest> networkInterfaceCardRequests
    ) {
        // Null stays null; otherwise each NIC request is converted in order into an unmodifiable
        // list.
        if (networkInterfaceCardRequests == null) {
            return null;
        }

        return networkInterfaceCardRequests.stream()
                .map(OpenstackBackupRepositoryAdapter::map)
                .toList();
    }

    /**
     * Each element must be non-null. Only the NIC external id and its list of security group
     * external ids are carried over.
     */
    private static BackupNetworkInterfaceCardRequest map(OpenstackBackupNetworkInterfaceCardRequest request) {
        BackupNetworkInterfaceCardRequest backupNetworkInterfaceCardRequest = new BackupNetworkInterfaceCardRequest();
        backupNetworkInterfaceCardRequest.setNicExternalId(request.getNicExternalId());
        backupNetworkInterfaceCardRequest.setSecurityGroupExternalIds(
                request.getSecurityGroupExternalIds()
        );
        return backupNetworkInterfaceCardRequest;
    }

    /**
     * A null backup gives null. Otherwise the NIC list goes through the list overload, which also
     * keeps null as null.
     */
    private static OpenstackBackup map(Backup backup) {
        if (backup == null) {
            return null;
        }

        return new OpenstackBackup(
                backup.getType(),
                backup.getVmExportImportMode(),
                map(backup.getNetworkInterfaceCards())
        );
    }

    private static List<OpenstackNetworkInterfaceCard> map(
            List<NetworkInterfaceCard> networkInterfaceCards
    ) {
        // Null stays null here, so an OpenstackBackup may carry a null NIC list rather than an
        // empty one.
        if (networkInterfaceCards == null) {
            return null;
        }

        return networkInterfaceCards.stream()
                .map(OpenstackBackupRepositoryAdapter::map)
                .toList();
    }

    /**
     * Keeps only the guid, name and network of each card; every card in the list must be non-null.
     */
    private static OpenstackNetworkInterfaceCard map(NetworkInterfaceCard networkInterfaceCard) {
        return new OpenstackNetworkInterfaceCard(
                networkInterfaceCard.getGuid(),
                networkInterfaceCard.getName(),
                networkInterfaceCard.getNetwork()
        );
    }
}
