/*
 * Holds the state of a suspended syncAll call on DocumentCountSync: the flag, documentTypes array,
 * index and length locals kept across a suspension. When resumed, invokeSuspend stores the result
 * and calls syncAll again with this same object as its continuation.
 */
package app.payment.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester$DocumentType;

public final class DocumentCountSyncContinuation extends ContinuationImpl {
   public boolean flag;
   public PendingDocumentCountSyncRequester$DocumentType[] documentTypes;
   public int index;
   public int length;
   public Object result;
   public int label;
   public final DocumentCountSync syncer;

   public DocumentCountSyncContinuation(DocumentCountSync syncer, Continuation continuation) {
      super(continuation);
      this.syncer = syncer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set on every resume before syncAll receives this object back.
      this.label |= Integer.MIN_VALUE;
      return this.syncer.syncAll(false, this);
   }
}
