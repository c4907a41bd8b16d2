/*
 * A mutable pair of a pattern string and a mask string, with Lombok-generated accessors and
 * constructors.
 */
package eu.jaldato.pelnovo.core.util;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Filter {

  private String pattern;
  private String mask;

}
