/*
 * Bundles helpers in one class whose byte kind picks the behavior of convert, a, get and k, while
 * e, the logging methods, loadInstallationId and wrapComponents ignore it. The companion holds a
 * shared instance per listed kind, a lazily made kind-0 instance, and static utilities: random
 * IDs, hex and string conversion to da, parsing through q9, a main-thread check and protobuf
 * unknown-field handling. parseUnknownField recurses through groups, storing each field in a cy0
 * under its rebuilt tag. The logging methods share isLoggable, so warnings always pass while debug
 * and verbose follow the tag's setting.
 */
package unnamed

import android.os.Looper
import android.util.Base64
import android.util.Log
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentRegistrar
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.Executor

/**
 * A kind with no dedicated branch falls to each method's else case; for example, kind 0 from
 * getInstance closes its body in convert and takes the AnalyticsConnectorRegistrar path in k.
 */
class CommonHelpers(@JvmField val kind: Byte) : hf, xd, lc0, nc0, bp0, oc, x11 {

    /**
     * Only the kinds listed here are preallocated; instance starts null and is filled by
     * getInstance.
     */
    companion object {
        @JvmField
        var fallbackInstance: CommonHelpers? = null
        @JvmField
        var instance: CommonHelpers? = null
        @JvmField
        val kindOne: CommonHelpers = CommonHelpers(1)
        @JvmField
        val kindTwo: CommonHelpers = CommonHelpers(2)
        @JvmField
        val kindThree: CommonHelpers = CommonHelpers(3)
        @JvmField
        val kindFour: CommonHelpers = CommonHelpers(4)
        @JvmField
        val kindFive: CommonHelpers = CommonHelpers(5)
        @JvmField
        val kindSix: CommonHelpers = CommonHelpers(6)
        @JvmField
        val kindSeven: CommonHelpers = CommonHelpers(7)
        @JvmField
        val kindEight: CommonHelpers = CommonHelpers(8)
        @JvmField
        val kindNine: CommonHelpers = CommonHelpers(9)
        @JvmField
        val kindTwentySix: CommonHelpers = CommonHelpers(26)
        @JvmField
        val kindTwentySeven: CommonHelpers = CommonHelpers(27)
        @JvmField
        val kindTwentyEight: CommonHelpers = CommonHelpers(28)
        @JvmField
        val kindTwentyNine: CommonHelpers = CommonHelpers(29)

        @JvmStatic
        fun generateRandomId(): String {
            var uuid = UUID.randomUUID()
            // The buffer is one byte longer than the UUID's 16 so the displaced first byte has a
            // slot, and ByteBuffer's default big-endian order writes the most significant half
            // first.
            val byteBuffer = ByteBuffer.wrap(ByteArray(17))
            byteBuffer.putLong(uuid.getMostSignificantBits())
            byteBuffer.putLong(uuid.getLeastSignificantBits())
            var bytes = byteBuffer.array()
            // The first byte is moved to the end and replaced by a 0x7 high nibble
            bytes[16] = bytes[0]
            // 112 is 0x70, so the original low nibble stays here while its high nibble becomes the
            // first four bits of the last byte.
            bytes[0] = (112 or (bytes[16].toInt() and 15)).toByte()
            // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING; 17 bytes encode to 23 characters, and
            // keeping 22 (132 bits) still holds all 128 UUID bits. Because the first byte is
            // 0111xxxx, its first six bits are 28 to 31, so every ID starts with c, d, e or f.
            return String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22)
        }

        @JvmStatic
        fun hexToByteString(hexstring: String): da? {
            // Odd lengths can't be split into pairs, so they are logged and yield null rather than
            // a truncated result.
            if (hexstring.length % 2 == 0) {
                val length = hexstring.length / 2
                val bytes = ByteArray(length)
                for (i in 0..<length) {
                    val charIndex = i * 2
                    // Byte i comes from characters 2i and 2i+1, the first value shifted up four
                    // bits and added to the second; toByte keeps only the low eight bits of the
                    // sum.
                    val first = ah.b(hexstring.get(charIndex)) shl 4
                    val second = ah.b(hexstring.get(charIndex + 1))
                    bytes[i] = (first + second).toByte()
                }
                var wrapBytes: da? = da(bytes)
                return wrapBytes
            } else {
                Logger2.l("Unexpected hex string: " + hexstring)
                return null
            }
        }

        @JvmStatic
        fun stringToByteString(str: String): da {
            // The bytes are encoded with vb.a, and the source string is kept in field o of the
            // result.
            val bytes = str.toByteArray(vb.a)
            val byteString = da(bytes)
            byteString.o = str
            return byteString
        }

        @JvmStatic
        fun parseJsonValue(str: String, z: Boolean): na0 {
            var jsonReader = q9()
            // The string is loaded into the reader before c.d reads from it; z is passed through
            // unchanged.
            jsonReader.k0(str)
            return c.d(jsonReader, z)
        }

