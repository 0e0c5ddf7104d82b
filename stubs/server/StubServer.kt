// Stand-in for the app's backend: serves every path of com.norbevex.basal.Api from the seed data in stubs/server/data.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/** A failed request: answered as the envelope {code, msg, data: null}. */
class ApiError(val code: Int, message: String) : Exception(message)

/**
 * The backend on 127.0.0.1. Every answer is the envelope {"code": 200, "msg": "success", "data": ...};
 * bad input answers another code with the reason in msg. A user is known by the "token" header that
 * sign-in hands out (also in the "token" response header). Port 0 takes any free port (see [port]).
 */
class StubServer(port: Int = Integer.getInteger(PORT_KEY, 8086)) {

    companion object {
        const val PORT_KEY = "dubbing.server.port"
        private const val DAY = 86400L

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start()
            println("Stub server on ${server.baseUrl}")
        }
    }

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val dir = File(System.getProperty("java.io.tmpdir"), "dubbing-server-" + UUID.randomUUID()).apply { mkdirs() }
    private val dubberSeed = load("dubbers")
    private val templateSeed = load("templates")
    private val copySeed = load("copywriting")
    private val vipSeed = load("vip")
    private val bgmSeed = load("bgm")
    private val dubbers = dubberSeed.list("dubbers").sortedByDescending { it.i("weight") }
    private val videos = load("videos").list("videos").sortedByDescending { it.i("hot") }

    private class User(val id: Int, val token: String, val phone: String) {
        var vipUntil = 0L
        val favDubbers = LinkedHashSet<Int>()
        val favBgm = LinkedHashSet<Int>()
        val bought = HashMap<Int, Long>()
    }

    private class Order(val id: String, val user: User, val good: JsonObject, val dubberId: Int, val time: Long) {
        var paid = false
    }

    private class Recognition(val id: String, val user: User, val mediaType: String, val url: String, val video: JsonObject?, val time: Long) {
        var polls = 0
    }

    private class Dubbing(val id: String, val user: User, val p: Map<String, String>, val dubber: JsonObject, val time: Long) {
        val formats = HashMap<String, Map<String, Any>>()
    }

    private val users = HashMap<String, User>()
    private val codes = HashMap<String, String>()
    private val orders = LinkedHashMap<String, Order>()
    private val recognitions = LinkedHashMap<String, Recognition>()
    private val dubbings = LinkedHashMap<String, Dubbing>()

    /** The call being answered: its parameters, its user and the token to hand out. */
    private inner class Call(val params: Map<String, String>, val user: User?) {
        var newToken: String? = null
        fun str(name: String) = params[name]?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "缺少参数 $name")
        fun int(name: String) = str(name).toIntOrNull() ?: throw ApiError(400, "参数 $name 无效")
        fun user() = user ?: throw ApiError(401, "请先登录")
        fun page(list: List<Any>): Map<String, Any> {
            val page = int("page")
            val size = int("pageSize")
            if (page < 1 || size !in 1..100) throw ApiError(400, "分页参数无效")
            val from = ((page - 1) * size).coerceAtMost(list.size)
            val to = (from + size).coerceAtMost(list.size)
            return mapOf("data" to list.subList(from, to), "page" to page, "pageSize" to size,
                "total" to list.size, "hasMore" to (to < list.size))
        }
    }

    private val routes: Map<String, Call.() -> Any?> = mapOf(
        // sign-in (a stand-in: the verification "SMS" is printed, and read by tests through verifyCode)
        "api/login/verify/get" to {
            val phone = phone(str("phone"))
            codes[phone] = String.format("%06d", Random().nextInt(1000000))
            println("[sms] $phone: ${codes[phone]}")
            emptyMap<String, Any>()
        },
        "api/login/verify" to {
            val phone = phone(str("phone"))
            if (codes[phone] == null || codes[phone] != params["code"]) throw ApiError(400, "验证码错误")
            codes.remove(phone)
            signIn(this, phone)
        },
        "api/login/phone" to { signIn(this, "onekey:" + str("loginToken")) },
        "api/login/wechat" to { signIn(this, "wechat:" + str("code")) },
        "api/user/info" to { userJson(user()) },
        // dubbers
        "api/dubber/category" to { categories(dubberSeed) },
        "api/dubber/list" to {
            val id = int("id")
            if (dubberSeed.list("categories").none { it.i("id") == id }) throw ApiError(404, "分类不存在")
            page(dubbers.filter { d -> d.ints("categories").contains(id) }.map { dubber(it, user) })
        },
        "api/dubber/recommend" to { dubbers.filter { !it.b("singlePay") }.take(2).map { dubber(it, user) } },
        "api/dubber/detail" to { detail(dubberOf(int("id")), user) },
        "api/dubber/collect/status" to { collect(dubberOf(int("id")).i("id"), user().favDubbers, null) },
        "api/dubber/collect" to { collect(dubberOf(int("id")).i("id"), user().favDubbers, true) },
        "api/dubber/collect/list" to { val u = user(); page(u.favDubbers.reversed().map { dubber(dubberOf(it), u) }) },
        "api/dubber/bought" to { val u = user(); dubbers.filter { bought(u, it.i("id")) > now() }.map { dubber(it, u) } },
        "api/dubber/bought/state" to {
            val d = dubberOf(int("id"))
            val expires = bought(user(), d.i("id"))
            mapOf("dubberId" to d.i("id"), "expires" to expires, "dubber" to detail(d, user),
                "isExpire" to (d.b("singlePay") && expires <= now()))
        },
        "api/dubber/goods" to { if (dubberOf(int("id")).b("singlePay")) vipSeed.list("dubberGoods").map(::good) else emptyList() },
        "api/dubber/templates" to { val id = dubberOf(int("dubberId")).i("id"); page(templateSeed.list("templates").filter { it.i("dubberId") == id }.map(::template)) },
        "api/dubber/videos" to { val id = dubberOf(int("dubberId")).i("id"); page(videos.filter { it.i("dubberId") == id }.map(::video)) },
        "api/video/list" to { val id = int("categoryId"); page(videos.filter { it.i("categoryId") == id }.map(::video)) },
        // templates, copywriting, bgm
        "api/template/category" to { categories(templateSeed) },
        "api/template/list" to { val id = category(templateSeed, int("id")); page(templateSeed.list("templates").filter { it.i("categoryId") == id }.map(::template)) },
        "api/copywriting/category" to { categories(copySeed) },
        "api/copywriting/list" to {
            val id = category(copySeed, int("categoryId"))
            val items = copySeed.list("items").filter { it.i("categoryId") == id }.map { copywriting(it) }
            page(if (params["needShuffle"] == "1") items.shuffled(Random(id.toLong())) else items)
        },
        "api/bgm/category" to { categories(bgmSeed) },
        "api/bgm/list" to { val id = category(bgmSeed, int("id")); page(bgmSeed.list("tracks").filter { it.i("categoryId") == id }.map { bgm(it, user) }) },
        "api/bgm/collect" to { collect(bgmOf(int("id")).i("id"), user().favBgm, true) },
        "api/bgm/collect/list" to { val u = user(); page(u.favBgm.reversed().map { bgm(bgmOf(it), u) }) },
        // links and recognition (speech recognition is a stand-in: a known video's text)
        "api/material/unify" to { material(videoOf(str("link"))) },
        "api/material/single" to { mapOf("videos" to listOf(material(videoOf(str("link")))), "page" to 1, "hasMore" to false) },
        "api/material/more" to {
            val v = videoOf(str("link"))
            val page = int("page").takeIf { it >= 1 } ?: throw ApiError(400, "参数 page 无效")
            val all = videos.filter { it.i("dubberId") == v.i("dubberId") }
            mapOf("videos" to all.drop((page - 1) * 10).take(10).map(::material), "page" to page, "hasMore" to (page * 10 < all.size))
        },
        "api/recognition/submit" to {
            val url = str("url")
            // No audio is transcribed here. A task gets text only when its url contains a seeded
            // video's link or equals this server's own file for one; any other media reaches
            // status -1 on its second query.
            val task = Recognition(id(), user(), str("mediaType"), url, videos.firstOrNull { url.contains(it.s("link")) || url == file("video/${it.i("id")}.mp4") }, now())
            recognitions[task.id] = task
            mapOf("taskId" to task.id)
        },
        "api/recognition/query" to {
            val t = recognitions[str("taskId")]?.takeIf { it.user == user() } ?: throw ApiError(404, "任务不存在")
            t.polls++
            mapOf("taskId" to t.id, "taskType" to t.mediaType, "status" to recognitionStatus(t),
                "textAddress" to if (recognitionStatus(t) == 2) file("recognition/${t.id}.json") else "")
        },
        "api/copywriting/task/list" to {
            val u = user()
            page(recognitions.values.filter { it.user == u }.reversed().map {
                mapOf("taskId" to it.id, "title" to (it.video?.s("title") ?: it.url), "status" to recognitionStatus(it),
                    "mediaAddress" to (it.video?.let { v -> file("video/${v.i("id")}.mp4") } ?: it.url), "createTime" to date(it.time))
            })
        },
        // dubbing tasks (synthesis by espeak-ng)
        "api/dubbing/create" to {
            val u = user()
            val d = dubberOf(int("dubberId"))
            if (params["text"].isNullOrBlank()) throw ApiError(400, "配音文本不能为空")
            val task = Dubbing(id(), u, params, d, now())
            dubbings[task.id] = task
            mapOf("taskId" to task.id)
        },
        "api/dubbing/submit" to {
            val t = dubbingOf(this)
            val format = str("format")
            if (format !in listOf("wav", "mp3", "mp4")) throw ApiError(400, "暂不支持导出 $format 格式")
            val emotion = dubberSeed.list("emotions").firstOrNull { it.i("id") == t.p["emotionId"]?.toIntOrNull() }
            val wav = File(dir, "dubbing-${t.id}.wav")
            synth(t.p["text"]!!, t.dubber, emotion, t.p["speechRate"]?.toIntOrNull() ?: 0,
                (t.p["pitchRate"]?.toIntOrNull() ?: 50) - 50, t.p["volume"]?.toIntOrNull() ?: 50, wav)
            t.p["bgmId"]?.let { mix(wav, bgmOf(it.toInt()), t.p["bgmVolume"]?.toIntOrNull() ?: 50) }
            if (format != "wav") encode(wav, image("dubber-${t.dubber.i("id")}.png"), File(dir, "dubbing-${t.id}.$format"))
            t.formats[format] = mapOf("status" to 2, "url" to file("dubbing/${t.id}.$format"), "createTime" to date(now()), "message" to "")
            mapOf("taskId" to t.id)
        },
        "api/dubbing/query" to { dubbingInfo(dubbingOf(this)) },
        "api/dubbing/task/list" to { val u = user(); page(dubbings.values.filter { it.user == u }.reversed().map(::dubbingInfo)) },
        // VIP and payments (a billing stand-in: orders stay unpaid; only markPaid, called by a test, pays one)
        "api/vip/package" to {
            val id = int("categoryId")
            val packages = vipSeed.list("packages").filter { it.i("categoryId") == id }.map(::good)
            if (packages.isEmpty()) throw ApiError(404, "套餐分类不存在")
            mapOf("categoryId" to id, "packages" to packages)
        },
        "api/vip/purchase" to {
            val u = user()
            if (str("userId") != u.id.toString()) throw ApiError(403, "无权查看")
            orders.values.filter { it.user == u }.map {
                mapOf("orderId" to it.id, "goodId" to it.good.i("id"), "title" to it.good.s("title"),
                    "amount" to it.good.i("actualPrice"), "status" to if (it.paid) 1 else 0, "createTime" to date(it.time))
            }
        },
        "api/pay/ali" to { val o = order(this); mapOf("orderId" to o.id, "payUrl" to "out_trade_no=${o.id}&total_amount=${o.good.i("actualPrice") / 100.0}&subject=${o.good.s("title")}") },
        "api/pay/wechat" to { val o = order(this); mapOf("orderId" to o.id, "signature" to "prepayid=${o.id}&noncestr=${UUID.randomUUID()}&total_fee=${o.good.i("actualPrice")}") },
        "api/tts/token" to { mapOf("token" to UUID.randomUUID().toString(), "appKey" to "stub", "expireTime" to now() + 3600) },
        "api/project/list" to { vipSeed.list("projects") },
        "api/test/list" to { val pageId = int("pageId"); Call(mapOf("page" to "$pageId", "pageSize" to "20"), user).page(videos.map { mapOf("id" to it.i("id"), "title" to it.s("title")) }) },
    )

    fun start(): StubServer {
        http.createContext("/") { ex ->
            try {
                if (ex.requestURI.path.startsWith("/files/")) serveFile(ex) else serveApi(ex)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ex.close()
            }
        }
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** The verification code last sent to [phone] (what the SMS would carry), for tests. */
    @Synchronized
    fun verifyCode(phone: String): String? = codes[phone]

    /** Marks an order paid, as the payment provider's notice would: only tests call this. */
    @Synchronized
    fun markPaid(orderId: String) {
        val o = orders[orderId] ?: throw IllegalArgumentException("no order $orderId")
        o.paid = true
        val until = { from: Long -> maxOf(from, now()) + o.good.i("days") * DAY }
        if (o.dubberId > 0) o.user.bought[o.dubberId] = until(bought(o.user, o.dubberId)) else o.user.vipUntil = until(o.user.vipUntil)
    }

    private fun serveApi(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val route = routes[path]
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        var status = 200
        val envelope: Map<String, Any?> = synchronized(this) {
            try {
                if (route == null) throw ApiError(404, "接口不存在: $path").also { status = 404 }
                val params = query(ex.requestURI.rawQuery) + when {
                    body.trimStart().startsWith("{") -> JsonParser.parseString(body).asJsonObject.entrySet()
                        .associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
                    else -> query(body)
                }
                val call = Call(params, users[ex.requestHeaders.getFirst("token") ?: ""])
                val data = route(call)
                call.newToken?.let { ex.responseHeaders.add("token", it) }
                mapOf("code" to 200, "msg" to "success", "data" to data)
            } catch (e: ApiError) {
                mapOf("code" to e.code, "msg" to e.message, "data" to null)
            } catch (e: Exception) {
                mapOf("code" to 500, "msg" to "服务器错误: $e", "data" to null)
            }
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
    }

    private fun serveFile(ex: HttpExchange) {
        val parts = ex.requestURI.path.removePrefix("/files/").split("/")
        val bytes: ByteArray? = synchronized(this) {
            try {
                when (parts[0]) {
                    "image" -> image(parts.getOrElse(1) { "" })
                    "sample" -> dubbers.firstOrNull { it.i("id") == parts[1].toInt() }?.let { d ->
                        val emotion = dubberSeed.list("emotions").firstOrNull { it.i("id") == parts[2].removeSuffix(".wav").toInt() }
                        cached("sample-${d.i("id")}-${emotion?.i("id")}.wav") { synth(d.s("demoText"), d, emotion, 0, 0, 50, it) }
                    }
                    "template" -> templateSeed.list("templates").firstOrNull { it.i("id") == parts[1].removeSuffix(".wav").toInt() }?.let { t ->
                        cached("template-${t.i("id")}.wav") { synth(t.s("text"), dubberOf(t.i("dubberId")), null, 0, 0, 50, it) }
                    }
                    "bgm" -> track(bgmOf(parts[1].removeSuffix(".wav").toInt())).readBytes()
                    "dubbing" -> File(dir, "dubbing-${parts[1]}").takeIf { it.isFile }?.readBytes()
                    "video" -> videos.firstOrNull { it.i("id") == parts[1].removeSuffix(".mp4").toInt() }?.let { v ->
                        movie("video-${v.i("id")}", v.s("text"), dubberOf(v.i("dubberId")))
                    }
                    "copywriting" -> copySeed.list("items").firstOrNull { it.i("id") == parts[1].removeSuffix(".mp4").toInt() }?.let { c ->
                        movie("copywriting-${c.i("id")}", c.s("words"), dubbers.first())
                    }
                    "recognition" -> recognitions[parts[1].removeSuffix(".json")]?.takeIf { recognitionStatus(it) == 2 }?.let { t ->
                        val text = t.video!!.s("text")
                        val sentences = text.split("。").filter { it.isNotBlank() }.map { "$it。" }
                        gson.toJson(mapOf("isSuccess" to true, "message" to "", "content" to text,
                            "flash_result" to mapOf("completedText" to text, "singleList" to sentences))).toByteArray()
                    }
                    else -> null
                }
            } catch (e: Exception) {
                null
            }
        }
        if (bytes == null) send(ex, 404, "text/plain", "not found".toByteArray())
        else send(ex, 200, when (parts.last().substringAfterLast('.')) {
            "json" -> "application/json"; "mp3" -> "audio/mpeg"; "mp4" -> "video/mp4"; "wav" -> "audio/wav"; else -> "image/png"
        }, bytes)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    // seed data

    private fun load(name: String): JsonObject {
        val stream = javaClass.getResourceAsStream("/server/data/$name.json")
            ?: File("stubs/server/data/$name.json").inputStream()
        return stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }

    private fun JsonObject.list(name: String) = getAsJsonArray(name).map { it.asJsonObject }
    private fun JsonObject.i(name: String) = get(name).asInt
    private fun JsonObject.s(name: String) = get(name).asString
    private fun JsonObject.b(name: String) = get(name)?.asBoolean ?: false
    private fun JsonObject.ints(name: String) = getAsJsonArray(name).map(JsonElement::getAsInt)

    private fun categories(seed: JsonObject) = seed.list("categories").sortedByDescending { it.i("weight") }
    private fun category(seed: JsonObject, id: Int) =
        seed.list("categories").firstOrNull { it.i("id") == id }?.i("id") ?: throw ApiError(404, "分类不存在")

    private fun dubberOf(id: Int) = dubbers.firstOrNull { it.i("id") == id } ?: throw ApiError(404, "配音员不存在")
    private fun bgmOf(id: Int) = bgmSeed.list("tracks").firstOrNull { it.i("id") == id } ?: throw ApiError(404, "音乐不存在")
    private fun videoOf(link: String) = videos.firstOrNull { link.contains(it.s("link")) } ?: throw ApiError(404, "无法解析该链接")
    private fun dubbingOf(call: Call) = dubbings[call.str("taskId")]?.takeIf { it.user == call.user() } ?: throw ApiError(404, "任务不存在")

    // what the answers carry

    private fun file(path: String) = baseUrl + "files/" + path
    private fun now() = System.currentTimeMillis() / 1000
    private fun id() = UUID.randomUUID().toString().replace("-", "")
    private fun date(seconds: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(seconds * 1000))
    private fun bought(u: User?, dubberId: Int) = u?.bought?.get(dubberId) ?: 0L

    private fun phone(phone: String) = phone.takeIf { it.matches(Regex("1[3-9]\\d{9}")) } ?: throw ApiError(400, "手机号格式不正确")

    /**
     * The key is kept as the user's identity exactly as it arrives. A one-key-login token or a
     * WeChat code is never exchanged with the carrier or with WeChat for a phone number or
     * account. So each distinct token gives its own user, and, as WeChat codes are single-use,
     * each WeChat sign-in makes a new user.
     */
    private fun signIn(call: Call, key: String): Map<String, Any> {
        val u = users.values.firstOrNull { it.phone == key } ?: User(users.size + 1, id(), key).also { users[it.token] = it }
        call.newToken = u.token
        return userJson(u)
    }

    private fun userJson(u: User) = mapOf("userId" to u.id, "token" to u.token, "phone" to u.phone.substringAfter(":"),
        "nickname" to "用户${u.id}", "avatar" to file("image/user-${u.id}.png"), "isVIP" to (u.vipUntil > now()), "vipExpires" to u.vipUntil)

    private fun concise(d: JsonObject) = mapOf("id" to d.i("id"), "nickname" to d.s("nickname"), "avatar" to file("image/dubber-${d.i("id")}.png"))

    private fun dubber(d: JsonObject, u: User?): Map<String, Any> {
        val id = d.i("id")
        val emotions = d.ints("emotions").map { e -> dubberSeed.list("emotions").first { it.i("id") == e } }
        return concise(d) + mapOf("intro" to d.s("intro"), "rate" to d.i("rate"), "weight" to d.i("weight"), "available" to true,
            "emotions" to emotions.map { mapOf("id" to it.i("id"), "title" to it.s("title")) },
            "audios" to emotions.map {
                mapOf("emotionId" to it.i("id"), "emotionTitle" to it.s("title"), "emotionCover" to file("image/emotion-${it.i("id")}.png"),
                    "audioUrl" to file("sample/$id/${it.i("id")}.wav"), "audioText" to d.s("demoText"))
            },
            "demoAudio" to file("sample/$id/${emotions[0].i("id")}.wav"), "demoText" to d.s("demoText"),
            "singlePay" to d.b("singlePay"), "isPayDubber" to (bought(u, id) > now()), "selectEmotionId" to -1, "selectEmotionName" to "")
    }

    private fun detail(d: JsonObject, u: User?): Map<String, Any?> {
        val id = d.i("id")
        return dubber(d, u) + mapOf("channel" to 0, "isCollect" to (u?.favDubbers?.contains(id) ?: false),
            "classifications" to dubberSeed.list("categories").filter { d.ints("categories").contains(it.i("id")) }.map { mapOf("id" to it.i("id"), "title" to it.s("title")) },
            "tags" to dubberSeed.list("tags").filter { d.ints("tags").contains(it.i("id")) },
            "templates" to templateSeed.list("templates").filter { it.i("dubberId") == id }.map(::template),
            "videos" to videos.filter { it.i("dubberId") == id }.map(::video),
            "payDubber" to if (bought(u, id) > 0) mapOf("dubberId" to id, "expires" to bought(u, id)) else null)
    }

    private fun collect(id: Int, favourites: MutableSet<Int>, toggle: Boolean?): Map<String, Any> {
        if (toggle == true && !favourites.remove(id)) favourites.add(id)
        return mapOf("id" to id, "isCollect" to favourites.contains(id))
    }

    private fun template(t: JsonObject) = mapOf("id" to t.i("id"), "title" to t.s("title"), "text" to t.s("text"),
        "cover" to file("image/template-${t.i("id")}.png"), "audio" to file("template/${t.i("id")}.wav"),
        "duration" to t.s("text").length / 4, "dubber" to concise(dubberOf(t.i("dubberId"))))

    private fun video(v: JsonObject) = mapOf("id" to v.i("id"), "title" to v.s("title"), "intro" to v.s("intro"), "hot" to v.i("hot"),
        "weight" to 0, "available" to true, "isCollect" to false, "poster" to file("image/video-${v.i("id")}.png"),
        "url" to file("video/${v.i("id")}.mp4"), "urlOrigin" to v.s("link"), "dubber" to concise(dubberOf(v.i("dubberId"))))

    private fun material(v: JsonObject) = mapOf("link" to v.s("link"), "title" to v.s("title"),
        "cover" to file("image/video-${v.i("id")}.png"), "videoUrl" to file("video/${v.i("id")}.mp4"))

    private fun copywriting(c: JsonObject) = mapOf("id" to c.i("id"), "title" to c.s("title"), "words" to c.s("words"),
        "cover" to file("image/copywriting-${c.i("id")}.png"), "video" to file("copywriting/${c.i("id")}.mp4"))

    private fun bgm(t: JsonObject, u: User?) = mapOf("id" to t.i("id"), "title" to t.s("title"), "hot" to t.i("hot"),
        "weight" to t.i("weight"), "available" to true, "cover" to file("image/bgm-${t.i("id")}.png"),
        "url" to file("bgm/${t.i("id")}.wav"), "duration" to (t.s("notes").split(" ").size * 0.4).toInt(),
        "classification" to bgmSeed.list("categories").first { it.i("id") == t.i("categoryId") }.let { mapOf("id" to it.i("id"), "title" to it.s("title")) },
        "isCollect" to (u?.favBgm?.contains(t.i("id")) ?: false), "select" to false, "use" to false)

    private fun good(g: JsonObject) = mapOf("id" to g.i("id"), "title" to g.s("title"), "desc" to g.s("desc"),
        "price" to g.i("price"), "actualPrice" to g.i("actualPrice"), "select" to false)

    /** 1 while recognising (the first poll), then 2 with the text of a known video, or -1. */
    private fun recognitionStatus(t: Recognition) = when {
        t.polls < 2 -> 1
        t.video == null -> -1
        else -> 2
    }

    private fun dubbingInfo(t: Dubbing) = mapOf("taskId" to t.id, "dubbingName" to (t.p["dubbingName"] ?: ""),
        "dubber" to concise(t.dubber), "pureTxt" to (t.p["pureTxt"]?.takeIf { it.isNotEmpty() } ?: t.p["text"]!!.replace(Regex("#!\\d+ms#"), "")),
        "createTime" to date(t.time)) + t.formats.mapKeys { it.key + "Task" }

    /**
     * The pay answers built from this order are plain strings of the order id and price, with no
     * signature. Neither Alipay's nor WeChat Pay's app SDK accepts such a request, so no payment
     * reaches the order; it becomes paid only when a test calls markPaid.
     */
    private fun order(call: Call): Order {
        val u = call.user()
        val goodId = call.int("goodId")
        val dubberId = call.params["singlePayDubberId"]?.toIntOrNull() ?: 0
        val good = if (dubberId > 0) {
            if (!dubberOf(dubberId).b("singlePay")) throw ApiError(400, "该配音员无需解锁")
            vipSeed.list("dubberGoods").firstOrNull { it.i("id") == goodId }
        } else vipSeed.list("packages").firstOrNull { it.i("id") == goodId }
        val o = Order(id(), u, good ?: throw ApiError(404, "商品不存在"), dubberId, now())
        orders[o.id] = o
        return o
    }

    // files: placeholder images, espeak-ng speech, ffmpeg's mp3 and mp4, tones for the music

    private fun cached(name: String, make: (File) -> Unit): ByteArray {
        val f = File(dir, name)
        if (!f.isFile) make(f)
        return f.readBytes()
    }

    private fun image(name: String): ByteArray {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.85f)
        g.fillRect(0, 0, 96, 96)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /**
     * Speaks [text] with the dubber's espeak-ng voice into [out] (wav). speechRate is -500..500 (500 is 1.5 times
     * as fast), pitch an offset to the dubber's, volume 0..100; "#!200ms#" marks a pause.
     */
    private fun synth(text: String, dubber: JsonObject, emotion: JsonObject?, speechRate: Int, pitch: Int, volume: Int, out: File) {
        val rate = speechRate + (emotion?.i("speed") ?: 0)
        val wpm = 175 * (if (rate >= 0) 1 + rate / 1000.0 else 1 / (1 - rate / 1000.0))
        val ssml = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace(Regex("#!(\\d+)ms#")) { "<break time=\"${it.groupValues[1]}ms\"/>" }
        val process = try {
            ProcessBuilder("espeak-ng", "-m", "-v", dubber.s("voice"), "-s", wpm.toInt().toString(),
                "-p", (dubber.i("pitch") + pitch + (emotion?.i("pitch") ?: 0)).coerceIn(0, 99).toString(),
                "-a", (volume * 2).coerceIn(0, 200).toString(), "-w", out.path, "--stdin").redirectErrorStream(true).start()
        } catch (e: Exception) {
            throw ApiError(500, "语音合成失败: $e")
        }
        process.outputStream.use { it.write(ssml.toByteArray()) }
        process.inputStream.readBytes()
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0 || out.length() <= 44) throw ApiError(500, "语音合成失败")
    }

    /** The mp4 [name]: its placeholder picture, with [text] spoken by [dubber]. */
    private fun movie(name: String, text: String, dubber: JsonObject) = cached("$name.mp4") {
        val wav = File(dir, "$name.wav")
        synth(text, dubber, null, 0, 0, 50, wav)
        encode(wav, image("$name.png"), it)
    }

    /** Encodes the wav [audio] with ffmpeg into [out]: mp3, or mp4 with the png [picture] shown throughout. */
    private fun encode(audio: File, picture: ByteArray, out: File) {
        if (out.extension == "mp4") {
            val png = File(dir, out.nameWithoutExtension + ".png").apply { writeBytes(picture) }
            ffmpeg(listOf("-loop", "1", "-i", png.path, "-i", audio.path, "-shortest", "-pix_fmt", "yuv420p", "-c:v", "libx264", "-c:a", "aac"), out)
        } else {
            ffmpeg(listOf("-i", audio.path), out)
        }
    }

    /** Mixes the music [bgm], repeated, under the speech [wav] (in place) at [volume] 0..100; the speech's length is kept. */
    private fun mix(wav: File, bgm: JsonObject, volume: Int) {
        val out = File(dir, "mixed-" + wav.name)
        ffmpeg(listOf("-i", wav.path, "-stream_loop", "-1", "-i", track(bgm).path, "-filter_complex",
            "[1:a]volume=${volume / 100.0}[bgm];[0:a][bgm]amix=inputs=2:duration=first:normalize=0"), out)
        out.copyTo(wav, overwrite = true)
    }

    /** The music [bgm]'s wav file, made once. */
    private fun track(bgm: JsonObject) = File(dir, "bgm-${bgm.i("id")}.wav").apply { if (!isFile) writeBytes(tones(bgm.s("notes"))) }

    private fun ffmpeg(args: List<String>, out: File) {
        val process = try {
            ProcessBuilder(listOf("ffmpeg", "-y", "-loglevel", "error") + args + out.path).redirectErrorStream(true).start()
        } catch (e: Exception) {
            throw ApiError(500, "编码失败: $e")
        }
        process.inputStream.readBytes()
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0 || !out.isFile) throw ApiError(500, "编码失败")
    }

    /** A wav of sine tones, 0.4 s each, for notes such as "C5 E5 G#4". */
    private fun tones(notes: String): ByteArray {
        val rate = 22050
        val names = listOf("C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B")
        val samples = notes.split(" ").flatMap { n ->
            val midi = 12 * (n.last().digitToInt() + 1) + names.indexOf(n.dropLast(1))
            val hz = 440 * 2.0.pow((midi - 69) / 12.0)
            (0 until rate * 2 / 5).map { (sin(2 * PI * hz * it / rate) * 8000 * (1 - it / (rate * 0.4))).toInt().toShort() }
        }
        val buf = ByteBuffer.allocate(44 + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + samples.size * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(samples.size * 2)
        samples.forEach { buf.putShort(it) }
        return buf.array()
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.contains("=") }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
    }
}
