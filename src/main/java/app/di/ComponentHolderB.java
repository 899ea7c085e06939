package app.di;

import rejectionviewmodel.StatementRejectionViewModel;

/**
 * Wraps one ProviderRouter so callers can hold it as a field.
 */
public final class ComponentHolderB {

  public final ProviderRouter component;

  public ComponentHolderB(ProviderRouter component) {
    this.component = component;
  }

  /** The statement rejection screen's view model (its assisted factory), over the statements' repository. */
  public StatementRejectionViewModel create(String statementId, String approvalId) {
    return new StatementRejectionViewModel(statementId, approvalId,
        ServiceGraph.createJsonService(new ServiceGraph(component.component, null, null)));
  }
}
