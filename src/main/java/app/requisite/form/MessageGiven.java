/*
 * Carries a StringResource message as a RequisiteCreationEvent with value semantics. Equality and
 * hash depend only on the text, so two events with equal text compare equal.
 */
package app.requisite.form;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;
import ru.selvotec.core_utils.StringResource;

public final class MessageGiven implements RequisiteCreationEvent {
   public final StringResource text;

   public MessageGiven(StringResource text) {
      // Rejecting a null text lets hashCode and equals use the field without null checks.
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MessageGiven(text=");
      return HashCombiner.appendField(builder, this.text, ")");
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageGiven)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.text, ((MessageGiven)other).text);
      }
   }
}
