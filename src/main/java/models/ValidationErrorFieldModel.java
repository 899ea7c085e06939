/*
 * A named field with its list of messages, both required to be non-null, with value equality on
 * the name and the list.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ValidationErrorFieldModel {
   public final String name;
   public final List<String> messages;

   public ValidationErrorFieldModel(String name, List<String> messages) {
      // A null name or list throws at construction, which lets equals, hashCode and toString use
      // both without null checks.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(messages, "messages");
      this.name = name;
      this.messages = messages;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidationErrorFieldModel)) {
         return false;
      } else {
         ValidationErrorFieldModel model = (ValidationErrorFieldModel)other;
         if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.messages, model.messages);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: name "a" (hash 97) with an empty list (hash 1) gives 97 * 31 + 1 = 3008.
      return this.messages.hashCode() + this.name.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ValidationErrorFieldModel(name=");
      builder.append(this.name);
      builder.append(", messages=");
      builder.append(this.messages);
      builder.append(")");
      return builder.toString();
   }
}
