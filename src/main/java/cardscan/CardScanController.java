/*
 * Decides whether card scanning can be offered for an activity by combining an optional
 * CardScannerLauncher with an NFC scanner built in the constructor. isActive returns true when the
 * launcher is set and available. Otherwise it returns the NFC scanner's availability, so with no
 * launcher set only the NFC check counts.
 */
package cardscan;

import androidx.activity.ComponentActivity;
import activities.NfcAvailabilityCheck;

import androidx.fragment.app.FragmentActivity;

import callbacks.CardScanCallback;

import nfc.NfcCardScanner;
import nfc.NfcScanConfig;

import androidx.activity.result.ActivityResultCallback;

import ru.tinkoff.acquiring.sdk.cardscanners.delegate.CardScannerTypes;

public final class CardScanController {
   public final NfcCardScanner nfcScanner;
   public final ActivityResultCallback launcher;
   public final ComponentActivity activity;
   public CardScannerLauncher scanner;
   public ScanContract contract;

   public CardScanController(FragmentActivity activity, CardScanCallback onScanned) {
      this.activity = activity;
      this.launcher = onScanned;
      // The onScanned callback becomes the NFC scanner's result callback, together with the
      // default NFC config and the NFC scanner type.
      this.nfcScanner = new NfcCardScanner(this.activity, NfcScanConfig.DEFAULT, this.launcher, CardScannerTypes.NFC, new NfcAvailabilityCheck(activity, 6));
   }

   public final boolean isScanning() {
      // A null scanner counts as not scanning instead of throwing.
      if (this.scanner != null) {
         return this.scanner.isAvailable();
      } else {
         return false;
      }
   }

   public final boolean isActive() {
      if (!this.isScanning()) {
         if (this.nfcScanner.isAvailable()) {
            return true;
         }

         return false;
      }

      return true;
   }
}
