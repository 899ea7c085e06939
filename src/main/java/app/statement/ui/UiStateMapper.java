/*
 * Turns a CreateStatementState into the list-based CreateStatementUiState that the fragment
 * renders, and passes it to the fragment's model watcher. The mapper is a suspend lambda: create
 * makes a copy bound to the same fragment and stores the incoming state, and invoke builds that
 * copy and runs its body straight away. The body orders the rows as description, workplace
 * selection, one row per supported placeholder and then an optional author comment. It derives the
 * button and loading states from flags on the state.
 */
package app.statement.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.items.DatePickerItem;
import app.items.NumberInputItem;
import app.items.TextInputItem;

import app.statements.create.CreateStatementState;
import app.statements.create.DoubleValue;
import app.statements.create.EitherValue;
import app.statements.create.SingleValue;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import app.binding6.ModelWatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import storage.PreferencesFactory;

import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_domain.model.PositionModel;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;

import statements.items.StatementDateRangePickerItem;
import statements.items.StatementDescriptionItem;
import statements.items.StatementMultilineTextItem;
import statements.items.StatementSelectionItem;

import taxi.caspiy.R;

import unnamed.StringHelper;

public final class UiStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before the body runs; invokeSuspend casts it to CreateStatementState.
     */
    public Object state;
    public final CreateStatementFragment fragment;

    public UiStateMapper(CreateStatementFragment createStatementFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createStatementFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so the state stored for one mapping is not overwritten
        // by the next.
        UiStateMapper uiStateMapper = new UiStateMapper(this.fragment, continuation);
        uiStateMapper.state = obj;
        return uiStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast before create, so an argument that is not a
        // CreateStatementState throws ClassCastException here.
        UiStateMapper uiStateMapper = (UiStateMapper) create((CreateStatementState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body contains no suspending call, so running it directly completes the whole mapping
        // before invoke returns Unit.
        uiStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before any mapping starts.
        ResultKt.throwOnFailure(obj);
        CreateStatementState state = (CreateStatementState) this.state;
        CreateStatementFragment fragment = this.fragment;
        ModelWatcher modelWatcher = fragment.modelWatcher;
        // Both fragment dependencies must be set before the first state arrives; a missing one
        // throws UninitializedPropertyAccessException, and the second is reported under the name
        // "mapper".
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        PreferencesFactory dialogController = fragment.dialogController;
        if (dialogController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapper");
            throw null;
        }
        Intrinsics.checkNotNullParameter(state, "state");
        ArrayList arrayList = new ArrayList();
        TemplateModel template = state.template;

        // Description Item
        String str = template.getName();
        String str2 = template.getDescription();
        arrayList.add(new StatementDescriptionItem(str, str2));

        // Workplace Selection Item
        Context context = dialogController.context;
        // Both the workplace title and the author-comment title are read from the dialog
        // controller's context.
        String string = context.getString(R.string.create_statement_workplace);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        WorkplaceModel workplaceModel = state.selectedWorkplace;
        String[] strArr = new String[2];
        PositionModel positionModel = workplaceModel != null ? workplaceModel.getPosition() : null;
        // Slot 0 holds the position name and slot 1 the agent name; each is null when there is no
        // workplace or that part of it is missing.
        strArr[0] = positionModel != null ? positionModel.getName() : null;

        strArr[1] = (workplaceModel != null ? workplaceModel.getAgent() : null) != null ? workplaceModel.getAgent().getName() : null;

        List mutableCollection = ArraysKt.filterNotNull(strArr);
        // Nulls are dropped before joining with ", ", and a limit of -1 means no truncation. A
        // position "A" with no agent gives "A", both present gives "A, B", and no workplace gives
        // an empty string.
        String str4 = CollectionsKt.joinToString(mutableCollection, ", ", "", "", -1, "...", null);

        arrayList.add(new StatementSelectionItem(string, str4));

        // Placeholders Loop
        Iterable iterable = (Iterable) template.getPlaceholders();
        ArrayList arrayList2 = new ArrayList();

        for (Object obj2 : iterable) {
            PlaceholderModel placeholderModel = (PlaceholderModel) obj2;
            PlaceholderType placeholderType = placeholderModel.getType();
            // The branch is chosen by the declaration ordinal of the placeholder type, so
            // reordering the PlaceholderType constants changes which row each type produces.
            int ordinal = placeholderType.ordinal();
            String str8 = placeholderModel.getCode();
            String str7 = placeholderModel.getTitle();
            String str6 = placeholderModel.getDescription();
            // Values entered so far, keyed by placeholder code. A code with no entry gives each
            // row type its empty default: no date, an empty range or an empty string.
            Map map = state.values;

            Object objToAdd;

            switch (ordinal) {
                case 3: {
                    // Date picker
                    StringResource fromNullableString = StringResourceResolver.fromNullableString(str7);
                    EitherValue eitherValueDate = (EitherValue) map.get(str8);
                    SingleValue singleDate = null;
                    if (eitherValueDate != null) singleDate = eitherValueDate.asSingle();

                    LocalDate localDate = null;
                    // A stored date is a single value cast to Number and converted from its long
                    // form through Checks.toLocalDate; with no entry the picker gets a null date.
                    if (singleDate != null) localDate = checks.Checks.toLocalDate(((Number) singleDate.value).longValue());

                    objToAdd = new DatePickerItem(str8, localDate, fromNullableString, true, null);
                    break;
                }

                case 0: {
                    // Date range picker
                    EitherValue eitherValueDateRange = (EitherValue) map.get(str8);
                    DoubleValue doubleDateRange = null;
                    if (eitherValueDateRange != null) doubleDateRange = eitherValueDateRange.asDouble();

                    String startDateStr = null;
                    // A range is stored as a pair of Number values; each end is converted to a
                    // date and formatted with the display pattern.
                    if (doubleDateRange != null) { startDateStr = intrinsics.Intrinsics.formatDate(checks.Checks.toLocalDate(((Number) doubleDateRange.first).longValue()), DateConversion.DISPLAY_DATE); }

                    String endDateStr = null;
                    if (doubleDateRange != null) { endDateStr = intrinsics.Intrinsics.formatDate(checks.Checks.toLocalDate(((Number) doubleDateRange.second).longValue()), DateConversion.DISPLAY_DATE); }

                    String rangeValue = "";
                    if (startDateStr != null && endDateStr != null) {
                        // When both ends format to the same text, the range collapses to one date;
                        // otherwise it reads start, " - ", end. With no stored range both strings
                        // stay null and the row shows an empty string.
                        if (Intrinsics.areEqual(startDateStr, endDateStr)) {
                            rangeValue = startDateStr;
                        } else {
                            rangeValue = StringHelper.concat3(startDateStr, " - ", endDateStr);
                        }
                    }
                    objToAdd = new StatementDateRangePickerItem(str8, str7, str6, rangeValue);
                    break;
                }

                case 1: {
                    // Multiline text
                    EitherValue eitherValue10 = (EitherValue) map.get(str8);
                    SingleValue singleTextValue = null;
                    if (eitherValue10 != null) { singleTextValue = eitherValue10.asSingle(); }

                    String textValue = null;
                    // Text rows cast the stored single value to String, and a missing value
                    // becomes an empty string, so the row never receives null.
                    if (singleTextValue != null) { textValue = (String) singleTextValue.value; }

                    if (textValue == null) { textValue = ""; }
                    objToAdd = new StatementMultilineTextItem(str8, str7, str6, textValue);
                    break;
                }

                case 4: {
                    StringResource fromNullableString = StringResourceResolver.fromNullableString(str7);
                    EitherValue eitherValueNumber = (EitherValue) map.get(str8);
                    SingleValue singleNumber = null;
                    if (eitherValueNumber != null) singleNumber = eitherValueNumber.asSingle();

                    String numberValue = null;
                    // Number placeholders also keep their value as a String, so the typed text is
                    // passed on without any numeric conversion.
                    if (singleNumber != null) numberValue = (String) singleNumber.value;
                    if (numberValue == null) numberValue = "";
                    objToAdd = new NumberInputItem(str8, numberValue, fromNullableString);
                    break;
                }

                case 2: {
                    // Plain text input row; like the number row, it takes a String value with an
                    // empty default and a title resource built from a title that may be null.
                    StringResource fromNullableString = StringResourceResolver.fromNullableString(str7);
                    EitherValue eitherValueText = (EitherValue) map.get(str8);
                    SingleValue singleText = null;
                    if (eitherValueText != null) singleText = eitherValueText.asSingle();

                    String inputValue = null;
                    if (singleText != null) inputValue = (String) singleText.value;
                    if (inputValue == null) inputValue = "";
                    objToAdd = new TextInputItem(str8, inputValue, fromNullableString, true);
                    break;
                }

                default:
                    // Ordinals above 4 produce no row and are skipped by the null check below.
                    objToAdd = null;
                    break;
            }

            if (objToAdd != null) {
                arrayList2.add(objToAdd);
            }
        }

        // Placeholder rows keep the template's placeholder order and come after the two fixed
        // rows.
        arrayList.addAll(arrayList2);

        // Author Comment Logic
        StatementMultilineTextItem statementMultilineTextItem2 = null;
        if (template.isAuthorCommentEnabled()) {
            String string2 = context.getString(R.string.create_statement_author_comment);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

            Map map2 = state.values;
            // The author comment is read from the same value map as placeholders, under the fixed
            // id that also serves as the row's code.
            EitherValue eitherValueAuthor = (EitherValue) map2.get("AUTHOR_COMMENT_ITEM_ID");
            SingleValue singleAuthor = null;
            if (eitherValueAuthor != null) singleAuthor = eitherValueAuthor.asSingle();

            String commentValue = null;
            if (singleAuthor != null) commentValue = (String) singleAuthor.value;
            if (commentValue == null) commentValue = "";

            statementMultilineTextItem2 = new StatementMultilineTextItem("AUTHOR_COMMENT_ITEM_ID", string2, "", commentValue);
        }
        // When author comments are disabled, a null is added here; filterNotNull drops it
        // before the list is published.
        arrayList.add(statementMultilineTextItem2);

        ArrayList arrayList3 = new ArrayList(CollectionsKt.filterNotNull(arrayList));

        // Button Logic
        ControlState controlState = state.isStatementCreating ? ControlState.LOADING : state.canCreateStatement ? ControlState.ENABLED : ControlState.DISABLED;

        // Loading State Logic
        LoadingState loadingState = state.isFirstLoading && !state.isRefreshing ? LoadingState.LOADING : state.isRefreshing ? LoadingState.REFRESHING : LoadingState.LOADED;

        // A new snapshot is built and passed to the watcher for every incoming state.
        modelWatcher.update(new CreateStatementUiState(arrayList3, controlState, loadingState));
        return Unit.INSTANCE;
    }
}
