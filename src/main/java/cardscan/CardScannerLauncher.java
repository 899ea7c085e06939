/*
 * Wraps an ActivityResultRegistry registration for one card-scanner type so that a scan can be
 * started with launch. The constructor keeps the activity's registry and adds a
 * ScannerLifecycleObserver to the activity's lifecycle. When that observer gets onCreate, it
 * registers the contract and callback under the scan type's name and fills launcher. launch
 * therefore needs onCreate to have run first, and isAvailable just asks the supplied isSupported
 * function.
 */
package cardscan;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import ru.tinkoff.acquiring.sdk.cardscanners.delegate.CardScannerTypes;

import kotlin.Unit;

public class CardScannerLauncher {
   public final ActivityResultRegistry registry;
   public final ActivityResultCallback callback;
   public final ScanContract contract;
   public final CardScannerTypes scanType;
   public final Function0 isSupported;
   public ActivityResultLauncher launcher;

   public CardScannerLauncher(
         ComponentActivity activity,
         ScanContract contract,
         ActivityResultCallback scanned,
         CardScannerTypes scanType,
         Function0 isSupported) {
      // isSupported has no null check here, so a null function fails only when isAvailable is
      // called.
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(contract, "contract");
      Intrinsics.checkNotNullParameter(scanned, "scanned");
      Intrinsics.checkNotNullParameter(scanType, "scanType");

      ActivityResultRegistry registry = activity.getActivityResultRegistry();
      Intrinsics.checkNotNullExpressionValue(registry, "getActivityResultRegistry(...)");
      Lifecycle lifecycle = activity.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "getLifecycle(...)");
      this.registry = registry;
      this.contract = contract;
      this.callback = scanned;
      this.scanType = scanType;
      this.isSupported = isSupported;

      ScannerLifecycleObserver observer = new ScannerLifecycleObserver(this);
      // Registration waits for the observer's onCreate, and launcher stays null until then.
      lifecycle.addObserver(observer);
   }

   public final boolean isAvailable() {
      // A null result from isSupported throws NullPointerException when it is unboxed.
      Boolean supported = (Boolean)this.isSupported.invoke();
      return supported;
   }

   public final void launch() {
      ActivityResultLauncher it = this.launcher;
      // Calling this before onCreate throws Kotlin's uninitialized-property exception naming
      // launcher; Unit is passed as the launch input.
      if (it != null) {
         it.launch(Unit.INSTANCE);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("launcher");
         throw null;
      }
   }
}
