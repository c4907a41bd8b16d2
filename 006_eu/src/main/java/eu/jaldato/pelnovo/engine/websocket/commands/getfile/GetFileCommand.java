/*
 * Asks for the details of one file, identified by its guid.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getfile;

import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

/**
 * Retrieve details of a file.
 */
public class GetFileCommand extends EntityContextCommand
{
   private String guid;

   public String getGuid()
   {
      return guid;
   }
}
