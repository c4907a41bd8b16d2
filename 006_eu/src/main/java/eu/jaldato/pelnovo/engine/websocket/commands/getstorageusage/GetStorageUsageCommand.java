/*
 * Entity-context command with no fields or logic of its own.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getstorageusage;

import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

public class GetStorageUsageCommand extends EntityContextCommand {
}
