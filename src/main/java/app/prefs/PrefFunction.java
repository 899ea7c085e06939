/*
 * Wraps one of the calls chosen by kind 0 to 10 as a two-argument Kotlin function bound to a
 * receiver: kinds 0, 2, 4 and 6 read a Boolean, int, long or String from a SharedPreferences,
 * kinds 1, 3, 5, 7 and 8 write through a SharedPreferences.Editor, and kinds 9 and 10 send an
 * event on a navigation object's channel. The constructor hands the owner class, method name and
 * JVM signature of the chosen call to FunctionReferenceImpl as reference metadata, while invoke
 * casts the bound receiver and both arguments for that kind and makes the call. The receiver must
 * suit the kind, or invoke fails with ClassCastException.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PrefFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Selects the call in all three lookup methods and in invoke; kind 0 has no case of its own in
     * the lookup methods and falls to their defaults, which describe SharedPreferences.getBoolean.
     */
    public final int kind;

    public PrefFunction(int kind, Object target) {
        // Arity 2 matches Function2's two arguments; target becomes the bound receiver that invoke
        // reads back as this.receiver.
        super(2, target, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    private static Class<?> ownerOf(int kind) {
        switch (kind) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
                return SharedPreferences.Editor.class;
            case 2:
            case 4:
            case 6:
            default:
                return SharedPreferences.class;
            case 9:
                return ru.tinkoff.acquiring.sdk.redesign.mirpay.nav.MirPayNavigation.class;
            case 10:
                return ru.tinkoff.acquiring.sdk.redesign.tpay.nav.TpayNavigation.class;
        }
    }

    private static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "putBoolean";
            case 2:
                return "getInt";
            case 3:
                return "putInt";
            case 4:
                return "getLong";
            case 5:
                return "putLong";
            case 6:
                return "getString";
            case 7:
            case 8:
                return "putString";
            case 9:
            case 10:
                return "send";
            default:
                return "getBoolean";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 1:
                return "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences$Editor;";
            case 2:
                return "getInt(Ljava/lang/String;I)I";
            case 3:
                return "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;";
            case 4:
                return "getLong(Ljava/lang/String;J)J";
            case 5:
                return "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;";
            case 6:
                return "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
            case 7:
            case 8:
                return "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;";
            case 9:
                return "send(Lru/tinkoff/acquiring/sdk/redesign/mirpay/nav/MirPayNavigation$Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 10:
                return "send(Lru/tinkoff/acquiring/sdk/redesign/tpay/nav/TpayNavigation$Event;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            default:
                return "getBoolean(Ljava/lang/String;Z)Z";
        }
    }

    @Override
    public final Object invoke(Object key, Object value) {
        SharedPreferences.Editor putString;
        SharedPreferences.Editor putLong;
        SharedPreferences.Editor putInt;
        SharedPreferences.Editor putBoolean;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.receiver;
        switch (kind) {
            case 0:
                // The second argument is the default the read returns when the key is absent, so
                // it must be a Boolean for this kind.
                return Boolean.valueOf(((SharedPreferences) target).getBoolean((String) key, ((Boolean) value).booleanValue()));
            case 1:
                putBoolean = ((SharedPreferences.Editor) target).putBoolean((String) key, ((Boolean) value).booleanValue());
                return putBoolean;
            case 2:
                // Casting to Number rather than Integer accepts any boxed numeric default; a Long
                // default of 3 becomes int 3 through intValue.
                return Integer.valueOf(((SharedPreferences) target).getInt((String) key, ((Number) value).intValue()));
            case 3:
                putInt = ((SharedPreferences.Editor) target).putInt((String) key, ((Number) value).intValue());
                return putInt;
            case 4:
                return Long.valueOf(((SharedPreferences) target).getLong((String) key, ((Number) value).longValue()));
            case 5:
                putLong = ((SharedPreferences.Editor) target).putLong((String) key, ((Number) value).longValue());
                return putLong;
            case 6:
                return ((SharedPreferences) target).getString((String) key, (String) value);
            case 7:
                putString = ((SharedPreferences.Editor) target).putString((String) key, (String) value);
                return putString;
            case 8:
                putString = ((SharedPreferences.Editor) target).putString((String) key, (String) value);
                return putString;
            case 9:
                // The channel's send is a suspend call, so value carries the caller's
                // Continuation; the result is COROUTINE_SUSPENDED when send has to wait.
                Object sent = ((ru.tinkoff.acquiring.sdk.redesign.mirpay.nav.MirPayNavigation) target).channel.send((ru.tinkoff.acquiring.sdk.redesign.mirpay.nav.MirPayNavigation.Event) key, (Continuation) value);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any other result means send finished at once and is reported as Unit, as a
                // suspend function returning Unit would.
                if (sent != coroutineSingletons) {
                    sent = unit;
                }
                return sent == coroutineSingletons ? coroutineSingletons : unit;
            // Reached by kind 10 and by any kind without a case above.
            default:
                Object sent2 = ((ru.tinkoff.acquiring.sdk.redesign.tpay.nav.TpayNavigation) target).channel.send((ru.tinkoff.acquiring.sdk.redesign.tpay.nav.TpayNavigation.Event) key, (Continuation) value);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (sent2 != coroutineSingletons2) {
                    sent2 = unit;
                }
                return sent2 == coroutineSingletons2 ? coroutineSingletons2 : unit;
        }
    }
}
