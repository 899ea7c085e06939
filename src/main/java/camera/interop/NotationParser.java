/*
 * Holds one list, notations, whose element type depends on the constructor that filled it and the
 * method that reads it: findConverter treats entries as ConverterEntry, findConvertibleTypes as
 * TranscoderEntry and getNotation as Type. parseNotation touches the list only on input it
 * rejects. parseNotation turns a mask string into a chain of Notation objects by recursing one
 * character at a time, carrying flags for being inside brackets or braces and the character just
 * consumed. The two lookup methods are synchronized on the instance.
 */
package camera.interop;

import androidx.camera.core.impl.n_2;
import androidx.datastore.preferences.protobuf.t1_2;

import app.resources.CoroutineLaunchers;

import kotlin.collections.CollectionsKt;

import converters.Converter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mask.Notation;

import maskchars.CharacterClass;

import masknotations.AlternationNotation;
import masknotations.DashNotation;
import masknotations.EmptyNotation;
import masknotations.LookaheadNotation;
import masknotations.LookbehindNotation;
import masknotations.LowercaseNotation;
import masknotations.NineNotation;
import masknotations.SequenceNotation;
import masknotations.UnderscoreNotation;
import masknotations.UppercaseNotation;
import masknotations.ZeroNotation;

import metadata.Type;
import metadata.TypeBuilder;
import metadata.TypeTable;

import registries.ConverterEntry;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

import transcoders.TranscoderEntry;

import unnamed.StringHelper;

public final class NotationParser {
    public final List notations;

    public NotationParser(int i) {
        if (i != 2) {
            notations = new ArrayList();
            return;
        }
        notations = new ArrayList();
    }

    public NotationParser(List list, int i) {
        switch (i) {
            case 3:
                // Mode 3 keeps the caller's list itself, so later changes to that list show here.
                Intrinsics.checkNotNullParameter(list, "customNotations");
                this.notations = list;
                return;
            default:
                this.notations = new ArrayList();
                // Other modes build a new list with one null slot per input element, after passing
                // each element to StringHelper.castElement.
                for (Object obj : list) {
                    StringHelper.castElement(obj);
                    this.notations.add(null);
                }
                return;
        }
    }

    public NotationParser(TypeTable typeTable) {
        List originalTypes = typeTable.typeList;
        // Types are marked nullable only when the lowest bit of bitField is set; otherwise
        // typeList is used unchanged.
        if ((typeTable.bitField & 1) == 1) {
            int firstNullable = typeTable.firstNullable;
            Intrinsics.checkNotNullExpressionValue(originalTypes, "typeTable.typeList");
            Iterable types = (Iterable) originalTypes;
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
            Iterator iterator = types.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int current = index++;
                if (current < 0) {
                    CoroutineLaunchers.throwIndexOverflow();
                    throw null;
                } else {
                    Type type = (Type) item;
                    // Types from firstNullable onward become nullable copies; with four types and
                    // firstNullable 2, indexes 2 and 3 are rebuilt, and 0 and 1 are kept as they
                    // are.
                    if (current >= firstNullable) {
                        type.getClass();
                        TypeBuilder builder = Type.newBuilder(type);
                        builder.bitField |= 2;
                        builder.nullable = true;
                        type = builder.buildPartial();
                        // A rebuilt type that is not fully initialized throws t1_2 instead of
                        // being added.
                        if (!type.isInitialized()) {
                            throw new t1_2();
                        }
                    }
                    destination.add(type);
                }
            }
            originalTypes = destination;
        }
        Intrinsics.checkNotNullExpressionValue(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.notations = originalTypes;
    }

