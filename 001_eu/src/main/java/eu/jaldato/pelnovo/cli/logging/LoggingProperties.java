/*
 * Constant holder; Lombok makes the constructor private, so it is never instantiated.
 */
package eu.jaldato.pelnovo.cli.logging;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class LoggingProperties {
 
 public static final String NODE_PROPERTY = "node";  
    
}
