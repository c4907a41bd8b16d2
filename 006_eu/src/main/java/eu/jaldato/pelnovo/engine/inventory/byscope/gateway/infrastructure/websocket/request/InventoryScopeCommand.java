/*
 * Request payload naming which part of an inventory to synchronise, the hypervisor manager and
 * authentication domain to use, and the task ids to report on. Lombok supplies the getters, both
 * constructors and a builder that can copy an existing instance.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.request;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;

import io.swagger.client.model.DetailedInventoryAuthenticationDomain;
import io.swagger.client.model.InventoryHypervisor;
import io.swagger.client.model.InventoryHypervisorManager;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class InventoryScopeCommand {

  private ScopeEnum scope;
  private List<String> externalIds; // list of ids, based on scope enum eg. HYPERVISORMANAGER -> hypevisorManagerId
  private InventoryHypervisorManager hypervisorManager;
  private DetailedInventoryAuthenticationDomain authenticationDomain;
  /**
   * Task ids; the websocket command sends FAILED to each of these when its execution throws.
   */
  private List<String> tasks;
  private InventoryHypervisor hypervisor;

  /**
   * Returns INVENTORY_SYNC when the scope is a full scope and SCOPED_INVENTORY_SYNC otherwise. The
   * scope must be set, or this throws NullPointerException.
   */
  public TaskType getTaskType() {
    if(scope.isFullScope())
      return TaskType.INVENTORY_SYNC;
    return TaskType.SCOPED_INVENTORY_SYNC;
  }
}
