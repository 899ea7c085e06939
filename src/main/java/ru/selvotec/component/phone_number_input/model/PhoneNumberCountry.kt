/*
 * Lists the countries offered for phone number input. Each pairs a two-letter region code with a
 * string resource for its title and a drawable for its flag. Parceling goes by name only:
 * writeToParcel stores the constant's name and CREATOR turns it back into the constant with
 * valueOf, so renaming a constant breaks reading parcels written earlier.
 */
package ru.selvotec.component.phone_number_input.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import taxi.caspiy.R

enum class PhoneNumberCountry(val regionCode: String, @StringRes val title: Int, @DrawableRes val icon: Int) :
    Parcelable {
    AZERBAIJAN("AZ", R.string.phone_number_country_title_az, R.drawable.ic_country_flag_az),
    ARMENIA("AM", R.string.phone_number_country_title_am, R.drawable.ic_country_flag_am),
    BELARUS("BY", R.string.phone_number_country_title_by, R.drawable.ic_country_flag_by),
    KAZAKHSTAN("KZ", R.string.phone_number_country_title_kz, R.drawable.ic_country_flag_kz),
    KYRGYZSTAN("KG", R.string.phone_number_country_title_kg, R.drawable.ic_country_flag_kg),
    MOLDOVA("MD", R.string.phone_number_country_title_md, R.drawable.ic_country_flag_md),
    RUSSIA("RU", R.string.phone_number_country_title_ru, R.drawable.ic_country_flag_ru),
    TAJIKISTAN("TJ", R.string.phone_number_country_title_tj, R.drawable.ic_country_flag_tj),
    UZBEKISTAN("UZ", R.string.phone_number_country_title_uz, R.drawable.ic_country_flag_uz);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name goes into the parcel; after reading, title and icon come from the constant
        // itself.
        dest.writeString(name)
    }

    companion object {
        // Restores the constant from the name written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberCountry> = object : Parcelable.Creator<PhoneNumberCountry> {
            // A parcel holding "KAZAKHSTAN" yields KAZAKHSTAN with region code "KZ"; a null string
            // fails at the !! and an unknown name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): PhoneNumberCountry = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<PhoneNumberCountry?> = arrayOfNulls(size)
        }
    }
}
