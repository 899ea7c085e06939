/*
 * The scan state that carries the ScanResult of a finished card scan.
 */
package cardscan;

import scan.ScanResult;

public final class ScanStateScanned extends ScanState {
   public final ScanResult result;

   public ScanStateScanned(ScanResult scanResult) {
      this.result = scanResult;
   }
}
