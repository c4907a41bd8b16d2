/*
 * Serves virtual machine records to the API and to inventory sync. It lists and fetches VMs,
 * optionally limited to the third-party project named in an HTTP header and checked against RBAC
 * privileges. It creates, updates, synchronizes and deletes VMs through the DAO, and works out why
 * incremental backup is not possible for a set of VMs. Before create, update and sync, the
 * hypervisor and manager types are copied onto the VM from the repositories, because
 * snapshot-management, export/import-mode and quiesce checks read those type fields. Policy
 * assignment and bulk deletion are written to the audit log.
 */
package eu.jaldato.pelnovo.api.protectedentity.virtualmachine.legacy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.BackupCommandFacade;
import eu.jaldato.pelnovo.api.backup.BackupQueryUseCase;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.type.SyntheticIncrementalBase;
import eu.jaldato.pelnovo.api.dao.vm.VirtualMachineDAO;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupPolicyAssignmentRequest;
import eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.ProtectedEntityPolicyAssignmentStatusQueryParameters;
import eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.ProtectedEntityPolicyAssignmentStatusRecord;
import eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineAndIssues;
import eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineList;
import eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineQueryParameters;
import eu.jaldato.pelnovo.api.dto.rbac.RbacContextQueryParameters;
import eu.jaldato.pelnovo.api.dto.vmdisk.VmAnyDiskQueryParameters;
import eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskQueryParameters;
import eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotQueryParameters;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.VmDisk;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupUpToDateStatus;
import eu.jaldato.pelnovo.api.entity.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.api.entity.enums.HypervisorType;
import eu.jaldato.pelnovo.api.entity.enums.IncrementalNotPossibleReason;
import eu.jaldato.pelnovo.api.entity.enums.VmExportImportMode;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.api.inventory.full.legacy.InventorySyncCollectionConsistencyFixes;
import eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.infrastructure.VirtualMachineSyncService;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ForbiddenException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.kernel.http.header.ProjectHeader;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.application.legacy.LegacyProtectedEntitySnapshotService;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.report.auditlog.mapper.AuditLogEntryRequestDtoMapper;
import eu.jaldato.pelnovo.api.service.AbstractProtectedEntityService;
import eu.jaldato.pelnovo.api.service.RbacService;
import eu.jaldato.pelnovo.api.service.VmDiskService;
import eu.jaldato.pelnovo.api.service.policy.VmBackupPolicyService;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.repository.LegacyHypervisorRepository;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.legacy.repository.LegacyHypervisorManagerRepository;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityNotFoundException;
import jakarta.persistence.LockModeType;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.HttpHeaders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Application-scoped bean that is both the VM protected-entity service and the VM sync service.
 * The no-arg constructor exists for the container proxy, and the other constructor receives the
 * collaborators.
 */
@ApplicationScoped
public class LegacyVirtualMachineService extends AbstractProtectedEntityService<VirtualMachine> implements VirtualMachineSyncService {

    /**
     * Injected per request and may be null when the bean is used outside a request; getHeaderValue
     * tolerates that.
     */
    @Context
    HttpHeaders httpHeaders;

    private RbacService rbacService;
    private VirtualMachineDAO dao;
    private VmBackupPolicyService backupPolicyService;
    private LegacyHypervisorRepository hvDAO;
    private LegacyHypervisorManagerRepository hvmDAO;
    private LegacyProtectedEntitySnapshotService legacyProtectedEntitySnapshotService;
    private VmDiskService vmDiskService;
    private LegacyVirtualMachineMapper mapper;
    private BackupCommandFacade backupCommandFacade;
    private AuditLogAdapter auditLogAdapter;
    private InventorySyncCollectionConsistencyFixes inventorySyncCollectionConsistencyFixes;
    private SyntheticIncrementalBase syntheticIncrementalBase;
    private BackupQueryUseCase backupQueryUseCase;
    /**
     * A VM supports quiesce snapshots when either its hypervisor type is in this list or its
     * manager type is in the next one; neither list alone decides.
     */
    public static final List<HypervisorType> QUIESCE_SNAPSHOT_HV_TYPE_SUPPORT =
            List.of(HypervisorType.NUTANIX, HypervisorType.ESXI, HypervisorType.CITRIX, HypervisorType.PROXMOX, HypervisorType.KUBERNETES, HypervisorType.VERGE, HypervisorType.FAKE_HV);
    public static final List<HypervisorManagerType> QUIESCE_SNAPSHOT_HVM_TYPE_SUPPORT =
            List.of(HypervisorManagerType.NUTANIX, HypervisorManagerType.VCENTER, HypervisorManagerType.RHEV, HypervisorManagerType.RHV, HypervisorManagerType.KUBERNETES, HypervisorManagerType.VERGE, HypervisorManagerType.FAKE_HVM);
    private static final String BACKUP_POLICY_ASSIGNED = "Virtual Machine has been assigned to backup policy";
    private static final String BACKUP_POLICY_UNASSIGNED = "Virtual Machine has been unassigned from backup policy";
    /**
     * The multiple-entity audit texts take the affected VM count through %d.
     */
    private static final String BACKUP_POLICY_ASSIGNED_MULTIPLE = "%d Virtual Machines have been assigned to backup policy";
    private static final String BACKUP_POLICY_UNASSIGNED_MULTIPLE = "%d Virtual Machines have been unassigned from backup policy";
    private static final String VM_DELETED = "Virtual Machine has been deleted";
    private static final String VMS_DELETED = "%d Virtual Machines have been deleted";

