/*
 * Parses the option text as a decimal int and hands it to Priority.of; non-numeric text throws
 * NumberFormatException.
 */
package eu.jaldato.pelnovo.cli.converters;

import eu.jaldato.pelnovo.cli.utils.Priority;

import picocli.CommandLine;

public class PriorityConverter implements CommandLine.ITypeConverter<Priority> {

    @Override
    public Priority convert(String value) throws Exception {
        return Priority.of(Integer.parseInt(value));
    }
}
