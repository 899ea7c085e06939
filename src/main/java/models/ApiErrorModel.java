/*
 * Holds an error reply: a numeric code, optional title and detail text, and an optional list of
 * per-field validation errors. Equality, hashing and printing cover all four values.
 */
package models;

import app.orbit.unwrap.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ApiErrorModel {
   public final int code;
   public final String detail;
   public final List<ValidationErrorFieldModel> fields;
   public final String title;

   /**
    * The code comes first here but last in equals, hashCode and toString; fields must be passed as
    * an ArrayList though it is stored as a List.
    */
   public ApiErrorModel(int code, String title, String detail, ArrayList<ValidationErrorFieldModel> fields) {
      this.title = title;
      this.detail = detail;
      this.fields = fields;
      this.code = code;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiErrorModel)) {
         return false;
      } else {
         ApiErrorModel model = (ApiErrorModel)other;
         if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detail, model.detail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fields, model.fields)) {
            return false;
         } else {
            return this.code == model.code;
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.title;
      int fieldsHash = 0;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      text = this.detail;
      int detailHash;
      if (text == null) {
         detailHash = 0;
      } else {
         detailHash = text.hashCode();
      }

      List fieldList = this.fields;
      if (fieldList != null) {
         fieldsHash = fieldList.hashCode();
      }

      // Null parts hash to 0 and the result is ((title*31 + detail)*31 + fields)*31 + code; with
      // title, detail and list all null and code 404 the hash is 404.
      return Integer.hashCode(this.code) + (fieldsHash + (titleHash * 31 + detailHash) * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ApiErrorModel(title=");
      builder.append(this.title);
      builder.append(", detail=");
      builder.append(this.detail);
      builder.append(", fields=");
      builder.append(this.fields);
      builder.append(", code=");
      return HashCombiner.finish(builder, this.code, ")");
   }
}