    public LegacyVirtualMachineService() {
    }

    public LegacyVirtualMachineService(final RbacService rbacService, final VirtualMachineDAO dao,
            final VmBackupPolicyService backupPolicyService, final LegacyHypervisorRepository hvDAO,
            final LegacyHypervisorManagerRepository hvmDAO,
            final LegacyProtectedEntitySnapshotService legacyProtectedEntitySnapshotService,
            final VmDiskService vmDiskService, final LegacyVirtualMachineMapper mapper,
            final BackupCommandFacade backupCommandFacade, final AuditLogAdapter auditLogAdapter,
            final InventorySyncCollectionConsistencyFixes inventorySyncCollectionConsistencyFixes,
            final SyntheticIncrementalBase syntheticIncrementalBase, final BackupQueryUseCase backupQueryUseCase) {
        this.rbacService = rbacService;
        this.dao = dao;
        this.backupPolicyService = backupPolicyService;
        this.hvDAO = hvDAO;
        this.hvmDAO = hvmDAO;
        this.legacyProtectedEntitySnapshotService = legacyProtectedEntitySnapshotService;
        this.vmDiskService = vmDiskService;
        this.mapper = mapper;
        this.backupCommandFacade = backupCommandFacade;
        this.auditLogAdapter = auditLogAdapter;
        this.inventorySyncCollectionConsistencyFixes = inventorySyncCollectionConsistencyFixes;
        this.syntheticIncrementalBase = syntheticIncrementalBase;
        this.backupQueryUseCase = backupQueryUseCase;
    }

    @Override
    public List<VirtualMachine> list(VirtualMachineQueryParameters queryParameters) {
        // With the project header present, the query is narrowed to that single project, and
        // setWithoutProject(false) drops VMs that have no project. Without the header the caller's
        // parameters are left untouched. The caller's parameter object is mutated either way.
        if (this.getHeaderValue(ProjectHeader.THIRD_PARTY_PROJECT) != null) {
            queryParameters.setProjectUuids(Set.of(this.getHeaderValue(ProjectHeader.THIRD_PARTY_PROJECT)));
            queryParameters.setWithoutProject(false);
        }

        // No privilege cache is passed, and unlike the cached overload the quiesce flag is not
        // filled in.
        return dao.getListByQuery(queryParameters, null);
    }

    /**
     * Same project scoping as the plain list, but the DAO filters with the RBAC cache and each
     * returned VM gets its supportsQuiesceSnapshot flag computed.
     */
    public List<VirtualMachine> list(VirtualMachineQueryParameters queryParameters, RbacPrivilegeCacheInstance cacheInstance) {
        if (this.getHeaderValue(ProjectHeader.THIRD_PARTY_PROJECT) != null) {
            queryParameters.setProjectUuids(Set.of(this.getHeaderValue(ProjectHeader.THIRD_PARTY_PROJECT)));
            queryParameters.setWithoutProject(false);
        }

        List<VirtualMachine> vms = dao.getListByQuery(queryParameters, cacheInstance);
        assignQuiesceSnapshotSupport(vms);
        return vms;
    }

    public List<VirtualMachine> listDetailed(VirtualMachineQueryParameters queryParameters, RbacPrivilegeCacheInstance cacheInstance) {
        // The detailed flag is set before scoping; this variant does not compute the quiesce flag.
        queryParameters.setDetailed(true);

        if (this.getHeaderValue(ProjectHeader.THIRD_PARTY_PROJECT) != null) {
            queryParameters.setProjectUuids(Set.of(this.getHeaderValue(ProjectHeader.THIRD_PARTY_PROJECT)));
            queryParameters.setWithoutProject(false);
        }

        return dao.getListByQuery(queryParameters, cacheInstance);
    }

    public List<VirtualMachine> rbacList(RbacContextQueryParameters queryParameters) {
        return dao.getListByQuery(queryParameters);
    }

