/*
 * Puts a port update body under a top-level "port" JSON key; instances come only from the factory,
 * because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class PortUpdateRequestWrapper {
   @JsonProperty("port")
   PortUpdateRequest port;

   /**
    * Stores the given request as it is; the wrapper adds only the enclosing key.
    */
   public static PortUpdateRequestWrapper of(PortUpdateRequest port) {
      return new PortUpdateRequestWrapper(port);
   }
}
