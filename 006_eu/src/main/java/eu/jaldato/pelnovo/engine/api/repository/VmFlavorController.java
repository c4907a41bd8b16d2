/*
 * Reads VM flavors through the generated client and maps the results to domain objects, wrapping
 * any ApiException in APIErrorException. list() and listByHypervisorManager fill the four-filter
 * list with nulls, so every listing goes through a single client call.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.mapper.VmFlavorMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmFlavorControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class VmFlavorController {

	private static final VmFlavorControllerApi API = new VmFlavorControllerApi();
	private static final VmFlavorMapper MAP = Mappers.getMapper(VmFlavorMapper.class);

	private VmFlavorController() {
	}

	public static VmFlavor get(String guid) {
		try {
			return MAP.toDomain(API.getVmFlavor(guid));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}

	public static List<VmFlavor> list() {
		return list(null, null, null, null);
	}

	public static List<VmFlavor> listByHypervisorManager(String hvm) {
		// For example, listByHypervisorManager("x") becomes list("x", null, null, null).
		return list(hvm, null, null, null);

	}

	public static List<VmFlavor> list(String hvm, String uuid, String projectUuid, String hvCluster) {
		try {
			// The first six client arguments are always null. The four filters fill the last four
			// positions in the order hvm, uuid, projectUuid, hvCluster.
			return MAP.toDomains(
					API.listVmFlavors(null, null, null, null, null, null, hvm, uuid, projectUuid, hvCluster));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}

}
