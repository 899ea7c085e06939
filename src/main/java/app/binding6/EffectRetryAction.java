/*
 * Packs several unrelated two-argument callbacks into one Function2, and kind picks which branch
 * runs. target and payload hold whatever that branch captured. Kinds 0 and 1 return Boolean
 * comparisons. Kinds 2 and 3 start a photo upload or copy through uploadPhoto. Kind 4 handles a
 * bottom menu result by launching a picker or calling a callback, and any other kind styles an
 * editor header view. Each branch casts target, payload and both arguments to the types it
 * expects, so a kind paired with the wrong captured values fails with ClassCastException on the
 * first call.
 */
package app.binding6;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.orders3.TimeSheetPhotoUpload;

import app.resources.CoroutineLaunchers;

import app.migration.BadgeUtils;

import app.photopicker.PhotoPickerSheet;

import app.editor.blocks.HeaderViewHolder;

import identification.photo.IdentificationPhotoParams;
import identification.photo.PhotoFileCopyCoroutine;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;

import taxi.caspiy.R;

import work.upstarts.editorjskit.models.EJHeaderBlock;
import work.upstarts.editorjskit.models.Margins;
import work.upstarts.editorjskit.ui.views.HeaderTextView;

import editorstyle.SessionStore;

public final class EffectRetryAction extends Lambda implements Function2 {
    /**
     * Selects the branch in both invoke and uploadPhoto; fixed at construction.
     */
    public final int kind;
    /**
     * Second captured value; its type depends on kind: a selector function for kind 0, a File for
     * kinds 2 and 3, a PhotoPickerSheet for kind 4, an EJHeaderBlock for the default branch.
     */
    public final Object payload;
    /**
     * First captured value: a selector function for kind 0, a fragment for kinds 2 and 3, a
     * callback taking the request id for kind 4, a HeaderViewHolder for the default branch.
     */
    public final Object target;

    /**
     * Arity 2 is passed to Lambda because invoke always takes two arguments.
     */
    public EffectRetryAction(Object target, int kind, Object payload) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Only reached from kinds 2 and 3. Kind 2 goes to the time sheet fragment and every other kind
     * to the identification fragment, and in both the payload File and the index travel with the
     * Uri into a coroutine.
     */
    public final void uploadPhoto(Uri uri, int index) {
        switch (this.kind) {
            case 2:
                WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment = (WorkTimeSheetVerificationFragment) this.target;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(workTimeSheetVerificationFragment);
                TimeSheetPhotoUpload photoUpload = new TimeSheetPhotoUpload((File) this.payload, workTimeSheetVerificationFragment, uri, index, null);
                // launchWhenStarted suspends the upload while the fragment's lifecycle is below
                // started, and the scope cancels it when that lifecycle is destroyed.
                lifecycleScope.launchWhenStarted(photoUpload);
                return;
            default:
                IdentificationPhotoParams createViewModel = ((IdentificationPhotoFragment) this.target).getViewModel();
                File file = (File) this.payload;
                // getClass throws NullPointerException here if getViewModel returned null, before
                // the file check runs.
                createViewModel.getClass();
                Intrinsics.checkNotNullParameter(file, "file");
                // Unlike kind 2, the copy is handed to the view model as an orbit intent rather
                // than to the fragment's lifecycle scope.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new PhotoFileCopyCoroutine(createViewModel, file, index, null));
                return;
        }
    }