        /**
         * Synchronized, so concurrent first calls create one kind-0 instance; direct writes to the
         * public instance field do not take this lock.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CommonHelpers {
            if (instance == null) {
                instance = CommonHelpers(0)
            }
            return instance!!
        }

        @JvmStatic
        fun wrapBytes(bytes: ByteArray): da {
            val length = bytes.size
            val p = da.p

            // The range handed to kj.b and x2.C is offset 0 through bytes.size, covering the
            // entire array.
            kj.b(bytes.size.toLong(), 0L, length.toLong())
            return da(x2.C(bytes, 0, length))
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // myLooper returns null on a thread without a Looper, so such threads report false.
            return Looper.myLooper() == Looper.getMainLooper()
        }

        /**
         * Reads one field at group depth i into builder, which must be a cy0, or the cast throws
         * ClassCastException. Returns false at an end-group tag or on error so that a
         * group-reading caller stops.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseUnknownField(i: Int, reader: v30?, builder: Any?): Boolean {
            val input = reader!!.d as mw0
            val tag: Int = reader.a
            // The tag splits per the protobuf wire format; tag 41 gives field 5, wire type 1.
            val fieldNumber: Int = tag ushr 3
            val wireType: Int = tag and 7
            when (wireType) {
                0 -> {
                    // Before each fixed-shape read, reader.t receives the expected wire type; for
                    // wire type 0 the rebuilt key equals the original tag.
                    reader.t(0)
                    val value: Long = input.q()
                    (builder as cy0).d(fieldNumber shl 3, value)
                    return true
                }

                1 -> {
                    reader.t(1)
                    val value: Long = input.s()
                    (builder as cy0).d((fieldNumber shl 3) or 1, value)
                    return true
                }

                2 -> {
                    val bytes: jw0 = reader.B()
                    (builder as cy0).d((fieldNumber shl 3) or 2, bytes)
                    return true
                }

                3 -> {
                    val group: cy0 = cy0.a()
                    val groupTag: Int = fieldNumber shl 3
                    // The top level is depth 0, so groups may open at depths 0 through 98; a group
                    // at depth 99 would reach 100 and is rejected.
                    if (i + 1 >= 100) {
                        AssertionHelper.l("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                        return false
                    }
                    // Fields inside the group are read one level deeper until A() returns
                    // Int.MAX_VALUE or a nested call returns false, as an end-group tag does.
                    while (reader.A() != Int.MAX_VALUE && parseUnknownField(i + 1, reader, group)) {
                    }
                    // The tag that stopped the loop must close this field: a group opened by tag
                    // 27 (field 3) must end with 28, and it is stored under 27.
                    if ((groupTag or 4) != reader.a) {
                        AssertionHelper.l("Protocol message end-group tag did not match expected tag.")
                        return false
                    }
                    if (group.e) {
                        group.e = false
                    }

                    (builder as cy0).d(groupTag or 3, group)
                    return true
                }

                4 -> {
                    // At depth 0 there is no open group, so this tag is reported; inside a group,
                    // false hands control back to the enclosing loop, which checks the tag.
                    if (i == 0) {
                        AssertionHelper.l("Protocol message end-group tag did not match expected tag.")
                        return false
                    }
                    return false
                }

                5 -> {
                    reader.t(5)
                    val value: Int = input.t()
                    (builder as cy0).d((fieldNumber shl 3) or 5, value)
                    return true
                }

                else -> {
                    // Only wire types 6 and 7 reach here, since tag and 7 ranges over 0 to 7.
                    AssertionHelper.x()
                    return false
                }
            }
        }

        @JvmStatic
        fun getUnknownFields(builder: Any?): cy0 {
            val message = builder as yw0
            var messageStorage = message.zzc
            // When zzc equals cy0.f, a new cy0.a() is stored on the message before it is returned,
            // so the caller gets the object the message holds.
            if (messageStorage == cy0.f) {
                messageStorage = cy0.a()
                message.zzc = messageStorage
            }
            return messageStorage
        }
    }

    override fun convert(body: Any?): Any? {
        // Kind 1 passes body through as uf0? (null stays null). Every other kind closes body as an
        // lg0 and returns null, so a null body fails that cast.
        when (kind) {
            1.toByte() -> return body as uf0?
            else -> {
                (body as lg0).close()
            }
        }
        return null
    }

    override fun a(): Any? {
        // Each branch casts its result to Boolean, so a non-Boolean value throws
        // ClassCastException; kinds other than 27 and 28 share the last branch.
        when (kind) {
            27.toByte() -> {
                yy0.n.m.m as zy0
                return zy0.a.get() as Boolean
            }

            28.toByte() -> {
                cz0.n.get()
                return dz0.a.e(15, "45770418", true).get() as Boolean
            }

            else -> {
                cz0.n.get()
                return dz0.a.e(5, "45817380", false).get() as Boolean
            }
        }
    }

    override fun e(): Long {
        return System.currentTimeMillis()
    }

    fun isLoggable(i: Int): Boolean {
        // Levels 4 (INFO) and above are always enabled; DEBUG (3) and VERBOSE (2) need the tag to
        // allow them.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i)
    }

    // Fetches the auth token and the installation id; each falls back to an empty string on failure.
    suspend fun loadInstallationId(installations: lr): g00 {
        var installationId = ""
        // A failed cast to kr is an Exception too, so it is caught here and the id lookup below
        // still runs.
        val authToken: String = try {
            val tokenResult = aa.b((installations as kr).e()) as k7
            tokenResult.a
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            ""
        }
        try {
            val id = aa.b((installations as kr).c()) as String?
            if (id != null) {
                installationId = id
            }
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }
        // g00 takes the id first, then the token.
        return g00(installationId, authToken)
    }

    fun logDebug(str: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null as? Throwable)
        }
    }

    fun logVerbose(str: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null as? Throwable)
        }
    }

    fun logWarning(str: String?, exc: Exception?) {
        // Level 5 always passes isLoggable, so warnings are written whatever the tag's setting.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc)
        }
    }

    override fun get(): Any? {
        // Kind 16 returns tq0.a; every other kind builds a fresh map on each call.
        when (this.kind) {
            16.toByte() -> {
                return tq0.a
            }

            else -> {
                // DEFAULT and HIGHEST get w7 entries with no flags, and VERY_LOW gets DEVICE_IDLE;
                // all three share the same second argument.
                var hashMap: HashMap<mb0, w7> = HashMap()
                var setUnmodifiableSet = Collections.emptySet<zh0>()
                if (setUnmodifiableSet != null) {
                    var defaultConfig = w7(30000L, 86400000L, setUnmodifiableSet)
                    hashMap.put(mb0.DEFAULT, defaultConfig)
                    if (setUnmodifiableSet != null) {
                        var highestConfig = w7(1000L, 86400000L, setUnmodifiableSet)
                        hashMap.put(mb0.HIGHEST, highestConfig)
                        if (setUnmodifiableSet != null) {
                            var setUnmodifiableSet2 = Collections.unmodifiableSet(HashSet(Arrays.asList(zh0.DEVICE_IDLE)))
                            if (setUnmodifiableSet2 != null) {
                                var veryLowConfig = w7(86400000L, 86400000L, setUnmodifiableSet2)
                                hashMap.put(mb0.VERY_LOW, veryLowConfig)
                                // Exactly three distinct keys are put, so if mb0 has more than
                                // three constants this logs and returns null.
                                if (hashMap.keys.size >= mb0.values().size) {
                                    // The v7 receives a new kind-24 instance, a kind with no
                                    // preallocated constant.
                                    return v7(CommonHelpers(24), hashMap)
                                } else {
                                    Logger2.n("Not all priorities have been configured")
                                    return null
                                }
                            } else {
                                Logger3.v("Null flags")
                                return null
                            }
                        } else {
                            Logger3.v("Null flags")
                            return null
                        }
                    } else {
                        Logger3.v("Null flags")
                        return null
                    }
                } else {
                    Logger3.v("Null flags")
                    return null
                }
            }
        }
    }

    override fun k(z: z2): Any? {
        when (kind) {
            4.toByte() -> {
                // For kinds 4 and 5, the Executor key is a tc0 built with f8 or up0; the !! throws
                // NullPointerException when z.g returns null.
                return eq(z.g(tc0(f8::class.java, Executor::class.java))!! as Executor)
            }

            5.toByte() -> {
                return eq(z.g(tc0(up0::class.java, Executor::class.java))!! as Executor)
            }

            else -> {
                return AnalyticsConnectorRegistrar.zza(z)
            }
        }
    }

    /**
     * Returns a new list with the registrar's components in the same order and count; only those
     * whose a is non-null are rebuilt.
     */
    fun wrapComponents(registrar: ComponentRegistrar): MutableList<rd?> {
        val ScrapComponentRegistrar = ArrayList<rd?>()
        for (component in registrar.components as List<rd>) {
            var current = component
            val name = current.a
            if (name != null) {
                // The rebuilt rd passes a, b, c, d, e and g through, with e as 1 or 0, and puts
                // zd(name, current, 0) in the sixth position.
                val wrappedFactory = zd(name, current, 0)
                current = rd(
                    name,
                    current.b,
                    current.c,
                    current.d,
                    if (current.e) 1 else 0,
                    wrappedFactory,
                    current.g
                )
            }
            ScrapComponentRegistrar.add(current)
        }
        return ScrapComponentRegistrar
    }
}