    @Override
    public VirtualMachine get(String guid) {
        return dao.getByGuid(guid);
    }

    /**
     * Throws ApiException with DB_ENTITY_NOT_FOUND for an unknown guid. It throws
     * ForbiddenException when the project header names another project or the cache lacks
     * VE_INSTANCE_READ for the VM. The project check runs first, so the cache is not consulted on
     * a project mismatch.
     */
    @Override
    public VirtualMachine get(String guid, RbacPrivilegeCacheInstance cacheInstance) {
        VirtualMachine vm = dao.getByGuid(guid);
        if (vm == null) {
            throw new ApiException(new EntityNotFoundException(String.format("%s (%s)", "Virtual Machine", guid)), ResultCode.DB_ENTITY_NOT_FOUND);
        }

        if (!canReadVirtualMachineByProject(vm) || !cacheInstance.contains(vm, Privilege.VE_INSTANCE_READ)) {
            throw new ForbiddenException();
        }
        return vm;
    }

    @Override
    public VirtualMachine create(VirtualMachine req) {
        // Types must be set first, because checkIfAssignableToPolicy reads hvType/hvmType. Passing
        // true also resets the export/import mode to INHERIT when the provider supports modes.
        setHvAndHvmType(req, true);
        checkIfAssignableToPolicy(req, req.getSnapshotMgmtPolicy());
        // The name at creation is kept as the original name.
        req.setOriginalName(req.getName());
        return dao.save(req);
    }

    /**
     * Deletes VMs marked not present, limited to one project when projectUuid is given and across
     * all projects when it is null. A VM is kept only if none of its backups has status SUCCESS or
     * PARTIAL_SUCCESS and the RBAC cache grants VE_INSTANCE_WRITE. With a null cache nothing
     * qualifies. For example, three absent VMs where one has a SUCCESS backup leave two to delete,
     * audited as "2 Virtual Machines have been deleted".
     */
    public void deleteAllNonPresentAndWithoutBackup(String projectUuid) {
        RbacPrivilegeCacheInstance rbacCacheInstance = getRbacCacheInstance();
        VirtualMachineQueryParameters parameters = VirtualMachineQueryParameters.builder().present(false).projectUuids(projectUuid == null ? null : Set.of(projectUuid)).build();
        Predicate<VirtualMachine> hasActiveBackups = vm -> vm.getBackups().stream().noneMatch(backup -> Set.of(BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS).contains(backup.getStatus()));
        Predicate<VirtualMachine> hasWritePrivileges = vm -> rbacCacheInstance != null && rbacCacheInstance.contains(vm, Privilege.VE_INSTANCE_WRITE);

        List<VirtualMachine> vms = dao.getListByQuery(parameters, rbacCacheInstance).stream()
                .filter(hasActiveBackups.and(hasWritePrivileges)).collect(Collectors.toList());
        // Failed and removed backups of each VM are cleared through the backup facade before the
        // VMs themselves are deleted.
        vms.stream()
                .map(VirtualMachine::getGuid)
                .forEach(backupCommandFacade::deleteAllFailedAndRemovedBackupsRelatedToTheEntity);
        dao.delete(vms);
        auditLogAdapter.logEntities(VM_DELETED, VMS_DELETED.formatted(vms.size()), vms);
    }

    /**
     * Looks up the hypervisor and manager referenced by guid and copies their types onto the VM.
     * When the flag is set, the mode is reset to INHERIT only if the governing provider supports
     * modes. The manager governs whenever present, so a manager without mode support leaves the
     * mode unchanged even if the hypervisor supports modes.
     */
    private void setHvAndHvmType(VirtualMachine req, boolean updateVmImportExportModeField) {
        Hypervisor hv = null;
        HypervisorManager hvm = null;

        if (req.getHypervisor() != null) {
            hv = hvDAO.getByGuidWithNullPass(req.getHypervisor().getGuid());
            req.setHvType(hv.getType());
        }

        if (req.getHvManager() != null) {
            hvm = hvmDAO.getByGuidWithNullPass(req.getHvManager().getGuid());
            req.setHvmType(hvm.getType());
        }

        // the export/import mode is reset to INHERIT only on request and when the provider supports modes
        if (updateVmImportExportModeField) {
            if (hvm == null && hv != null && hv.getType().areModesAvailable()) {
                req.setVmExportImportMode(VmExportImportMode.INHERIT);
            } else if (hvm != null && hvm.getType().areModesAvailable()) {
                req.setVmExportImportMode(VmExportImportMode.INHERIT);
            }
        }
    }

