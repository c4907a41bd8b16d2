/*
 * Answer to the OS-file listing: one page of details as untyped objects, plus totalCount.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.findosfiles;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.util.List;

public class FindOsFilesForParentCommandResponse extends WebsocketCommand
{
   private List<Object> osProtectedObjectDetailsDtos;
   /**
    * A primitive int, so it reads 0 rather than null when it is never set.
    */
   private int totalCount;

   public List<Object> getOsProtectedObjectDetailsDtos()
   {
      return osProtectedObjectDetailsDtos;
   }

   public int getTotalCount()
   {
      return totalCount;
   }
}
