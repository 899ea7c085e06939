/*
 * Immutable wrapper around one ChannelViewModel reference, which may be null.
 */
package app.payment.ui;

public final class ViewModelHolder {
   public final ChannelViewModel viewModel;

   public ViewModelHolder(ChannelViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