    /**
     * Types are resolved on the incoming object before the stored VM is loaded under a write lock.
     * The write privilege is then checked, and the mapper merges source into the stored VM; the
     * merged result is saved and returned.
     */
    public VirtualMachine update(String guid, VirtualMachine source) {
        setHvAndHvmType(source, false);

        VirtualMachine currentVirtualMachine = dao.getByGuidAndLockForWrite(guid);
        RbacPrivilegeCacheInstance rbacCacheInstance = getRbacCacheInstance();
        if (!rbacCacheInstance.contains(currentVirtualMachine, Privilege.VE_INSTANCE_WRITE)) {
            throw new ForbiddenException();
        }

        source = mapper.update(source, currentVirtualMachine);
        dao.save(source);

        return source;
    }

    /**
     * No privilege check and no save here; the mapper result is returned for the sync caller to
     * persist.
     */
    public VirtualMachine synchronize(String guid, VirtualMachine source) {
        setHvAndHvmType(source, false);

        VirtualMachine currentVirtualMachine = dao.getByGuidAndLockForWrite(guid);
        // With consistency fixes enabled, a source that is the very same instance as the stored VM
        // (reference equality) is returned unchanged instead of being mapped onto itself.
        if (inventorySyncCollectionConsistencyFixes.isEnabled() && source == currentVirtualMachine)
            return currentVirtualMachine;
        return mapper.synchronize(source, currentVirtualMachine);
    }

    /**
     * Merges without loading or locking; the privilege check is skipped when no RBAC cache is
     * available. The caller persists the result.
     */
    public VirtualMachine update(VirtualMachine source, VirtualMachine target) {
        setHvAndHvmType(source, false);
        RbacPrivilegeCacheInstance rbacCacheInstance = getRbacCacheInstance();
        if (rbacCacheInstance != null && !rbacCacheInstance.contains(target, Privilege.VE_INSTANCE_WRITE)) {
            throw new ForbiddenException();
        }

        return mapper.update(source, target);
    }

    /**
     * Same merge as update(source, target) but with no privilege check at all.
     */
    public VirtualMachine updateNoRbac(VirtualMachine source, VirtualMachine target) {
        setHvAndHvmType(source, false);

        return mapper.update(source, target);
    }

    /**
     * Update fields that are updatable from the user level
     *
     * @param guid   Guid of VM
     * @param source Object with changed fields
     * @return VirtualMachine object with updated fields
     */
    public VirtualMachine updateSettings(String guid, VirtualMachine source) {
        VirtualMachine destination = dao.getByGuidAndLockForWrite(guid);
        RbacPrivilegeCacheInstance rbacCacheInstance = getRbacCacheInstance();
        if (!rbacCacheInstance.contains(destination, Privilege.VE_INSTANCE_WRITE)) {
            throw new ForbiddenException();
        }
        // The policy check uses the stored VM's provider types, not anything on the incoming
        // object.
        checkIfAssignableToPolicy(destination, source.getSnapshotMgmtPolicy());
        VmExportImportMode mode = source.getVmExportImportMode();
        HypervisorType type = destination.getHvType();
        HypervisorManagerType hvmType = destination.getHvmType();
        // A missing mode, or one the stored VM's provider cannot use, falls back to INHERIT. For
        // example, a mode that does not contain the VM's manager type is replaced.
        if (mode == null || !checkIfModeIsValid(mode, type, hvmType)) {
            source.setVmExportImportMode(VmExportImportMode.INHERIT);
        }
        source = mapper.updateSettings(source, destination);
        dao.save(source);
        // The audit entry is built from the merged and saved VM.
        auditLogAdapter.log("Virtual machine settings have been updated", AuditLogEntryRequestDtoMapper.createAuditLogEntryRequestDto(source));
        return source;
    }

    /**
     * The target hypervisor is loaded before the privilege check. Only the hypervisor reference is
     * changed; the stored hvType and hvmType are left as they were.
     */
    public VirtualMachine updateLocation(String guid, String hypervisorGuid) {
        VirtualMachine destination = dao.getByGuidAndLockForWrite(guid);
        Hypervisor destinationHypervisor = hvDAO.getByGuid(hypervisorGuid);
        RbacPrivilegeCacheInstance rbacCacheInstance = getRbacCacheInstance();
        if (!rbacCacheInstance.contains(destination, Privilege.VE_INSTANCE_WRITE)) {
            throw new ForbiddenException();
        }
        destination.setHypervisor(destinationHypervisor);
        dao.save(destination);
        return destination;
    }

