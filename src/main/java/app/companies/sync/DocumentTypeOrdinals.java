/*
 * Builds a table once, when the class loads, indexed by DocumentType ordinal. CONTRACT maps to 1,
 * ACT maps to 2, and any other constant stays at 0.
 */
package app.companies.sync;

import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester$DocumentType;

public abstract class DocumentTypeOrdinals {
    public static final int[] $SwitchMap$ru$selvotec$core$presentation$PendingDocumentCountSyncRequester$DocumentType;

    static {
        int[] iArr = new int[PendingDocumentCountSyncRequester$DocumentType.values().length];
        // Each entry has its own try. A constant that is missing at run time raises
        // NoSuchFieldError, which is caught, so that slot stays at 0.
        try {
            iArr[PendingDocumentCountSyncRequester$DocumentType.CONTRACT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PendingDocumentCountSyncRequester$DocumentType.ACT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ru$selvotec$core$presentation$PendingDocumentCountSyncRequester$DocumentType = iArr;
    }
}
