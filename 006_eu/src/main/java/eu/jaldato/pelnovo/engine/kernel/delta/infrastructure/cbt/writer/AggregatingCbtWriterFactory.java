/*
 * Creates writers that merge adjacent entries by wrapping each writer from an inner factory in
 * AggregatingCbtWriter. toProd uses DefaultCbtWriterFactory as the inner factory, and toTest lets
 * the caller supply it.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer;

public class AggregatingCbtWriterFactory implements CbtWriterFactory {

    private final CbtWriterFactory internalCbtWriterFactory;

    public static AggregatingCbtWriterFactory toProd() {
        return new AggregatingCbtWriterFactory(DefaultCbtWriterFactory.toProd());
    }

    @Override
    public CbtWriter create(CreateCbtWriterCommand createCbtWriterCommand) {
        // Each call wraps a newly created inner writer, so no pending entry is shared between
        // writers.
        return AggregatingCbtWriter.create(internalCbtWriterFactory.create(createCbtWriterCommand));
    }

    public static AggregatingCbtWriterFactory toTest(CbtWriterFactory internalCbtWriterFactory) {
        return new AggregatingCbtWriterFactory(internalCbtWriterFactory);
    }

    private AggregatingCbtWriterFactory(CbtWriterFactory internalCbtWriterFactory) {
        this.internalCbtWriterFactory = internalCbtWriterFactory;
    }

}
