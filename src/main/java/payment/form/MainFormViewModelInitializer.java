/*
 * Lambda used as a view model initializer that builds a `MainFormViewModel` from creation extras.
 * A saved-state handle is taken from the extras. An app-info provider and a signing-info provider,
 * each built on the application's package manager, feed a payment-method resolver and a paymethod
 * mapper. Those, with the SDK from the app component, the SDK repository, a context provider, the
 * logger and the customer key from the payment options, make the interactor. The view model also
 * receives the navigation controller, the shared `ApplicationsViewModel` instance, the analytics
 * delegate and a new scope.
 */
package payment.form;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.g4_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;

import analytics.MainFormAnalyticsDelegate;
import app.payment.ApplicationsViewModel;
import apps.AppInfoProvider;
import component.AppComponent;
import context.ContextProvider;
import timber.log.Timber;
import app.payment.methods.PaymethodMapper;
import navigation.MainFormNavController;
import payment.qrcheck.MainFormInteractor;
import repository.SdkRepository;
import payment2.PaymentMethodResolver;
import sdk.AcquiringSdk;
import signing.SigningInfoProvider;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class MainFormViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final Application $application;
   public final AppComponent $appComponent;
   public final MainFormAnalyticsDelegate $mainFormAnalyticsDelegate;
   public final MainFormNavController $mainFormNavController;
   public final SdkRepository $sdkRepository;
   public final PaymentOptions $paymentOptions;
   public final Timber $logger;

   public MainFormViewModelInitializer(Application application, AppComponent appComponent, SdkRepository sdkRepository, Timber logger, PaymentOptions paymentOptions, MainFormNavController mainFormNavController, MainFormAnalyticsDelegate mainFormAnalyticsDelegate) {
      super(1);
      this.$application = application;
      this.$appComponent = appComponent;
      this.$sdkRepository = sdkRepository;
      this.$logger = logger;
      this.$paymentOptions = paymentOptions;
      this.$mainFormNavController = mainFormNavController;
      this.$mainFormAnalyticsDelegate = mainFormAnalyticsDelegate;
   }

   public final MainFormViewModel invoke(j2.c_2 extras) {
      // A null extras argument fails here with an exception naming the receiver parameter.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extras, "$this$initializer");
      e1_2 savedStateHandle = h1_2.c(extras);
      Context appContext = $application;
      // `getPackageManager` is fetched and null-checked twice, once for each provider. Both checks
      // must pass before any dependency is built.
      PackageManager packageManager = appContext.getPackageManager();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
      AppInfoProvider appInfo = new AppInfoProvider(packageManager);
      PackageManager signingPackageManager = appContext.getPackageManager();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signingPackageManager, "getPackageManager(...)");
      SigningInfoProvider signingInfo = new SigningInfoProvider(signingPackageManager);
      AcquiringSdk acquiringSdk = (AcquiringSdk)$appComponent.sdk;
      SdkRepository sdkRepository = $sdkRepository;
      Timber logger = $logger;
      // The resolver and the mapper share the same app-info and signing-info providers, so both
      // see one view of installed packages.
      PaymentMethodResolver resolver = new PaymentMethodResolver(appInfo, signingInfo, logger);
      PaymethodMapper mapper = new PaymethodMapper(appInfo, signingInfo);
      ContextProvider contextProvider = new ContextProvider(appContext, 7);
      logger = $logger;
      String customerKey = $paymentOptions.getCustomer().getCustomerKey();
      MainFormInteractor interactor = new MainFormInteractor(acquiringSdk, sdkRepository, resolver, mapper, contextProvider, logger, customerKey);
      MainFormNavController navController = $mainFormNavController;
      // `ApplicationsViewModel.instance` must already be set before the factory runs; if it is
      // null, `checkNotNull` throws and no view model is created.
      ApplicationsViewModel applicationsViewModel = ApplicationsViewModel.instance;
      kotlin.jvm.internal.Intrinsics.checkNotNull(applicationsViewModel);
      MainFormAnalyticsDelegate analyticsDelegate = $mainFormAnalyticsDelegate;
      // A fresh scope per view model keeps `StartupTask` and later work tied to that one instance.
      g4_2 scope = new g4_2();
      return new MainFormViewModel(savedStateHandle, interactor, navController, applicationsViewModel, analyticsDelegate, scope);
   }

   @Override
   public Object invoke(Object extras) {
      return this.invoke((j2.c_2)extras);
   }
}
