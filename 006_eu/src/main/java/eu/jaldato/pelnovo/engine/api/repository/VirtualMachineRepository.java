/*
 * Defines how the engine reads and changes virtual machine records, and supplies the default
 * implementation. Callers get an implementation from internalServer(), which builds a new
 * Production on every call. Production keeps no state and forwards each method unchanged to the
 * matching static method of VirtualMachineController. It returns that method's result and lets its
 * exceptions pass through. Because nothing is checked along the way, the order of the many
 * positional filter arguments must match the controller's signatures exactly.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.VirtualMachineAndIssues;

import io.swagger.client.model.VirtualMachineIdentifierListRecord;
import io.swagger.client.model.VirtualMachineUuidAndOriginalName;

import java.util.List;
import java.util.Optional;

public interface VirtualMachineRepository {

	VirtualMachine get(String guid);

    /**
     * Twelve positional filter arguments, several of them adjacent Strings, so swapping two of
     * them at a call site still compiles; Production passes them on in the same order.
     */
    List<VirtualMachine> list(String nameLike,String hvGuid,String hvmGuid, String hvClusterGuid,String dataCenterGuid, List<String> vmPolicyGuids,String snapshotPolicyGuid, String filter,List<String> hypervisorManagerTypes, List<String> hypervisorTypes,String uuid, String nodeConfigGuid);

	List<VirtualMachine> list();

	/**
	 * Two cleanup-listing overloads: one keyed only by a guid, the other adding two boxed Integer
	 * values that may be null and are forwarded unchanged.
	 */
	List<VirtualMachine> listForBackupCleanup(String destinationGuid);
    List<VirtualMachine> listForBackupCleanup(String nodeConfigGuid, Integer min, Integer max);
	List<VirtualMachine> listByHypervisorManager(String hvmGuid);
	
	List<VirtualMachine> listDetailed();
	/**
	 * Fifteen filter arguments ending in a primitive boolean; unlike the Integer and String
	 * arguments it can never be null, so callers must always choose true or false.
	 */
	List<VirtualMachine> listDetailed(String hvGuid, String hvmGuid, String hvClusterGuid, String dataCenterGuid, List<String> vmPolicyGuids, String snapshotPolicyGuid, String filter, List<String> hypervisorManagerType, List<String> hypervisorType, List<String> openStackProject, String uuid, List<String> backupUpToDateStatuses, String nodeGuid, String authenticationDomain, boolean isPresent);

	List<VirtualMachineIdentifierListRecord> listVirtualMachineIdentifiers(String hypervisorGuid, String hypervisorManagerGuid, String authenticationDomainName);

	/**
	 * This listDetailed overload is picked by its List-plus-String signature; it sends a list of
	 * uuids and one hypervisor manager guid to the controller.
	 */
	List<VirtualMachine> listDetailed(List<String> uuids, String hvmGuid);

	VirtualMachine create(VirtualMachine virtualMachine);
	VirtualMachine update(VirtualMachine virtualMachine);
	VirtualMachine updateSettings(VirtualMachine virtualMachine);
	VirtualMachine updateLocation(String virtualMachineGuid, String newHypervisorGuid);

    VirtualMachineAndIssues checkIfVmIsAbleToIncremental(VirtualMachine vm);
	/**
	 * The default ignores nodeGuid and destinationGuid and falls back to the one-argument check,
	 * so an implementation that does not override it judges the machine without node or
	 * destination context.
	 */
	default VirtualMachineAndIssues checkIfVmIsAbleToIncremental(VirtualMachine vm, String nodeGuid, String destinationGuid) {
		return checkIfVmIsAbleToIncremental(vm);
	}
    List<VirtualMachineAndIssues> getAllNotAbleToIncremental(List<VirtualMachine> vms);
    VirtualMachine getByUuidAndHvmType(String uuid, List<String> hypervisorManagerTypes);
    VirtualMachine getByUuidAndHvmGuid(String uuid, String hvmGuid);
    
    /**
     * Told apart from the twelve-argument list only by its parameter list of two Strings and a
     * boolean; the three values are forwarded in this order.
     */
    List<VirtualMachine> list(String hostname, String backupNodeGuid, boolean isHostname);
	
	VirtualMachineUuidAndOriginalName getUuidAndOriginalName(String guid);

	/**
	 * Returns an Optional, so a disk that is not found is reported through Optional rather than as
	 * null.
	 */
	Optional<NameAndGuid> getAnyDiskForVm(String guid, String diskUuid);
    
	/**
	 * Builds a new instance every time; since Production has no fields, any two instances behave
	 * the same.
	 */
	static VirtualMachineRepository internalServer() {
		return new Production();
	}
	
	/**
	 * Pure pass-through with no validation, caching or exception translation, so behaviour on null
	 * or unknown guids is exactly that of VirtualMachineController.
	 */
	class Production implements VirtualMachineRepository {
		
		@Override
		public VirtualMachine get(String guid) {
			return VirtualMachineController.get(guid);
		}

		@Override
		public List<VirtualMachine> list(String nameLike,String hvGuid,String hvmGuid, String hvClusterGuid,String dataCenterGuid, List<String> vmPolicyGuids,String snapshotPolicyGuid, String filter,List<String> hypervisorManagerTypes, List<String> hypervisorTypes,String uuid, String nodeConfigGuid) {
			return VirtualMachineController.list(nameLike, hvGuid,hvmGuid, hvClusterGuid, dataCenterGuid, vmPolicyGuids, snapshotPolicyGuid, filter, hypervisorManagerTypes, hypervisorTypes, uuid, nodeConfigGuid);
		}

		@Override
		public List<VirtualMachine> list() {
			return VirtualMachineController.list();
		}

		@Override
		public List<VirtualMachine> listDetailed() {
			return VirtualMachineController.listDetailed();
		}

		@Override
		public List<VirtualMachine> listDetailed(String hvGuid, String hvmGuid, String hvClusterGuid, String dataCenterGuid, List<String> vmPolicyGuids, String snapshotPolicyGuid, String filter, List<String> hypervisorManagerType, List<String> hypervisorType, List<String> openStackProject, String uuid, List<String> backupUpToDateStatuses, String nodeGuid, String authenticationDomain, boolean isPresent) {
			return VirtualMachineController.listDetailed(hvGuid, hvmGuid, hvClusterGuid, dataCenterGuid, vmPolicyGuids, snapshotPolicyGuid, filter, hypervisorManagerType, hypervisorType, openStackProject, uuid, backupUpToDateStatuses, nodeGuid, authenticationDomain, isPresent);
		}

		@Override
		public List<VirtualMachineIdentifierListRecord> listVirtualMachineIdentifiers(String hypervisorGuid, String hypervisorManagerGuid, String authenticationDomainName) {
			return VirtualMachineController.listVirtualMachineIdentifiers(hypervisorGuid, hypervisorManagerGuid, authenticationDomainName);
		}

		@Override
		public List<VirtualMachine> listDetailed(List<String> uuids, String hvmGuid) {
			return VirtualMachineController.listDetailed(uuids, hvmGuid);
		}

		@Override
		public VirtualMachine create(VirtualMachine virtualMachine) {
			return VirtualMachineController.create(virtualMachine);
		}

		@Override
		public VirtualMachine update(VirtualMachine virtualMachine) {
			return VirtualMachineController.update(virtualMachine);
		}

		@Override
		public VirtualMachine updateSettings(VirtualMachine virtualMachine) {
			return VirtualMachineController.updateSettings(virtualMachine);
		}

		@Override
		public VirtualMachine updateLocation(String virtualMachineGuid, String newHypervisorGuid) {
			return VirtualMachineController.updateLocation(virtualMachineGuid, newHypervisorGuid);
		}

		@Override
		public VirtualMachineAndIssues checkIfVmIsAbleToIncremental(VirtualMachine vm) {
			return VirtualMachineController.checkIfVmIsAbleToIncremental(vm);
		}

		/**
		 * Overrides the interface default so that nodeGuid and destinationGuid reach the
		 * controller instead of being dropped.
		 */
		@Override
		public VirtualMachineAndIssues checkIfVmIsAbleToIncremental(VirtualMachine vm, String nodeGuid, String destinationGuid) {
			return VirtualMachineController.checkIfVmIsAbleToIncremental(vm, nodeGuid, destinationGuid);
		}

		@Override
		public List<VirtualMachineAndIssues> getAllNotAbleToIncremental(List<VirtualMachine> vms) {
			return VirtualMachineController.getAllNotAbleToIncremental(vms);
		}

		@Override
		public VirtualMachine getByUuidAndHvmType(String uuid, List<String> hypervisorManagerTypes) {
			return VirtualMachineController.getByUuidAndHvmType(uuid, hypervisorManagerTypes);
		}

		@Override
		public VirtualMachine getByUuidAndHvmGuid(String uuid, String hvmGuid) {
			return VirtualMachineController.getByUuidAndHvmGuid(uuid, hvmGuid);
		}

		@Override
		public List<VirtualMachine> listForBackupCleanup(String destinationGuid) {
			return VirtualMachineController.listForBackupCleanup(destinationGuid);
		}

        /**
         * Forwards the three cleanup arguments by position; the parameter names here differ from
         * the interface's, but only position matters to the call.
         */
        @Override
        public List<VirtualMachine> listForBackupCleanup(String lowerGuid, Integer presencePage, Integer presencePageSize) {
            return VirtualMachineController.listForBackupCleanup(lowerGuid, presencePage, presencePageSize);
        }

        @Override
		public List<VirtualMachine> list(String hvmInternalId, String authenticationDomainGuid, boolean isPresent) {
			return VirtualMachineController.list(hvmInternalId, authenticationDomainGuid, isPresent);
		}

		@Override
		public VirtualMachineUuidAndOriginalName getUuidAndOriginalName(String guid) {
			return VirtualMachineController.getUuidAndOriginalName(guid);
		}

		@Override
		public Optional<NameAndGuid> getAnyDiskForVm(String guid, String diskUuid) {
			return VirtualMachineController.getAnyDiskForVm(guid, diskUuid);
		}

		@Override
		public List<VirtualMachine> listByHypervisorManager(String hvmGuid) {
			return VirtualMachineController.listByHypervisorManager(hvmGuid);
		}
	}

}
