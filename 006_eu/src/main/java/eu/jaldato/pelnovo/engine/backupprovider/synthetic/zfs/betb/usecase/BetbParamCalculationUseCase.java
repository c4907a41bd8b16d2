package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.usecase;

/**
 * Single-operation contract returning the BETB parameter; BetbParamCalculator implements it.
 */
public interface BetbParamCalculationUseCase {
    long calculate();
}
