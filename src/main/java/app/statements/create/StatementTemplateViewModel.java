/*
 * View model for filling in and submitting a statement from a template. It owns a DelegatingFlow
 * of CreateStatementState, exposed through getSession. Each public action posts an intent whose
 * work runs in a separate class: TemplateLoader for loading, WorkplaceRequestCollector for
 * placeholder edits, and StatementSubmitter for sending. isSubmittable is the shared rule used to
 * derive canCreateStatement.
 */
package app.statements.create;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.payment.ui.ChannelViewModel;

import app.settings.SessionHolder;

import app.sharing.DelegatingFlow;

import circuit.breaker.CacheHolder;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.Job;

import app.resources.CoroutineLaunchers;

import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

public final class StatementTemplateViewModel extends ChannelViewModel implements SessionHolder {
    public final TemplateModel template;
    public final Agent agent;
    public final CacheHolder workplacesFlow;
    public final CacheHolder valuesFlow;
    public final DelegatingFlow state;

    public StatementTemplateViewModel(final TemplateModel template, final Agent agent, final CacheHolder workplacesFlow, final CacheHolder valuesFlow) {
        this.template = template;
        this.agent = agent;
        this.workplacesFlow = workplacesFlow;
        this.valuesFlow = valuesFlow;
        // The initial state holds the template, no values, no workplace and every flag false;
        // LoadTemplateCoroutine is passed in with it and posts the first TemplateLoader intent.
        this.state = CoroutineLaunchers.launchDelegatingFlow(this, new CreateStatementState(template, MapsKt.emptyMap(), false, null, false, false, false), new LoadTemplateCoroutine(this, null), 2);
    }

    /**
     * True only when every placeholder is filled and a workplace is chosen; if the template
     * enables author comments, the AUTHOR_COMMENT_ITEM_ID entry must also be a non-empty string.
     */
    public static final boolean isSubmittable(final StatementTemplateViewModel statementTemplateViewModel, final CreateStatementState createStatementState) {
        final TemplateModel template = createStatementState.template;
        final Iterable placeholders = (Iterable) template.getPlaceholders();
        String s2 = null;
        final Map values = createStatementState.values;
        // An empty placeholder collection skips the loop, so only the workplace and comment checks
        // decide.
        if (!(placeholders instanceof Collection) || !((Collection) placeholders).isEmpty()) {
            for (final PlaceholderModel placeholder : (Iterable<PlaceholderModel>) placeholders) {
                final EitherValue eitherValue = (EitherValue) values.get(placeholder.getCode());
                // DATE and DATE_RANGE need any entry. Other types need a SingleValue holding a
                // non-empty String, so an entry of "" fails just as a missing one does.
                switch (placeholder.getType()) {
                    case DATE_RANGE:
                    case DATE:
                        // date placeholders only need some value
                        if (eitherValue != null) {
                            continue;
                        }
                        break;
                    default: {
                        SingleValue single;
                        String s;
                        if (eitherValue != null && (single = eitherValue.asSingle()) != null) {
                            s = (String) single.value;
                        } else {
                            s = null;
                        }
                        if (s != null && s.length() != 0) {
                            continue;
                        }
                        break;
                    }
                }
                if (template.getPlaceholders().isEmpty()) {
                    break;
                }
                // The first unfilled placeholder ends the check with false.
                return false;
            }
        }
        // Example: all placeholders filled, workplace chosen, comments enabled but the comment is
        // "" gives false; with comments disabled the same state gives true.
        if (createStatementState.selectedWorkplace != null) {
            final boolean authorCommentEnabled = template.isAuthorCommentEnabled();
            if (authorCommentEnabled) {
                final EitherValue eitherValue2 = (EitherValue) values.get("AUTHOR_COMMENT_ITEM_ID");
                if (eitherValue2 != null) {
                    final SingleValue single2 = eitherValue2.asSingle();
                    if (single2 != null) {
                        s2 = (String) single2.value;
                    }
                }
                if (s2 != null && s2.length() != 0) {
                    return true;
                }
            }
            if (!authorCommentEnabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both arguments must be non-null; the update itself runs in WorkplaceRequestCollector.
     */
    public final Job updatePlaceholder(final String s, final String s2) {
        Intrinsics.checkNotNullParameter(s, "code");
        Intrinsics.checkNotNullParameter(s2, "value");
        return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this, true, new WorkplaceRequestCollector(s, s2, this, null));
    }

    @Override
    public DelegatingFlow getSession() {
        return state;
    }

    /** Loads the template again with the refresh spinner (the screen's pull to refresh): TemplateLoader. */
    public final Job loadInitialData() {
        // Posts the same TemplateLoader(this, true, null) intent that LoadTemplateCoroutine posts
        // at construction.
        return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this, true, new TemplateLoader(this, true, null));
    }

    /** Sends the filled-in statement (the screen's create button): StatementSubmitter. */
    public final Job submitStatement() {
        return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this, true, new StatementSubmitter(this, null));
    }
}
