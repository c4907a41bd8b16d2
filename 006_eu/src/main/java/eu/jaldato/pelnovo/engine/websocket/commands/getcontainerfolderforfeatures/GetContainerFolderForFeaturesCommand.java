/*
 * Asks for the container folders of a feature, chosen by a type and a tab string.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getcontainerfolderforfeatures;

import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

public class GetContainerFolderForFeaturesCommand extends EntityContextCommand
{
   private String type;
   private String tab;

   public String getType()
   {
      return type;
   }

   public String getTab()
   {
      return tab;
   }
}
