/*
 * Answer to the single-file request: one object's details as a string-keyed map.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getfile;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.util.Map;

public class GetFileCommandResponse extends WebsocketCommand
{
   private Map<String, Object> cloudProtectedObjectDetailsForUI;

   public Map<String, Object> getCloudProtectedObjectDetailsForUI()
   {
      return cloudProtectedObjectDetailsForUI;
   }
}
