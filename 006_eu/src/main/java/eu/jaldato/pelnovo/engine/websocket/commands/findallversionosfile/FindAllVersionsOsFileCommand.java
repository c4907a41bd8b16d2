package eu.jaldato.pelnovo.engine.websocket.commands.findallversionosfile;

import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

/**
 * Retrieve a list of all POVersions associated with the POGuid.
 */
public class FindAllVersionsOsFileCommand extends EntityContextCommand
{
   private String poGuid;

   public String getPoGuid()
   {
      return poGuid;
   }
}
