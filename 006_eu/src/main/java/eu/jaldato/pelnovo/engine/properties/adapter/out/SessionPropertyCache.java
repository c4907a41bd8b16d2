/*
 * Keeps a decrypted in-memory list of every entry in a properties file, so lookups need no file
 * access. refreshCache replaces the whole list, decrypting each value with its own key name as the
 * passphrase. getProperty triggers a refresh only when the list is empty.
 */
package eu.jaldato.pelnovo.engine.properties.adapter.out;

import eu.jaldato.pelnovo.engine.properties.domain.Property;
import eu.jaldato.pelnovo.engine.properties.port.out.EncryptionService;
import eu.jaldato.pelnovo.engine.properties.port.out.PropertyCache;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class SessionPropertyCache implements PropertyCache {
   private final EncryptionService encryptionService;
   private final String filePath;
   private final List<Property> properties = new ArrayList<>();

   @Override public void refreshCache() {
      Properties props = new Properties();
      try ( FileInputStream fis = new FileInputStream( filePath ) ) {
          props.load( fis );
          List<Property> loaded = props.entrySet().stream()
                  .map( e -> new Property( String.valueOf( e.getKey() ), getDecryptedString( e ) ) ).toList();
          properties.clear();
          properties.addAll( loaded );
      }
      catch ( FileNotFoundException e ) {
          // A missing file empties the cache instead of failing, so lookups then return null.
          properties.clear();
      }
      catch ( IOException e ) {
          throw new RuntimeException( "Could not load properties from file: " + filePath, e );
      }
   }

   @Override public String getProperty( String key ) {
      // A missing or empty file also leaves the list empty, so lookups in that state reload the
      // file every time.
      if ( properties.isEmpty() ) {
         refreshCache();
      }
      return properties.stream()
          .filter( p -> p.key().equals( key ) )
          .map( Property::value )
          .findFirst()
          .orElse( null );
   }

   private String getDecryptedString( Map.Entry<Object, Object> e ) {
      try {
         return encryptionService.decryptString( String.valueOf( e.getValue() ), String.valueOf( e.getKey() ) );
      }
      catch ( GeneralSecurityException ex ) {
         // Checked decryption errors are wrapped so they can leave the stream lambda. A single
         // entry that fails to decrypt aborts the whole refresh before clear runs, so the previous
         // list stays.
         throw new RuntimeException( ex );
      }
   }

   public SessionPropertyCache( EncryptionService encryptionService, String filePath ) {
      this.encryptionService = encryptionService;
      this.filePath = filePath;
   }
}