    /**
     * Returns a Boolean for kinds 0 and 1 and Unit for the rest, so callers must know which kind
     * they hold.
     */
    @Override // functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        Object payloadValue = this.payload;
        Object targetValue = this.target;
        switch (currentKind) {
            case 0:
                // Kind 0: the result is false only when both selectors give equal values for first
                // and second, so it reports whether anything they select has changed. Example:
                // selectors name and age on (A, 3) and (A, 4) give true.
                return Boolean.valueOf((Intrinsics.areEqual(((Function1) targetValue).invoke(first), ((Function1) targetValue).invoke(second)) && Intrinsics.areEqual(((Function1) payloadValue).invoke(first), ((Function1) payloadValue).invoke(second))) ? false : true);
            case 1:
                // Kind 1: true only when first equals target and second equals payload, compared
                // null-safely.
                return Boolean.valueOf(Intrinsics.areEqual(first, targetValue) && Intrinsics.areEqual(second, payloadValue));
            case 2:
                // Kinds 2 and 3 share this call and uploadPhoto tells them apart by kind; second
                // must be a Number and is read as an int index.
                uploadPhoto((Uri) first, ((Number) second).intValue());
                return unit;
            case 3:
                uploadPhoto((Uri) first, ((Number) second).intValue());
                return unit;
            case 4:
                String str = (String) first;
                Bundle bundle = (Bundle) second;
                // Kind 4 takes a result key, which is only null-checked, and the result Bundle.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The request id is required and is handed on unchanged to whichever picker or
                // callback the chosen item selects.
                String string = bundle.getString("menuRequestId");
                if (string == null) {
                    throw new IllegalStateException("bottom menu result: requestId can not be null".toString());
                }
                // A result Bundle without a selected item is also an error.
                BottomMenuSelectableItem bottomMenuSelectableItem = (BottomMenuSelectableItem) BadgeUtils.getParcelableCompat(bundle, "menuResult", BottomMenuSelectableItem.class);
                if (bottomMenuSelectableItem == null) {
                    throw new IllegalStateException("bottom menu result: menuItem can not be null".toString());
                }
                String itemId = bottomMenuSelectableItem.getId();
                // Each branch compares the id's hash first and confirms with equals. TAKE_PHOTO_ID
                // calls the target callback, and the files and gallery ids launch the sheet's
                // launchers. An id that matches none of the three does nothing and still returns
                // Unit.
                int hashCode = itemId.hashCode();
                if (hashCode != -2111636227) {
                    if (hashCode != -1778597088) {
                        if (hashCode == 598153464 && itemId.equals("FROM_FILES_ID")) {
                            ActivityResultLauncher attachmentState = ((PhotoPickerSheet) payloadValue).fileResultLauncher;
                            // An uninitialized launcher throws
                            // UninitializedPropertyAccessException instead of launching.
                            if (attachmentState == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fileResultLauncher");
                                throw null;
                            }
                            attachmentState.launch(string);
                        }
                    } else if (itemId.equals("TAKE_PHOTO_ID")) {
                        ((Function1) targetValue).invoke(string);
                    }
                } else if (itemId.equals("FROM_GALLERY_ID")) {
                    ActivityResultLauncher galleryState = ((PhotoPickerSheet) payloadValue).galleryResultLauncher;
                    // Same rule as the files launcher: an unset gallery launcher throws rather
                    // than being skipped.
                    if (galleryState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryResultLauncher");
                        throw null;
                    }
                    galleryState.launch(string);
                }
                return unit;
            default:
                // Default kind: first is the theme and second the Paint, and the block's heading
                // level drives every lookup below.
                SessionStore sessionStore = (SessionStore) first;
                Paint paint = (Paint) second;
                Intrinsics.checkNotNullParameter(sessionStore, "theme");
                Intrinsics.checkNotNullParameter(paint, "paint");
                View view = ((HeaderViewHolder) targetValue).itemView;
                int level = ((EJHeaderBlock) payloadValue).getData().getLevel();
                Intrinsics.checkNotNullParameter(view, "view");
                View findViewById = view.findViewById(R.id.headerTv);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.headerTv)");
                HeaderTextView headerTextView = (HeaderTextView) findViewById;
                // A typeface configured for this level wins; without one the paint only gets fake
                // bold.
                if (sessionStore.headerTypefaces.get(level) != null) {
                    paint.setTypeface((Typeface) sessionStore.headerTypefaces.get(level));
                } else {
                    paint.setFakeBoldText(true);
                }
                float[] headerSizes = SessionStore.HEADER_SIZES;
                // level must be 1 to 6 and indexes the arrays as level - 1, so level 2 reads
                // HEADER_SIZES[1]. Levels above 6 skip all styling and throw at the end.
                if (6 >= level) {
                    headerTextView.setHeaderLevel(headerSizes[level - 1]);
                    HashMap<Integer, Margins.MarginData> headerMargin = sessionStore.margins.getHeaderMargin();
                    // With no theme margin for this level, only the top padding changes, to
                    // HEADER_TOP_MARGINS[level - 1] converted from dp to pixels; left, right and
                    // bottom padding are kept.
                    if ((headerMargin != null ? headerMargin.get(Integer.valueOf(level)) : null) == null) {
                        int[] headerTopMargins = SessionStore.HEADER_TOP_MARGINS;
                        if (6 < level) {
                            throw new IllegalStateException(String.format(Locale.US, "Supplied heading level: %d is invalid, where configured heading sizes are: `%s`", Arrays.copyOf(new Object[]{Integer.valueOf(level), Arrays.toString(headerTopMargins)}, 2)));
                        }
                        view.setPadding(view.getPaddingLeft(), BadgeUtils.dpToPx(headerTopMargins[level - 1]), view.getPaddingRight(), view.getPaddingBottom());
                    } else {
                        // getHeaderMargin is read again here; it was non-null above, since the
                        // lookup for this level succeeded.
                        Margins.MarginData marginData = sessionStore.margins.getHeaderMargin().get(Integer.valueOf(level));
                        if (marginData != null) {
                            SessionStore.applyMargins(view, marginData);
                        }
                    }
                    // Text style and color are optional per level and are left as they are when
                    // absent.
                    Integer textStyle = (Integer) sessionStore.headerTextStyles.get(level);
                    if (textStyle != null) {
                        headerTextView.setTypeface(headerTextView.getTypeface(), textStyle.intValue());
                    }
                    Integer textColor = (Integer) sessionStore.headerTextColors.get(level);
                    if (textColor != null) {
                        headerTextView.setTextColor(textColor.intValue());
                    }
                    return unit;
                }
                // Reached only for levels above 6; the message lists the configured header sizes.
                throw new IllegalStateException(String.format(Locale.US, "Supplied heading level: %d is invalid, where configured heading sizes are: `%s`", Arrays.copyOf(new Object[]{Integer.valueOf(level), Arrays.toString(headerSizes)}, 2)));
        }
    }
}
