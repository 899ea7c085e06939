/*
 * Routes two kinds of results back into the ticket creation fragment's view model. An activity
 * result goes through the fragment's FileResultHandler together with a variant-0
 * ActionFunctionAdapter, so the resulting attachment list ends up in a
 * TicketListCollectContinuation intent. A fragment result carries the chosen topic as a
 * parcelable, which becomes a SelectTopicContinuation intent.
 */
package app.injection2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentResultListener;

import androidx.activity.result.ActivityResultCallback;

import handlers.FileResultHandler;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;

import techsupport2.SelectTopicContinuation;
import techsupport2.TicketCreationViewModel;

import kotlin.reflect.KProperty;

public final class TicketCreationResultListener implements FragmentResultListener, ActivityResultCallback<ActivityResult> {
    public final TicketCreationFragment fragment;

    public TicketCreationResultListener(TicketCreationFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        KProperty[] properties = TicketCreationFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        FileResultHandler fileResultHandler = this.fragment.fileResultHandler;
        if (fileResultHandler != null) {
            fileResultHandler.handleResult(result, new ActionFunctionAdapter(0, this.fragment.createViewModel()));
        } else {
            // If the fragment has not assigned fileResultHandler yet, this throws
            // UninitializedPropertyAccessException instead of dropping the result.
            Intrinsics.throwUninitializedPropertyAccessException("fileResultHandler");
            throw null;
        }
    }

    @Override
    public final void onFragmentResult(String p1, Bundle bundle) {
        KProperty[] properties = TicketCreationFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The request key is not checked, so any result delivered to this listener is read as a
        // topic selection.
        Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        TicketCreationViewModel createViewModel = this.fragment.createViewModel();
        TopicModel topicModel = (TopicModel) bundle.getParcelable("TOPIC_RESULT_KEY");
        if (topicModel != null) {
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new SelectTopicContinuation(topicModel, null));
            return;
        }
        // A bundle without a TopicModel under TOPIC_RESULT_KEY fails with IllegalStateException
        // rather than clearing the topic.
        throw new IllegalStateException("selected topic can not be null".toString());
    }
}
