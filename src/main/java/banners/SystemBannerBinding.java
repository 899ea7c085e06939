package banners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The system banner row's binding (bannerviews.SystemBannerBinding) with its two buttons under the
 * names the row's click set-up (app.chat.ui.ItemBinder 2) reads.
 */
public final class SystemBannerBinding extends bannerviews.SystemBannerBinding {
  @NonNull
  public final MaterialButton btnSystemBannerFaq;

  @NonNull
  public final MaterialButton btnSystemBannerConfirm;

  public SystemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleView, @NonNull TextView descriptionView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton faqButton) {
    super(rootView, icon, titleView, descriptionView, confirmButton, faqButton);
    this.btnSystemBannerFaq = faqButton;
    this.btnSystemBannerConfirm = confirmButton;
  }
}
