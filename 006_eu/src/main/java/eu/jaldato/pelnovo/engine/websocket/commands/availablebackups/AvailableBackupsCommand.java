/*
 * Request for available backups; all its data and behaviour come from EntityContextCommand.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.availablebackups;

import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

public class AvailableBackupsCommand extends EntityContextCommand {
}
