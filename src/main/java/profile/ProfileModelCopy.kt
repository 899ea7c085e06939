/* The Kotlin callers copy ProfileModel with named arguments, as a data class is copied. */
package profile

fun ProfileModel.copy(
    firstName: String = this.firstName,
    lastName: String = this.lastName,
    middleName: String? = this.middleName,
    tin: String? = this.tin,
    email: String? = this.email,
) = ProfileModel(id, email, firstName, tin, lastName, legalForm, middleName, phone, needConfirmDocuments, tax, abilities)
