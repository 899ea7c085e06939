package app.dispatch2

class SignerIdsLoad(
    val source: SignKeyRepository,
    val signerIds: List<String>
) {

    suspend operator fun invoke(): Any? {

        // The ids are sent as one comma-joined string, so ["a","b"] becomes "a,b".
        return source.source.canCopyKeys(
            signerIds.joinToString(",")
        ).data
    }

}
