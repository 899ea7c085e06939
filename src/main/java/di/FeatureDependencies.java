package di;

import payslips.PayslipsRepository;

/**
 * What a feature needs from the app (payslips.AppDependencies); the DI graph hands it to the
 * payslips interactor (app.documents.BalanceRepository) as its PayslipsRepository.
 */
public interface FeatureDependencies extends PayslipsRepository {
}
