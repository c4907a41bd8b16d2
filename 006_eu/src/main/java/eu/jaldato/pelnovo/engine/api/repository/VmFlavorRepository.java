/*
 * Gives VM flavor lookups an interface whose Production implementation forwards each method
 * unchanged to VmFlavorController.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;

import java.util.List;

public interface VmFlavorRepository {

	VmFlavor get(String guid);

	List<VmFlavor> list();
	
	List<VmFlavor> listByHypervisorManager(String hvm);
	
	List<VmFlavor> list(String hvm, String uuid, String projectUuid, String hvCluster);
	
	static VmFlavorRepository internalServer() {
		return new Production();
	}
	
	/**
	 * Unlike the other Production classes in these files, this one is public and non-final and
	 * keeps the default public constructor. It can therefore be created or subclassed directly,
	 * not only through internalServer().
	 */
	public static class Production implements VmFlavorRepository {

		@Override
		public VmFlavor get(String guid) {
			return VmFlavorController.get(guid);
		}

		@Override
		public List<VmFlavor> list() {
			return VmFlavorController.list();
		}
		
		@Override
		public List<VmFlavor> listByHypervisorManager(String hvm) {
			return VmFlavorController.listByHypervisorManager(hvm);
		}
		
		@Override
		public List<VmFlavor> list(String hvm, String uuid, String projectUuid, String hvCluster) {
			return VmFlavorController.list(hvm, uuid, projectUuid, hvCluster);
		}
		
	}
	
}
