/*
 * Answer to the container-folder request: a list of string-keyed maps, one for each object.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getcontainerfolderforfeatures;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.util.List;
import java.util.Map;

public class GetContainerFolderForFeaturesCommandResponse extends WebsocketCommand
{
   private List<Map<String, Object>> cloudProtectedObjectDetailsList;

   public List<Map<String, Object>> getCloudProtectedObjectDetailsList()
   {
      return cloudProtectedObjectDetailsList;
   }
}
