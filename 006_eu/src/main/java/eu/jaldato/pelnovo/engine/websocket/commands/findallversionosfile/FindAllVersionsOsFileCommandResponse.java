package eu.jaldato.pelnovo.engine.websocket.commands.findallversionosfile;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.util.List;

/**
 * Retrieve a list of all POVersions associated with the POGuid.
 */
public class FindAllVersionsOsFileCommandResponse extends WebsocketCommand
{
   private List<Object> poVersions;

   public List<Object> getPoVersions()
   {
      return poVersions;
   }
}
