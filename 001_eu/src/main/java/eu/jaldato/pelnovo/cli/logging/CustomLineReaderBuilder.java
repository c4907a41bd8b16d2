package eu.jaldato.pelnovo.cli.logging;

import org.jline.reader.Completer;
import org.jline.reader.History;
import org.jline.reader.LineReader;
import org.jline.reader.LineReaderBuilder;
import org.jline.reader.Parser;
import org.jline.terminal.Terminal;

/**
 * Builds the shell's line reader: terminal, completer, parser, history and reader variables, in the
 * fluent form of JLine's LineReaderBuilder, which it fills and builds.
 */
public class CustomLineReaderBuilder {

    private final LineReaderBuilder delegate = LineReaderBuilder.builder();

    private CustomLineReaderBuilder() {
    }

    public static CustomLineReaderBuilder builder() {
        return new CustomLineReaderBuilder();
    }

    public CustomLineReaderBuilder terminal(Terminal terminal) {
        delegate.terminal(terminal);
        return this;
    }

    public CustomLineReaderBuilder completer(Completer completer) {
        delegate.completer(completer);
        return this;
    }

    public CustomLineReaderBuilder parser(Parser parser) {
        delegate.parser(parser);
        return this;
    }

    public CustomLineReaderBuilder history(History history) {
        delegate.history(history);
        return this;
    }

    public CustomLineReaderBuilder variable(String name, Object value) {
        delegate.variable(name, value);
        return this;
    }

    public LineReader build() {
        return delegate.build();
    }
}