    /**
     * A null policy is always accepted, so clearing a snapshot policy never fails here. Otherwise
     * the VM's provider must support snapshot management, or POLICY_NOT_ASSIGNABLE is thrown.
     */
    private void checkIfAssignableToPolicy(VirtualMachine destination, VmSnapshotMgmtPolicy policy) {
        if (policy != null && !isSnapshotMgmtAvailable(destination)) {
            throw new ApiException(ResultCode.POLICY_NOT_ASSIGNABLE, String.format("Vm %s cannot be assigned to snapshot policy %s", destination, policy));
        }
    }

    private boolean checkIfModeIsValid(VmExportImportMode mode, HypervisorType type, HypervisorManagerType hvmType) {
        // && binds tighter than ||: the manager type decides whenever it is set, and the
        // hypervisor type is used only with no manager. With both null the result is false.
        return hvmType != null && mode.contains(hvmType) || hvmType == null && type != null && mode.contains(type);
    }

    /**
     * The manager type wins when set. Callers need hvType set whenever hvmType is null, since it
     * is dereferenced directly.
     */
    public boolean isSnapshotMgmtAvailable(VirtualMachine vm) {
        HypervisorManagerType hvmType = vm.getHvmType();
        HypervisorType hvType = vm.getHvType();

        if (hvmType == null) {
            return hvType.isSnapshotMgmtAvailable();
        } else {
            return hvmType.isSnapshotMgmtAvailable();
        }
    }

    public List<VirtualMachineAndIssues> getAllNotAbleToIncremental(VirtualMachineList dto) {
        // Plain check with no backup context, so the synthetic base can only come from the
        // non-preview branch.
        return getAllNotAbleToIncremental(dto, null, null, false);
    }

    /**
     * The synthetic-base feature flag gates every backup lookup. The backup is loaded only when
     * its guid is given, and the parent only when the backup was found and a parent guid is given.
     * For each VM, preview without a backup guid uses its last successful incremental backup if
     * available for preview. Otherwise the parent is used if the synthetic base accepts this VM,
     * backup and parent; failing both, there is no base. Only VMs with at least one reason are
     * returned: five guids with three clean VMs yield two entries.
     */
    public List<VirtualMachineAndIssues> getAllNotAbleToIncremental(VirtualMachineList dto, String backupGuid, String parentBackupGuid, boolean preview) {
        List<VirtualMachine> vms = new ArrayList<>(dao.getListByGuids(dto.getEntities()));
        boolean enabledSyntheticBase = syntheticIncrementalBase.isEnabled();
        Backup backup = (enabledSyntheticBase && backupGuid != null) ? backupQueryUseCase.getByGuid(backupGuid, LockModeType.NONE, true) : null;
        Backup syntheticParent = (enabledSyntheticBase && backup != null && parentBackupGuid != null) ? backupQueryUseCase.getByGuid(parentBackupGuid, LockModeType.NONE, true) : null;

        return vms.stream().map(vm -> {
            Backup selectedBackup;
            if (enabledSyntheticBase && preview && backupGuid == null && syntheticIncrementalBase.isAvailableForPreview(vm)) {
                selectedBackup = vm.getLastSuccessfulIncBackup();
            } else if (enabledSyntheticBase && syntheticIncrementalBase.isAvailable(vm, backup, syntheticParent)) {
                selectedBackup = syntheticParent;
            } else {
                selectedBackup = null;
            }
            return findProblemsWithSelectedVirtualMachine(vm, selectedBackup);
        })
                .filter(vmIssue -> CollectionUtils.isNotEmpty(vmIssue.getReasons()))
                .collect(Collectors.toList());
    }

