/*
 * A lifecycle observer that finishes setting up a CardScannerLauncher. On onCreate it registers
 * the launcher's contract and callback with the launcher's registry, using the scan type's enum
 * name as the key. It then stores the returned launcher.
 */
package cardscan;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

public final class ScannerLifecycleObserver implements DefaultLifecycleObserver {
   public final CardScannerLauncher cardScanner;

   public ScannerLifecycleObserver(CardScannerLauncher cardScannerLauncher) {
      this.cardScanner = cardScannerLauncher;
   }

   @Override
   public final void onCreate(LifecycleOwner lifecycleOwner) {
      Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
      CardScannerLauncher scanner = this.cardScanner;
      ActivityResultLauncher launcher = scanner.registry.register(
            scanner.scanType.name(),
            scanner.contract,
            scanner.callback
      );
      // Only after this assignment can CardScannerLauncher.launch run without throwing.
      scanner.launcher = launcher;
   }
}
