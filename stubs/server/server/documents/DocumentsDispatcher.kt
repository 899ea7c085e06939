/*
 * App-server stand-in: the documents, e-signing keys, simple signature, acts and payslips
 * endpoints (app/documents3, app/simplesign/api, app/acts2, payslip/api). State is kept in memory;
 * the rules are the ones the app expects: documents and counters per contractor, a client GPG
 * signature is checked against the contractor's uploaded public key over the document hash, a
 * simple signature needs the code sent by SMS, an Astral token is activated by the code sent by
 * SMS when it was made, a rejection needs a reason. AppServer takes these
 * endpoints through [handle]; the dispatcher can also run alone on a MockWebServer.
 */
package server.documents

import appserver.AppServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.spongycastle.bcpg.ArmoredInputStream
import org.spongycastle.openpgp.PGPPublicKeyRing
import org.spongycastle.openpgp.PGPSignatureList
import org.spongycastle.openpgp.bc.BcPGPObjectFactory
import org.spongycastle.openpgp.operator.bc.BcKeyFingerprintCalculator
import org.spongycastle.openpgp.operator.bc.BcPGPContentVerifierBuilderProvider
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class DocumentsDispatcher : Dispatcher(), AppServer.Handler {

    class Signature(val id: String, val contractorId: Long, val provider: String) {
        var status = "not_signed"
        var signedAt: String? = null
        var rejectReason: String? = null
        var value: String? = null
    }

    class Document(val id: String, val name: String, val hash: String, val typeId: String, val typeName: String,
                   val contractorId: Long, val createdAt: String, val preview: ByteArray,
                   val employeeSignature: Signature, val managerSignature: Signature)

    class Key(val id: Long, val contractorId: Long, val armored: String)

    class Act(val id: String, val contractorId: Long, val name: String, val periodFrom: String, val periodTo: String,
              val totalPrice: String, val actDocumentId: String?) {
        var status = "pending_employee_signature"
    }

    class Payslip(val id: String, val contractorId: Long, val year: Int, val month: Int)

    private class SmsToken(val token: String, val code: String, val contractorId: Long)

    /** A contractor's Astral (cloud signature) token: made with a code sent by SMS, activated by that code. */
    class AstralToken(val code: String) {
        var status = "not_activated"
    }

    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val random = SecureRandom()

    /** The signed-in contractor; the app server's auth sets it. */
    @Volatile var contractorId: Long = 1
    /** contractor id -> person (one person works as a contractor of several companies). */
    val personOf = mutableMapOf<Long, String>()
    val documents = mutableListOf<Document>()
    val keys = mutableMapOf<Long, Key>()
    val acts = mutableListOf<Act>()
    val payslips = mutableListOf<Payslip>()
    /** Codes "sent" by SMS, newest last, as a phone would receive them. */
    val sentCodes = mutableListOf<String>()
    /** The time the SMS service goes by (milliseconds), so a test can let the resend interval pass. */
    var clock: () -> Long = System::currentTimeMillis
    private var lastSmsAt: Long? = null
    private val tokens = mutableMapOf<String, SmsToken>()
    /** contractor id -> the contractor's current Astral token. */
    val astralTokens = mutableMapOf<Long, AstralToken>()
    private var nextId = 1L
    var pageSize = 20

    /** These endpoints as one handler of the app server: `appServer.register(documents)`. */
    override fun handle(call: AppServer.Call): MockResponse? = if (handles(call.path) && !othersOwn(call.path)) dispatch(call.request) else null

    /** A document or signature that this dispatcher does not hold (a statement's, StatementsHandler's): left to StatementsHandler. */
    @Synchronized
    private fun othersOwn(path: String): Boolean {
        val p = path.trimStart('/').split('/')
        return p.size > 3 && p[0] == "documents" && p[1] == "v2" &&
            (p[2] == "signatures" && documents.none { it.employeeSignature.id == p[3] } || p[2] == "documents" && documents.none { it.id == p[3] })
    }

    fun handles(path: String): Boolean = path.trimStart('/').let {
        it.startsWith("documents/") || it.startsWith("acts/") || it.startsWith("payslips/")
    }

    @Synchronized
    fun addDocument(contractorId: Long, name: String, typeId: String = "1", typeName: String = "Договор",
                    provider: String = "gpg_on_client"): Document {
        val id = (nextId++).toString()
        val doc = Document(id, name, sha256(name + id), typeId, typeName, contractorId, now(),
            "%PDF-1.4\n% $name\n%%EOF\n".toByteArray(),
            Signature("e$id", contractorId, provider), Signature("m$id", 0, provider))
        documents += doc
        return doc
    }

    /** A key that a contractor uploaded earlier. */
    @Synchronized
    fun addKey(contractorId: Long, armored: String): Key = Key(nextId++, contractorId, armored).also { keys[it.id] = it }

    @Synchronized
    fun addAct(contractorId: Long, name: String, totalPrice: String, documentId: String? = null): Act {
        val act = Act((nextId++).toString(), contractorId, name, "2026-11-01", "2026-11-30", totalPrice, documentId)
        acts += act
        return act
    }

    @Synchronized
    fun addPayslip(contractorId: Long, year: Int, month: Int): Payslip =
        Payslip((nextId++).toString(), contractorId, year, month).also { payslips += it }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return status(400, "В запросе нет адреса")
        val path = url.encodedPathSegments.filter { it.isNotEmpty() }
        val m = request.method.orEmpty()
        return try {
            when {
                path.startsWith("documents", "v2", "documents") -> documentsRoute(m, path.drop(3), url)
                path == listOf("documents", "v1", "contractors", "signs", "counts") && m == "GET" ->
                    counts(url.queryParameter("state").orEmpty())
                path.startsWith("documents", "v1", "contractors", "keys") -> keysRoute(m, path.drop(4), url, request)
                path.startsWith("documents", "v2", "signatures") && path.size > 4 ->
                    signatureRoute(m, path[3], path.drop(4), request)
                path == listOf("documents", "v1", "simple", "current", "token") && m == "POST" -> smsToken(request)
                path == listOf("documents", "v1", "astral", "current", "token") && m == "POST" -> astralToken()
                path == listOf("documents", "v1", "astral", "current", "token", "activate") && m == "POST" ->
                    activateAstralToken(request)
                path.startsWith("acts", "api", "contractor", "acts") -> actsRoute(m, path.drop(4), url)
                path == listOf("payslips", "v1", "payslips") && m == "GET" -> payslipsPage(url)
                else -> status(404, "Сервер не знает такого запроса")
            }
        } catch (e: BadRequest) {
            status(e.code, e.message ?: "")
        }
    }

    private class BadRequest(val code: Int, message: String) : Exception(message)

    private fun List<String>.startsWith(vararg head: String) = size >= head.size && head.indices.all { this[it] == head[it] }

    private fun documentsRoute(m: String, rest: List<String>, url: okhttp3.HttpUrl): MockResponse {
        if (m != "GET") return status(405, "Метод $m здесь не поддерживается")
        if (rest.isEmpty()) {
            val page = url.queryParameter("page")?.toIntOrNull() ?: 1
            fun filter(name: String): Long? = url.queryParameter(name)?.toLongOrNull()
            val employee = filter("employee_id")
            val needSign = filter("need_sign_by_employee_id")
            val signedBy = filter("signed_by_employee_id")
            val rejectedBy = filter("rejected_by_employee_id")
            val signedByEmployee = url.queryParameter("is_signed_by_employee")
            val signedByManager = url.queryParameter("is_signed_by_manager")
            val found = documents.filter { d ->
                d.contractorId == contractorId &&
                    (employee == null || d.contractorId == employee) &&
                    (needSign == null || d.contractorId == needSign && d.employeeSignature.status == "not_signed") &&
                    (signedBy == null || d.contractorId == signedBy && d.employeeSignature.status == "signed") &&
                    (rejectedBy == null || d.contractorId == rejectedBy && d.employeeSignature.status == "rejected") &&
                    (signedByEmployee == null || (d.employeeSignature.status == "signed") == (signedByEmployee == "1")) &&
                    (signedByManager == null || (d.managerSignature.status == "signed") == (signedByManager == "1"))
            }.sortedByDescending { it.id.toLong() }
            return page(found, page) { documentJson(it) }
        }
        val doc = documents.firstOrNull { it.id == rest[0] && it.contractorId == contractorId }
            ?: return status(404, "Документ не найден")
        return when (rest.drop(1)) {
            emptyList<String>() -> json(mapOf("item" to documentJson(doc)))
            listOf("preview", "download") -> MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(Buffer().write(doc.preview))
            else -> status(404, "Сервер не знает такого запроса")
        }
    }

    private fun counts(state: String): MockResponse {
        val own = documents.filter { it.contractorId == contractorId }
        val wanted = state.split(',').map { it.trim() }.toSet()
        val all = mapOf(
            "need_contractor_signing" to own.count { it.employeeSignature.status == "not_signed" },
            "need_company_signing" to own.count { it.employeeSignature.status == "signed" && it.managerSignature.status != "signed" },
            "signed" to own.count { it.employeeSignature.status == "signed" && it.managerSignature.status == "signed" },
        )
        return json(mapOf("data" to mapOf("counts" to all.filterKeys { it in wanted })))
    }

    private fun keysRoute(m: String, rest: List<String>, url: okhttp3.HttpUrl, request: RecordedRequest): MockResponse {
        return when {
            m == "GET" && rest == listOf("current") -> {
                val key = keys.values.lastOrNull { it.contractorId == contractorId } ?: return status(404, "Ключ подписи не найден")
                json(mapOf("item" to keyJson(key)))
            }
            m == "GET" && rest == listOf("can-copy") -> {
                val ids = url.queryParameter("id").orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
                json(mapOf("data" to ids.associate { it.toString() to canCopy(it) }))
            }
            m == "POST" && rest.isEmpty() -> {
                val body = body(request)
                val armored = body["key"] as? String ?: throw BadRequest(422, "Нет ключа подписи")
                body["identification_request_id"] as? Number ?: throw BadRequest(422, "Нет заявки на идентификацию")
                try {
                    readPublicKey(armored)
                } catch (e: Exception) {
                    throw BadRequest(422, "Это не открытый ключ PGP")
                }
                val key = Key(nextId++, contractorId, armored)
                keys[key.id] = key
                json(mapOf("item" to keyJson(key)))
            }
            m == "POST" && rest.size == 2 && rest[1] == "copy" -> {
                val id = rest[0].toLongOrNull() ?: throw BadRequest(400, "Неверный номер ключа")
                val source = keys[id] ?: return status(404, "Ключ подписи не найден")
                if (!canCopy(id)) return status(403, "Этот ключ нельзя скопировать")
                val copy = Key(nextId++, contractorId, source.armored)
                keys[copy.id] = copy
                json(mapOf("item" to keyJson(copy)))
            }
            else -> status(404, "Сервер не знает такого запроса")
        }
    }

    /** A key of another contractor of the same person, while this contractor has none yet. */
    private fun canCopy(id: Long): Boolean {
        val key = keys[id] ?: return false
        val person = personOf[contractorId] ?: return false
        return key.contractorId != contractorId && personOf[key.contractorId] == person &&
            keys.values.none { it.contractorId == contractorId }
    }

    private fun signatureRoute(m: String, id: String, rest: List<String>, request: RecordedRequest): MockResponse {
        val doc = documents.firstOrNull { it.employeeSignature.id == id && it.contractorId == contractorId }
            ?: return status(404, "Подпись не найдена")
        val sig = doc.employeeSignature
        if (sig.status != "not_signed") return status(409, "Документ уже ${statusTitle(sig.status).lowercase()}")
        val body = body(request)
        when {
            m == "PUT" && rest == listOf("reject") -> {
                val reason = (body["reject_reason"] as? String)?.trim()
                if (reason.isNullOrEmpty()) throw BadRequest(422, "Укажите причину отказа")
                sig.status = "rejected"
                sig.rejectReason = reason
            }
            m == "PUT" && rest == listOf("sign-on-client", "gpg") -> {
                if (sig.provider != "gpg_on_client") return status(409, "Этот документ подписывается другим способом")
                val value = body["value"] as? String ?: throw BadRequest(422, "Нет подписи")
                val key = keys.values.lastOrNull { it.contractorId == contractorId } ?: return status(409, "Сначала создайте ключ подписи")
                if (!verify(key.armored, value, doc.hash)) throw BadRequest(422, "Подпись не совпадает с ключом")
                sig.value = value
                sign(doc)
            }
            m == "PATCH" && rest == listOf("sign-on-server", "simple") -> {
                if (sig.provider != "simple") return status(409, "Этот документ подписывается другим способом")
                val token = tokens[body["token"] as? String] ?: throw BadRequest(422, "Код устарел, запросите новый")
                if (token.contractorId != contractorId || token.code != body["activation_code"]) {
                    throw BadRequest(422, "Неверный код")
                }
                tokens.remove(token.token)
                sign(doc)
            }
            else -> return status(404, "Сервер не знает такого запроса")
        }
        return MockResponse().setResponseCode(204)
    }

    /** The contractor signs [doc]: an act made of it then waits for the company's signature. */
    private fun sign(doc: Document) {
        val sig = doc.employeeSignature
        sig.status = "signed"
        sig.signedAt = now()
        acts.filter { it.actDocumentId == doc.id && it.status == "pending_employee_signature" }
            .forEach { it.status = "pending_company_signature" }
    }

    private fun smsToken(request: RecordedRequest): MockResponse {
        val channel = body(request)["notification_channel_type"] as? String
        if (channel != "sms") throw BadRequest(422, "Код нельзя отправить через $channel")
        // A new code only once the last one's resend interval is over; before that the token service answers 498.
        val code = sendSmsCode() ?: return status(498, "Код уже отправлен, новый можно запросить через минуту")
        val token = SmsToken(java.util.UUID.randomUUID().toString(), code, contractorId)
        tokens[token.token] = token
        return json(mapOf("item" to mapOf("token" to token.token, "code_length" to code.length)))
    }

    /** A new Astral token for the contractor, in place of any earlier one; its code goes out by SMS. */
    private fun astralToken(): MockResponse {
        val code = sendSmsCode() ?: return status(498, "Код уже отправлен, новый можно запросить через минуту")
        val token = AstralToken(code).also { astralTokens[contractorId] = it }
        return json(mapOf("item" to astralStatus(token.status)))
    }

    /** The token is activated by the code it was made with; another code leaves it as it was and answers "error". */
    private fun activateAstralToken(request: RecordedRequest): MockResponse {
        val code = body(request)["code"] as? String ?: throw BadRequest(422, "Введите код")
        val token = astralTokens[contractorId] ?: return status(404, "Сначала запросите код")
        if (token.status != "activated" && code != token.code) return json(mapOf("item" to astralStatus("error")))
        token.status = "activated"
        return json(mapOf("item" to astralStatus(token.status)))
    }

    private fun astralStatus(value: String) = mapOf("status" to mapOf("value" to value, "title" to when (value) {
        "activated" -> "Активирован"
        "error" -> "Неверный код"
        else -> "Ждёт кода"
    }))

    /** Sends a new code by SMS, or null while the last one's resend interval runs (the token service answers 498). */
    private fun sendSmsCode(): String? {
        val now = clock()
        if (lastSmsAt != null && now - lastSmsAt!! < SMS_RESEND_MILLIS) return null
        lastSmsAt = now
        return (0 until 6).joinToString("") { random.nextInt(10).toString() }.also { sentCodes += it }
    }

    private fun actsRoute(m: String, rest: List<String>, url: okhttp3.HttpUrl): MockResponse {
        if (m != "GET") return status(405, "Метод $m здесь не поддерживается")
        val own = acts.filter { it.contractorId == contractorId }
        return when {
            rest.isEmpty() -> {
                val status = url.queryParameter("status")
                page(own.filter { status == null || it.status == status }.sortedByDescending { it.id.toLong() },
                    url.queryParameter("page")?.toIntOrNull() ?: 1) { actJson(it) }
            }
            rest == listOf("count") -> json(mapOf("data" to listOf("cancelled", "done", "in_processing",
                "pending_company_signature", "pending_employee_signature").associateWith { s -> own.count { it.status == s } }))
            rest.size == 1 -> own.firstOrNull { it.id == rest[0] }?.let { json(mapOf("item" to actJson(it))) }
                ?: status(404, "Акт не найден")
            else -> status(404, "Сервер не знает такого запроса")
        }
    }

    private fun payslipsPage(url: okhttp3.HttpUrl): MockResponse {
        val contractor = url.queryParameter("contractor_id")?.toLongOrNull() ?: throw BadRequest(422, "Не указан исполнитель")
        if (contractor != contractorId) return status(403, "Это расчётные листки другого исполнителя")
        val withAgent = url.queryParameter("include").orEmpty().split(',').contains("agent")
        val own = payslips.filter { it.contractorId == contractor }.sortedWith(compareByDescending<Payslip> { it.year }.thenByDescending { it.month })
        return page(own, url.queryParameter("page")?.toIntOrNull() ?: 1) {
            mapOf("id" to it.id, "period_year" to it.year, "period_month" to it.month) +
                (if (withAgent) mapOf("agent" to mapOf("id" to "1", "name" to "Агент")) else emptyMap())
        }
    }

    private fun <T> page(all: List<T>, page: Int, item: (T) -> Any?): MockResponse {
        if (page < 1) throw BadRequest(422, "Номер страницы должен быть не меньше 1")
        val last = maxOf(1, (all.size + pageSize - 1) / pageSize)
        val items = all.drop((page - 1) * pageSize).take(pageSize).map(item)
        return json(mapOf("items" to items, "meta" to mapOf("current_page" to page, "last_page" to last, "total" to all.size)))
    }

    private fun documentJson(d: Document) = mapOf(
        "id" to d.id, "name" to d.name, "hash" to d.hash, "created_at" to d.createdAt,
        "document_type" to mapOf("id" to d.typeId, "name" to d.typeName),
        "agent" to mapOf("id" to "1", "name" to "Агент"),
        "employee_signatures" to listOf(signatureJson(d.employeeSignature, d.employeeSignature.status == "not_signed")),
        "manager_signatures" to listOf(signatureJson(d.managerSignature, false)),
    )

    private fun signatureJson(s: Signature, canSign: Boolean) = mapOf(
        "id" to s.id, "signed_at" to s.signedAt, "status" to mapOf("value" to s.status, "title" to statusTitle(s.status)),
        "provider" to mapOf("value" to s.provider, "title" to providerTitle(s.provider)), "abilities" to mapOf("can_sign" to canSign),
        "reject_reason" to s.rejectReason, "user" to mapOf("id" to s.contractorId),
    )

    private fun keyJson(k: Key) = mapOf("id" to k.id, "key" to k.armored)

    private fun actJson(a: Act): Map<String, Any?> {
        val employeeSigned = a.status != "pending_employee_signature" && a.status != "cancelled"
        val contractor = mapOf("full_name" to "Исполнитель ${a.contractorId}", "id" to a.contractorId)
        return mapOf(
            "agent" to mapOf("id" to "1", "name" to "Агент"), "created_at" to a.periodTo + " 00:00:00",
            "id" to a.id, "name" to a.name, "number" to a.id, "period_from" to a.periodFrom, "period_to" to a.periodTo,
            "status" to a.status, "total_price" to a.totalPrice, "act_document_id" to a.actDocumentId,
            "employee_signature" to mapOf("contractor" to contractor,
                "signature" to if (employeeSigned) mapOf("id" to a.id.toInt(), "employee_signature_at" to a.periodTo) else null),
            "manager_signature" to mapOf("contractor" to mapOf("full_name" to "Менеджер", "id" to 0),
                "signature" to if (a.status == "done") mapOf("id" to a.id.toInt(), "manager_signature_at" to a.periodTo) else null),
        )
    }

    private fun body(request: RecordedRequest): Map<String, Any?> {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) return emptyMap()
        return try {
            mapAdapter.fromJson(text) ?: emptyMap()
        } catch (e: Exception) {
            throw BadRequest(400, "Тело запроса не в формате JSON")
        }
    }

    private fun json(value: Any?) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody(moshi.adapter(Any::class.java).serializeNulls().toJson(value))

    private fun status(code: Int, message: String) = AppServer.error(code, message)

    /** A signature provider as the app shows it. */
    private fun providerTitle(provider: String) = when (provider) {
        "simple" -> "Простая электронная подпись"
        "gpg_on_client" -> "Электронная подпись на устройстве"
        else -> "Облачная электронная подпись"
    }

    /** A signature status as the app shows it. */
    private fun statusTitle(status: String) = when (status) {
        "signed" -> "Подписан"
        "rejected" -> "Отклонён"
        else -> "Не подписан"
    }

    private fun now() = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    companion object {
        const val SMS_RESEND_MILLIS = 60_000L

        fun sha256(text: String): String =
            java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        fun readPublicKey(armored: String) = ArmoredInputStream(armored.byteInputStream()).use {
            PGPPublicKeyRing(it, BcKeyFingerprintCalculator())
        }

        /** Checks an armored binary-document signature over [data] against the primary key of [armoredKey]. */
        fun verify(armoredKey: String, armoredSignature: String, data: String): Boolean = try {
            val ring = readPublicKey(armoredKey)
            val list = ArmoredInputStream(armoredSignature.byteInputStream()).use {
                BcPGPObjectFactory(it).nextObject() as PGPSignatureList
            }
            val signature = list[0]
            val key = ring.getPublicKey(signature.keyID)
            key != null && signature.run {
                init(BcPGPContentVerifierBuilderProvider(), key)
                update(data.toByteArray())
                verify()
            }
        } catch (e: Exception) {
            false
        }
    }
}