    /**
     * Collects every reason incremental backup is blocked. A synthetic base counts as a full
     * backup. For example, a VM with a full scheduler but no incremental scheduler and no full
     * backup gets MISSING_INCREMENTAL_SCHEDULER and MISSING_FULL_BACKUP_AND_SCHEDULER, with
     * schedulerNeeded true.
     */
    private VirtualMachineAndIssues findProblemsWithSelectedVirtualMachine(VirtualMachine vm, Backup syntheticBackupBase) {
        VirtualMachineAndIssues virtualMachineAndIssues = new VirtualMachineAndIssues();
        virtualMachineAndIssues.setVirtualMachine(vm);
        boolean isIncSchedulerAssigned = vm.hasIncrementalPolicyAssigned();
        boolean isFullSchedulerAssigned = vm.hasFullPolicyAssigned();
        boolean hasFullBackup = vm.getLastSuccessfulFullBackup() != null || syntheticBackupBase != null;
        List<IncrementalNotPossibleReason> reasons = new ArrayList<>();

        // An export mode that cannot do incrementals replaces all other reasons with this single
        // one and stops.
        if (!vmExportImportModeAllowsIncrementalBackup(vm)) {
            virtualMachineAndIssues.setReasons(List.of(IncrementalNotPossibleReason.EXPORT_STRATEGY_DOES_NOT_SUPPORT_INCREMENTAL_EXPORT));
            return virtualMachineAndIssues;
        }

        if (!isIncSchedulerAssigned) {
            reasons.add(IncrementalNotPossibleReason.MISSING_INCREMENTAL_SCHEDULER);
            virtualMachineAndIssues.setSchedulerNeeded(true);
        }

        if (!isFullSchedulerAssigned) {
            reasons.add(IncrementalNotPossibleReason.MISSING_FULL_SCHEDULER);
            virtualMachineAndIssues.setSchedulerNeeded(true);
        }

        // A missing latest snapshot matters only once a full backup exists and the VM's provider
        // takes snapshots this way.
        if (hasFullBackup && !hasLastSnapshotWithCurrentForIncFlag(vm) && isVmSnapshotable(vm)) {
            reasons.add(IncrementalNotPossibleReason.MISSING_LATEST_SNAPSHOT);
        }

        // in CBT export mode every disk snapshot of the base backup's rule needs a CBT id
        if (isVMInCBTExportModeAndHasAnyVmDiskWithoutCbtId(vm, hasFullBackup, syntheticBackupBase)) {
            reasons.add(IncrementalNotPossibleReason.MISSING_CBT_ID);
        }

        if (vm.isIncrementalBackupOutdatedByRuleBackupDestinationChange()) {
            reasons.add(IncrementalNotPossibleReason.BACKUP_IS_OBSOLETE);
        }

        // The wording depends on whether the incremental scheduler is there too, so both gaps are
        // named in one reason when it is not.
        if (!hasFullBackup) {
            if (isIncSchedulerAssigned) {
                reasons.add(IncrementalNotPossibleReason.MISSING_FULL_BACKUP);
            } else {
                reasons.add(IncrementalNotPossibleReason.MISSING_FULL_BACKUP_AND_SCHEDULER);
            }
        }

        virtualMachineAndIssues.setReasons(reasons);
        return virtualMachineAndIssues;
    }

    /**
     * Requires a manager type and excludes VERGE, NUTANIX_V4, KUBERNETES and OPENSHIFT managers
     * and both CBT export modes. VMs with no manager type are never treated as snapshotable here.
     */
    private boolean isVmSnapshotable(VirtualMachine vm) {
        return vm.getHvmType() != null
                && !vm.getHvmType().equals(HypervisorManagerType.VERGE)
                && !vm.getHvmType().equals(HypervisorManagerType.NUTANIX_V4)
                && !vm.getHvmType().equals(HypervisorManagerType.KUBERNETES)
                && !vm.getHvmType().equals(HypervisorManagerType.OPENSHIFT)
                && !vm.isVMInCBTExportMode() && !vm.isVMInDiskAttachmentCbtExportMode();
    }

    /**
     * INHERIT as the effective mode always blocks incrementals. Otherwise the manager's type
     * decides when a manager is attached, then the hypervisor's type, and a VM with neither is
     * blocked. These types come from the linked entities, not the copied hvType/hvmType fields.
     */
    private boolean vmExportImportModeAllowsIncrementalBackup(VirtualMachine vm) {
        VmExportImportMode effectiveVmExportImportMode = vm.getEffectiveVmExportImportMode();

        if (VmExportImportMode.INHERIT.equals(effectiveVmExportImportMode)) {
            return false;
        }
        if (vm.getHvManager() != null) {
            return isIncrementalAllowed(vm.getHvManager().getType(), effectiveVmExportImportMode);
        } else if (vm.getHypervisor() != null) {
            return isIncrementalAllowed(vm.getHypervisor().getType(), effectiveVmExportImportMode);
        }

        return false;
    }

    /**
     * GCP, AWS, ZADARA, AZURE and RHV managers allow incrementals in any mode except
     * DISK_ATTACHMENT. RHEV and ORACLE never allow them, and all other manager types always do.
     */
    private boolean isIncrementalAllowed(HypervisorManagerType hypervisorManagerType, VmExportImportMode vmEffectiveExportImportMode) {
        switch (hypervisorManagerType) {
            case GCP:
            case AWS:
            case ZADARA:
            case AZURE:
            case RHV:
                return !VmExportImportMode.DISK_ATTACHMENT.equals(vmEffectiveExportImportMode);
            case RHEV:
            case ORACLE:
                return false;
            default:
                return true;

        }
    }

