/*
 * Handles an inventory-by-scope websocket request. It copies the hypervisor manager and
 * authentication domain from the carried InventoryScopeCommand into context objects. It bundles
 * them with the scope, external ids, task ids and feature toggle client, then hands them to
 * InventoryByScopeManager with a websocket sender and a five-minute timeout. Any exception on that
 * path marks every task id as FAILED and is rethrown wrapped in InventoryCreationException.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.request;

import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core.ErrorLogger;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core.InventoryByScopeManager;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.TimeOut;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.WebsocketServerConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.state.core.TaskFailureValidator;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import io.swagger.client.model.DetailedInventoryAuthenticationDomain;
import io.swagger.client.model.InventoryHypervisorManager;

import java.util.concurrent.TimeUnit;

import lombok.Getter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InventoryWebsocketCommand extends WebsocketCommand {

  private static final Logger log = LogManager.getLogger(InventoryWebsocketCommand.class);

  /**
   * Must be set before execute runs, because it supplies every input the method reads, including
   * the task ids used on failure.
   */
  @Getter private InventoryScopeCommand inventoryScopeCommand;



  @Override
  public void execute() {
    InventoryHypervisorManager hvm;
    DetailedInventoryAuthenticationDomain authDomain;
    // Everything that can throw sits in this try, so it all ends in the failure reporting below.
    // That includes a null manager or domain, or a type or endpoint interface string that names no
    // constant of HypervisorManagerType or EndpointInterfaceType, since valueOf throws
    // IllegalArgumentException. The authentication context takes its region and endpoint interface
    // type from the manager, not the domain.
    try {
      // get hvm data object
      hvm = inventoryScopeCommand.getHypervisorManager();
      // get authDomain data object
      authDomain = inventoryScopeCommand.getAuthenticationDomain();

      // prepare hvm context data object
      HypervisorManagerContext hvmContext =
          HypervisorManagerContext.builder()
              .region(hvm.getRegion())
              .url(hvm.getUrl())
              .internalId(hvm.getInternalId())
              .sshKeyPath(hvm.getSshKeyPath())
              .endpointInterfaceType(hvm.getEndpointInterfaceType())
              .type(HypervisorManagerType.valueOf(hvm.getType().toString()))
              .downloadImageFromGlance(hvm.isDownloadImageFromGlance())
              .build();
      // prepare authDomain context data object
      AuthenticationContext authenticationDomainContext =
          AuthenticationContext.builder()
              .internalId(authDomain.getInternalId())
              .name(authDomain.getName())
              .defaultProjectName(authDomain.getDefaultProjectName())
              .user(authDomain.getUser())
              .endpointInterfaceType(EndpointInterfaceType.valueOf(hvm.getEndpointInterfaceType()))
              .domainId(authDomain.getDomainId())
              .region(hvm.getRegion())
              .build();

      // prepare inventory context data object
      InventoryContext inventoryContext =
          InventoryContext.builder()
              .authenticationDomain(authenticationDomainContext)
              .externalIds(inventoryScopeCommand.getExternalIds())
              .hvm(hvmContext)
              .scope(inventoryScopeCommand.getScope())
              .tasks(inventoryScopeCommand.getTasks())
              .toggleClient(Registry.featureToggleClient())
              .build();

      // pass it to the manager
      InventoryByScopeManager.of()
          .getInventoryByScope(
              inventoryContext, new WebsocketServerConnector(), TimeOut.of(5, TimeUnit.MINUTES));
    } catch (Exception e) {
      // The stack is logged first, so the original error is recorded before any status is sent.
      ErrorLogger.printStackTrace(e);
      // Each task id gets its own FAILED status with the exception text appended; the task type
      // follows the scope, so a full scope reports INVENTORY_SYNC.
      for (String taskId : inventoryScopeCommand.getTasks()) {
        TaskFailureValidator taskFailureValidator = new TaskFailureValidator();
        taskFailureValidator.sendStatus(taskId, TaskState.FAILED,
            "Scoped inventory synchronization failed. "+e, inventoryScopeCommand.getTaskType());
      }
      // Rethrown after reporting so the caller still sees the failure, with the original exception
      // kept as the cause.
      throw new InventoryCreationException("Creation of inventory by scope task failed", e);
    }
  }
}
