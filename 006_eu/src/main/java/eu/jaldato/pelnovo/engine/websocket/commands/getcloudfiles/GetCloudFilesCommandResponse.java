/*
 * Answer to the cloud-file listing: one page of entries plus a total count for paging.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getcloudfiles;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.util.List;
import java.util.Map;

public class GetCloudFilesCommandResponse extends WebsocketCommand
{
   /**
    * Each entry is a string-keyed map rather than a typed object, so callers read fields by key.
    */
   private List<Map<String, Object>> cloudProtectedObjectDetailsForUIList;
   private int totalCount;

   public List<Map<String, Object>> getCloudProtectedObjectDetailsForUIList()
   {
      return cloudProtectedObjectDetailsForUIList;
   }

   public int getTotalCount()
   {
      return totalCount;
   }
}