    /**
     * PROXMOX allows incrementals except in EXPORT_STORAGE_REPO mode, OVM never does, and every
     * other hypervisor type falls past the switch to true.
     */
    private boolean isIncrementalAllowed(HypervisorType hypervisorType, VmExportImportMode vmEffectiveExportImportMode) {
        switch (hypervisorType) {
            case PROXMOX:
                return !VmExportImportMode.EXPORT_STORAGE_REPO.equals(vmEffectiveExportImportMode);
            case OVM:
                return false;
        }
        return true;
    }

    private boolean isVMInCBTExportModeAndHasAnyVmDiskWithoutCbtId(VirtualMachine virtualMachine, boolean hasFullBackup, Backup syntheticBackupBase) {
        // The disk lookup runs only for CBT export mode with a full backup, which guarantees
        // hasAnyDiskWithoutCbtId finds a backup to take the rule from.
        return virtualMachine.isVMInCBTExportMode() && hasFullBackup && hasAnyDiskWithoutCbtId(virtualMachine, syntheticBackupBase);
    }

    private boolean hasLastSnapshotWithCurrentForIncFlag(VirtualMachine vm) {
        ProtectedEntitySnapshotQueryParameters queryParameters = new ProtectedEntitySnapshotQueryParameters();
        queryParameters.setProtectedEntities(List.of(vm.getGuid()));
        // True when any snapshot listed for this VM is the one the VM records as its last.
        return legacyProtectedEntitySnapshotService.list(queryParameters).stream().anyMatch(vm::containsSnapshotAsLastOne);
    }

    private boolean hasAnyDiskWithoutCbtId(VirtualMachine vm, Backup syntheticBackupBase) {
        VmDiskQueryParameters parameters = new VmDiskQueryParameters();
        parameters.setVirtualMachine(vm.getGuid());
        List<VmDisk> vmDisks = vmDiskService.list(parameters);

        // The rule comes from the synthetic base, else the last successful incremental, else the
        // last successful full backup. Callers only get here when a full backup or synthetic base
        // exists, so the chain never ends in null.
        BackupRule latestBackupRule = (syntheticBackupBase != null ? syntheticBackupBase : vm.getLastSuccessfulIncBackup() != null ? vm.getLastSuccessfulIncBackup() : vm.getLastSuccessfulFullBackup())
                .getBackupRule();

        // Only disk snapshots made under that rule are checked; a VM with no disks or no matching
        // snapshots reports false.
        return vmDisks.stream()
                .map(VmDisk::getSnapshots).flatMap(snapshots -> snapshots.stream())
                .filter(snapshot -> snapshot.getBackupRule().getGuid().equals(latestBackupRule.getGuid()))
                .anyMatch(snapshot -> snapshot.getCbtId() == null);

    }

    /**
     * A null policy in the request unassigns. A named policy is loaded with a pessimistic write
     * lock so it stays stable during the batch. Duplicate guids collapse in the set. Every loaded
     * VM is saved and returned, but only those whose policy guid actually changed are audited. For
     * example, three VMs with one already on the policy produce "2 Virtual Machines have been
     * assigned to backup policy".
     */
    public List<VirtualMachine> assignToBackupPolicy(ProtectedEntityBackupPolicyAssignmentRequest request) {
        VmBackupPolicy policy = request.getBackupPolicy() == null ? null : backupPolicyService.get(request.getBackupPolicy(), LockModeType.PESSIMISTIC_WRITE, false);
        Set<String> vmGuids = request.getProtectedEntities().stream().map(NameAndGuid::getGuid).collect(Collectors.toSet());
        List<VirtualMachine> virtualMachines = dao.getListByGuids(vmGuids);
        List<VirtualMachine> virtualMachinesBackupPolicyWasChangedFor = new ArrayList<>();
        String newBackupPolicyGuid = policy == null ? null : policy.getGuid();

        virtualMachines.forEach(vm -> {
            String currentBackupPolicyGuid = vm.getVmBackupPolicy() == null ? null : vm.getVmBackupPolicy().getGuid();
            vm.setVmBackupPolicy(policy);
            dao.save(vm);
            // Objects.equals treats null-to-null as unchanged, so unassigning a VM that had no
            // policy is not audited.
            if (!Objects.equals(currentBackupPolicyGuid, newBackupPolicyGuid)) {
                virtualMachinesBackupPolicyWasChangedFor.add(vm);
            }
        });

        auditBackupPolicyAssignment(virtualMachinesBackupPolicyWasChangedFor, policy);

        return virtualMachines;
    }

    /**
     * Runs one DAO query per status value and maps each returned key to that status. If a key came
     * back for several statuses, the status later in enum order would overwrite the earlier one.
     */
    public Map<String, BackupUpToDateStatus> getProtectionMap(List<VirtualMachine> vmList, RbacPrivilegeCacheInstance privilegeCacheInstance) {
        Map<String, BackupUpToDateStatus> result = new HashMap<>();
        for (BackupUpToDateStatus status : BackupUpToDateStatus.values()) {
            dao.getByProtection(vmList, null, status, privilegeCacheInstance).forEach(entity -> result.put(entity, status));
        }
        return result;
    }

