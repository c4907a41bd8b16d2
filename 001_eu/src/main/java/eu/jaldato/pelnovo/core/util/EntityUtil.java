/*
 * Resolves a display name for an entity from its GUID and a type string. It dispatches to the
 * matching controller's static get and reads the name through ICLIPrintableEntity. Sixteen type
 * strings are recognised, and they must match exactly, including case. A null type makes the
 * switch throw NullPointerException.
 */
package eu.jaldato.pelnovo.core.util;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.AppCmdExecConfigController;
import eu.jaldato.pelnovo.core.controller.ApplicationController;
import eu.jaldato.pelnovo.core.controller.CloudGroupsController;
import eu.jaldato.pelnovo.core.controller.CloudServiceProviderController;
import eu.jaldato.pelnovo.core.controller.CloudSiteController;
import eu.jaldato.pelnovo.core.controller.CloudTeamsController;
import eu.jaldato.pelnovo.core.controller.CloudUserController;
import eu.jaldato.pelnovo.core.controller.DataCenterController;
import eu.jaldato.pelnovo.core.controller.HypervisorClusterController;
import eu.jaldato.pelnovo.core.controller.HypervisorController;
import eu.jaldato.pelnovo.core.controller.HypervisorManagerController;
import eu.jaldato.pelnovo.core.controller.ProjectController;
import eu.jaldato.pelnovo.core.controller.StorageController;
import eu.jaldato.pelnovo.core.controller.StoragePoolController;
import eu.jaldato.pelnovo.core.controller.StorageProviderController;
import eu.jaldato.pelnovo.core.controller.VirtualMachineController;

public class EntityUtil {

  /**
   * Each call performs one controller lookup with no caching, so resolving many names makes as
   * many controller calls. What get does for an unknown GUID depends on each controller.
   */
  public static String getEntityNameByType(String entityGuid, String type) {

    switch (type) {
      case "HYPERVISOR" -> {
        ICLIPrintableEntity entity = HypervisorController.get(entityGuid);
        return entity.getName();
      }
      case "HYPERVISOR_MANAGER" -> {
        ICLIPrintableEntity entity = HypervisorManagerController.get(entityGuid);
        return entity.getName();
      }
      // Type names differ from controller names in places: VIRTUAL_ENVIRONMENT goes to the virtual
      // machine controller, and CLUSTER to the hypervisor cluster controller.
      case "VIRTUAL_ENVIRONMENT" -> {
        ICLIPrintableEntity entity = VirtualMachineController.get(entityGuid);
        return entity.getName();
      }
      case "APPLICATION" -> {
        ICLIPrintableEntity entity = ApplicationController.get(entityGuid);
        return entity.getName();
      }
      case "STORAGE" -> {
        ICLIPrintableEntity entity = StorageController.get(entityGuid);
        return entity.getName();
      }
      case "PROJECT" -> {
        ICLIPrintableEntity entity = ProjectController.get(entityGuid);
        return entity.getName();
      }
      case "CLUSTER" -> {
        ICLIPrintableEntity entity = HypervisorClusterController.get(entityGuid);
        return entity.getName();
      }
      case "DATA_CENTER" -> {
        ICLIPrintableEntity entity = DataCenterController.get(entityGuid);
        return entity.getName();
      }
      case "STORAGE_PROVIDER" -> {
        ICLIPrintableEntity entity = StorageProviderController.get(entityGuid);
        return entity.getName();
      }
      case "STORAGE_POOL" -> {
        ICLIPrintableEntity entity = StoragePoolController.get(entityGuid);
        return entity.getName();
      }
      case "APP_CMD_EXEC_CONFIG" -> {
        ICLIPrintableEntity entity = AppCmdExecConfigController.get(entityGuid);
        return entity.getName();
      }
      case "CLOUD_SERVICE_PROVIDER" -> {
        ICLIPrintableEntity entity = CloudServiceProviderController.get(entityGuid);
        return entity.getName();
      }
      case "CLOUD_USER" -> {
        ICLIPrintableEntity entity = CloudUserController.get(entityGuid);
        return entity.getName();
      }
      // CLOUD_GROUP and CLOUD_TEAM map to the plural-named group and team controllers.
      case "CLOUD_GROUP" -> {
        ICLIPrintableEntity entity = CloudGroupsController.get(entityGuid);
        return entity.getName();
      }
      case "CLOUD_SITE" -> {
        ICLIPrintableEntity entity = CloudSiteController.get(entityGuid);
        return entity.getName();
      }
      case "CLOUD_TEAM" -> {
        ICLIPrintableEntity entity = CloudTeamsController.get(entityGuid);
        return entity.getName();
      }
      // Unrecognised types fall back to the raw type string, not the GUID, so such an entity shows
      // its type as its name.
      default -> {
        return type;
      }
    }
  }
}