    public Notation parseNotation(String text, boolean inCharacterClass, boolean inLookahead, Character previousChar) {
        // The recursion ends on empty text, which puts an EmptyNotation at the tail of the chain.
        if (text.length() == 0) {
            return new EmptyNotation(null);
        }
        char current = Strings.first(text);
        // Brackets and braces switch modes and are consumed without producing a notation, unless
        // the previous character was a backslash; an escaped one falls through and is handled as
        // an ordinary character.
        if (current != '{') {
            if (current != '}') {
                // '[' enters character-class mode and clears lookahead, ']' and '}' leave both
                // modes, and '{' enters lookahead mode.
                switch (current) {
                    case '[':
                        if (previousChar == null || '\\' != previousChar.charValue()) {
                            return parseNotation(Strings.drop(1, text), true, false, current);
                        }
                        break;
                    case '\\':
                        if (previousChar == null || '\\' != previousChar.charValue()) {
                            // A backslash keeps the current modes and passes itself as
                            // previousChar, which makes the next control character literal; for
                            // example, in \[ outside a class the bracket becomes a
                            // LookbehindNotation holding '['.
                            return parseNotation(Strings.drop(1, text), inCharacterClass, inLookahead, current);
                        }
                        break;
                    case ']':
                        if (previousChar == null || '\\' != previousChar.charValue()) {
                            return parseNotation(Strings.drop(1, text), false, false, current);
                        }
                        break;
                    default:
                        break;
                }
            } else if (previousChar == null || '\\' != previousChar.charValue()) {
                return parseNotation(Strings.drop(1, text), false, false, current);
            }
        } else if (previousChar == null || '\\' != previousChar.charValue()) {
            return parseNotation(Strings.drop(1, text), false, true, current);
        }
        // Inside a class each recognised character adds one notation, and the rest of the mask is
        // parsed first: '-', '9' and 'a' build a SequenceNotation, while '0', 'A' and '_' build an
        // AlternationNotation. For example, "[09]" yields
        // AlternationNotation(SequenceNotation(EmptyNotation, NineNotation), ZeroNotation).
        if (inCharacterClass) {
            switch (current) {
                case '-':
                    return new SequenceNotation(parseNotation(Strings.drop(1, text), true, false, current), new DashNotation());
                case '0':
                    return new AlternationNotation(parseNotation(Strings.drop(1, text), true, false, current), new ZeroNotation());
                case '9':
                    return new SequenceNotation(parseNotation(Strings.drop(1, text), true, false, current), new NineNotation());
                case 'A':
                    return new AlternationNotation(parseNotation(Strings.drop(1, text), true, false, current), new UppercaseNotation());
                case '_':
                    return new AlternationNotation(parseNotation(Strings.drop(1, text), true, false, current), new UnderscoreNotation());
                case 'a':
                    return new SequenceNotation(parseNotation(Strings.drop(1, text), true, false, current), new LowercaseNotation());
                case '\u2026': {
                    // the ellipsis repeats the character class of the preceding notation
                    CharacterClass charClass;
                    // The ellipsis takes its class from the previous character and, unlike the
                    // other cases, does not parse the rest of the text, so anything after it is
                    // dropped.
                    if (previousChar != null && (previousChar.charValue() == '0' || previousChar.charValue() == '9')) {
                        charClass = new ZeroNotation();
                    } else if (previousChar != null && (previousChar.charValue() == 'A' || previousChar.charValue() == 'a')) {
                        charClass = new UppercaseNotation();
                    } else if (previousChar != null && (previousChar.charValue() == '_' || previousChar.charValue() == '-'
                            || previousChar.charValue() == '\u2026' || previousChar.charValue() == '[')) {
                        charClass = new UnderscoreNotation();
                    } else {
                        Iterator iterator = notations.iterator();
                        if (iterator.hasNext()) {
                            StringHelper.castElement(iterator.next());
                            throw null;
                        }
                        throw new n_2();
                    }
                    return new AlternationNotation(charClass);
                }
                // Any other character inside a class ends in an exception, whether or not the
                // notation list is empty.
                default: {
                    Iterator iterator = notations.iterator();
                    if (iterator.hasNext()) {
                        StringHelper.castElement(iterator.next());
                        throw null;
                    }
                    throw new n_2();
                }
            }
        }
        // Outside a class each character becomes one notation holding the character itself: a
        // LookaheadNotation inside braces, otherwise a LookbehindNotation. Each character adds one
        // level of recursion.
        if (inLookahead) {
            Notation notation = parseNotation(Strings.drop(1, text), false, true, current);
            return new LookaheadNotation(notation, current);
        }
        Notation notation = parseNotation(Strings.drop(1, text), false, false, current);
        return new LookbehindNotation(notation, current);
    }

    /**
     * Returns the converter of the first entry whose dataClass is cls or a supertype of it, so
     * list order decides between overlapping entries; returns null when nothing matches. Every
     * element scanned must be a ConverterEntry, or the cast throws.
     */
    public synchronized Converter findConverter(Class cls) {
        int size = notations.size();
        for (int index = 0; index < size; index++) {
            ConverterEntry entry = (ConverterEntry) notations.get(index);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.converter;
            }
        }
        return null;
    }

    public Type getNotation(int i) {
        // Throws IndexOutOfBoundsException for an index outside the list, and ClassCastException
        // if the element is not a Type.
        return (Type) notations.get(i);
    }

    public synchronized ArrayList findConvertibleTypes(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        // When cls already fits cls2, the transcoder list is skipped and the result holds only
        // cls2.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
            return arrayList;
        }
        for (TranscoderEntry entry : (List<TranscoderEntry>) notations) {
            // Otherwise collects each distinct target class that a transcoder reaches from cls and
            // that fits cls2, in list order; the result is empty when none match.
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                arrayList.add(entry.toClass);
            }
        }
        return arrayList;
    }
}
