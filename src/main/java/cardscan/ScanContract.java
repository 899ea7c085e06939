/*
 * The base activity-result contract for card scanners, also declared Serializable.
 */
package cardscan;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.Serializable;

public abstract class ScanContract extends ActivityResultContract implements Serializable {}