    @Override
    public List<ProtectedEntityPolicyAssignmentStatusRecord> listPolicyAssignmentStatuses(
            ProtectedEntityPolicyAssignmentStatusQueryParameters queryParameters) {
        return dao.listPolicyAssignmentStatuses(queryParameters);
    }

    /**
     * Without the project header every VM is readable. With it, a VM without a project is hidden,
     * and otherwise the project uuid must match the header exactly.
     */
    private boolean canReadVirtualMachineByProject(VirtualMachine vm) {
        String projectUuid = this.getHeaderValue(ProjectHeader.THIRD_PARTY_PROJECT);
        if (projectUuid == null) return true;
        if (vm.getProject() == null) return false;
        return Objects.equals(vm.getProject().getUuid(), projectUuid);
    }

    /**
     * Returns null when no headers are injected or reading them throws, so callers then behave as
     * if no project scoping was requested.
     */
    public String getHeaderValue(ProjectHeader projectHeader) {
        if (httpHeaders == null) return null;
        try {
            return httpHeaders.getHeaderString(projectHeader.getValue());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the flag in place on the list the DAO returned.
     */
    private void assignQuiesceSnapshotSupport(List<VirtualMachine> vms) {
        vms.forEach(vm -> vm.setSupportsQuiesceSnapshot(supportsQuiesceSnapshot(vm)));
    }

    /**
     * Static so it can be used without an instance. For example, hvType null and hvmType VCENTER
     * gives true through the manager list.
     */
    public static boolean supportsQuiesceSnapshot(VirtualMachine vm) {
        boolean typeSupported = vm.getHvType() != null && QUIESCE_SNAPSHOT_HV_TYPE_SUPPORT.contains(vm.getHvType());
        boolean hvmTypeSupported = vm.getHvmType() != null && QUIESCE_SNAPSHOT_HVM_TYPE_SUPPORT.contains(vm.getHvmType());

        return typeSupported || hvmTypeSupported;
    }

    public List<VirtualMachine> getListByProviders(String hvmGuid, String hvGuid) {
        return dao.getListByProviders(hvmGuid, hvGuid);
    }

    /**
     * Plain DAO delete with no privilege check, backup cleanup or audit entry, unlike
     * deleteAllNonPresentAndWithoutBackup.
     */
    public void deleteVirtualMachines(List<VirtualMachine> toDelete) {
        dao.delete(toDelete);
    }

    VirtualMachineWithLastBackups lastBackups(Collection<String> guids) {
        return dao.lastBackups(guids);
    }

    @Override
    public boolean doesVmWithTheSameNameExist(String name, HypervisorManager hvManager, Hypervisor hv) {
        String hvManagerGuid = null;
        String hvGuid = null;
        if (hvManager != null) {
            hvManagerGuid = hvManager.getGuid();
        }
        if (hv != null) {
            hvGuid = hv.getGuid();
        }
        return dao.doesVmWithTheSameNameExist(name, hvManagerGuid, hvGuid);
    }

    public NameAndGuid findAnyDiskFor(String guid, VmAnyDiskQueryParameters queryParameters) {
        return dao.findAnyDiskFor(guid, queryParameters);
    }

    /**
     * A non-null policy selects the assigned texts, and null selects the unassigned ones with null
     * policy details. The count is the number of changed VMs and may be 0, since this is called
     * even when nothing changed.
     */
    private void auditBackupPolicyAssignment(List<VirtualMachine> assignedVirtualMachines, VmBackupPolicy policy) {
        boolean assigned = policy != null;
        String title = assigned ? BACKUP_POLICY_ASSIGNED : BACKUP_POLICY_UNASSIGNED;
        String description = assigned ? BACKUP_POLICY_ASSIGNED_MULTIPLE.formatted(assignedVirtualMachines.size())
                : BACKUP_POLICY_UNASSIGNED_MULTIPLE.formatted(assignedVirtualMachines.size());
        NameAndGuid nameAndGuid = policy == null ? null : policy.getNameAndGuid();
        BackupPolicyAssignmentAuditDetails sharedDetails = new BackupPolicyAssignmentAuditDetails(nameAndGuid);
        auditLogAdapter.logEntitiesWithSharedDetails(title, description, assignedVirtualMachines, sharedDetails);
    }

    /**
     * Policy identity attached once to the whole audit batch instead of per VM.
     */
    private record BackupPolicyAssignmentAuditDetails(NameAndGuid policy) {
    }
}
