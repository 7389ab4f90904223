// The library members of the R8-merged class unnamed.ActivityReporter, left out of the build (moved here verbatim; the app members stay in src/main/java/unnamed/ActivityReporter.kt).

// ---- ActivityReporter.kt lines 15-15 of the first commit ----
import kotlinx.coroutines.flow.internal.AbortFlowException

// ---- ActivityReporter.kt lines 18-26 of the first commit ----
    open fun addToList(builder: ListBuilder, item: Any?) {
        // A null item is ignored. A non-null item that is not Json throws ClassCastException.
        // items must be an ArrayList, or the cast fails.
        val json = item as Json?
        if (json != null) {
            (builder.state.items as ArrayList<Json>).add(json)
        }
    }


// ---- ActivityReporter.kt lines 28-124 of the first commit ----
        @JvmStatic
        suspend fun firstElement(flow: MappedFlow): Any? {
            // NO_VALUE separates "no element arrived" from an element that is itself null. An
            // empty flow therefore throws instead of returning null.
            val noValue = CoroutineSupport.NO_VALUE
            // The holder starts at the sentinel, and the identity test after collection is what
            // tells an empty flow apart from a first element that is null.
            val holder = ValueHolder()
            holder.value = noValue
            // The collector is kept in a local so the catch can match an abort's owner to it by
            // identity.
            val collector = FirstItemCollector(holder, 0)
            try {
                // Whether collect completes normally or is cut short by this collector's own
                // abort, the result is read from holder afterwards, not from collect.
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // Only the abort raised by this collector ends the collection early
                if (e.owner !== collector) {
                    throw e
                }
                // This call runs only on this collector's own abort, before holder is read. A
                // foreign abort is rethrown above without it.
                MainThread.ensureOwnership(coroutineContext)
            }
            // The identity comparison means a null first element is returned as null rather than
            // treated as empty.
            return if (holder.value === noValue) {
                throw NoSuchElementException("Expected at least one element")
            } else {
                holder.value
            }
        }

        @JvmStatic
        suspend fun firstElementOrNull(flow: CollectableFlow): Any? {
            // Unlike firstElement, the holder is not primed with NO_VALUE and the collector is
            // built with 1 instead of 0.
            val holder = ValueHolder()
            // No sentinel is set here, so an empty flow returns whatever holder.value starts with.
            val collector = FirstItemCollector(holder, 1)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // Aborts owned by other collectors propagate unchanged.
                if (e.owner !== collector) {
                    throw e
                }
                MainThread.ensureOwnership(coroutineContext)
            }
            // The same value is returned whether collection completed or was aborted by this
            // collector.
            return holder.value
        }

        @JvmStatic
        fun findSegment(segment: CleanablePhantom, id: Long, block: BinaryFunction): Any {
            var current = segment
            // The walk only moves forward. For example, starting at live segment 4 with id 6 and
            // no successors, it creates and links 5, then 6, and returns 6.
            while (true) {
                // This returns the first live segment whose address is at least id. That segment's
                // address may be greater than id, for example 7 when id is 5, if segments 5 and 6
                // were cleaned.
                if (current.address >= id && !current.isCleaned()) {
                    return current
                }
                // The list is append-only and lock-free, so the successor is read with a volatile
                // load and linked with a compare-and-swap rather than under a lock.
                val next = UnsafeHolder.unsafe.getObjectVolatile(current, SegmentOffsets.NEXT)
                val closed = closedSentinel
                // The closed marker is tested before the null check. Once a list is closed, no
                // segment is ever appended after it, and the marker itself is returned to the
                // caller, which is why the return type is Any.
                if (next === closed) {
                    return closed
                }
                if (next != null) {
                    // The successor is rechecked from the top for both its address and its cleaned
                    // state.
                    current = next as CleanablePhantom
                } else {
                    // The new segment takes the next consecutive address. If another thread wins
                    // the race below, this instance is dropped and never linked.
                    val created = block.invoke(current.address + 1, current) as CleanablePhantom
                    // Each pass reloads the unsafe instance and the offset, and the do/while
                    // condition reads next again with a volatile load.
                    do {
                        val unsafe = UnsafeHolder.unsafe
                        val nextOffset = SegmentOffsets.NEXT
                        // Only the thread whose CAS succeeds links its segment. A failed CAS keeps
                        // retrying while next still reads null. Once next becomes non-null, the
                        // loop breaks out and the outer loop follows the winner's segment.
                        if (unsafe.compareAndSwapObject(current, nextOffset, null, created)) {
                            // The tail may have been marked cleaned while it had no successor.
                            // cleanup() runs here, only after a successor is linked.
                            if (current.isCleaned()) {
                                current.cleanup()
                            }
                            // The outer loop continues from the newly linked segment, which is
                            // returned on the next pass if its address is at least id and it is
                            // not cleaned.
                            current = created
                            break
                        }
                    } while (UnsafeHolder.unsafe.getObjectVolatile(current, nextOffset) == null)
                }
            }
        }

        @JvmStatic
        fun expectIntInRange(reader: JsonCursor, name: String, min: Int, max: Int): Int {
            val intValue = reader.nextIntValue()
            // Both bounds are inclusive. A value of exactly min or max is accepted.
            if (intValue >= min && intValue <= max) {
                return intValue
            }
            // For example, with min 0 and max 255 a read of 256 throws, and the message includes
            // name, the value and the reader's path.
            throw JsonDataException("Expected $name but was $intValue at path ${reader.getPath()}")
        }


// ---- ActivityReporter.kt lines 156-316 of the first commit ----
        @JvmStatic
        fun createStateFlow(rootParseState: BinaryFunction): ObjectStateFlow {
            val objectStateFlow = ObjectStateFlow()
            // coroutineJob is assigned before the flow is returned, so callers never see it unset.
            objectStateFlow.coroutineJob = ContinuationUtils.create(objectStateFlow, objectStateFlow, rootParseState)
            return objectStateFlow
        }

        @JvmStatic
        fun typesEqual(a: Type?, b: Type?): Boolean {
            // This check also makes typesEqual(null, null) true. A single null falls through every
            // branch and yields false.
            if (a === b) {
                return true
            }
            if (a is Class<*>) {
                // A Class and a GenericArrayType are equal when their component types are equal,
                // so String[] matches a generic array of String. For a non-array Class,
                // componentType is null and the result is false.
                return if (b is GenericArrayType) {
                    typesEqual(a.componentType, b.genericComponentType)
                } else {
                    // For two Class objects this is Class.equals, which compares by identity.
                    a == b
                }
            }
            // For example, List<String> and List<String> from different sources match only if
            // owner, raw type and every argument match. Arrays.equals uses the arguments' own
            // equals, not typesEqual.
            if (a is ParameterizedType) {
                if (b !is ParameterizedType) {
                    return false
                }
                // Resolved types carry their own argument array, which is compared in place of
                // actualTypeArguments.
                val actualTypeArguments = if (a is ResolvedParameterizedType) {
                    a.resolvedArgs
                } else {
                    a.actualTypeArguments
                }
                val actualTypeArguments2 = if (b is ResolvedParameterizedType) {
                    b.resolvedArgs
                } else {
                    b.actualTypeArguments
                }
                // Owner types are compared recursively, so two top-level types with null owners
                // pass through the a === b check at the top.
                return typesEqual(a.ownerType, b.ownerType) && a.rawType == b.rawType && Arrays.equals(
                    actualTypeArguments,
                    actualTypeArguments2
                )
            }
            if (a is GenericArrayType) {
                return when (b) {
                    is Class<*> -> {
                        // This mirrors the Class branch above, so a generic array of String and
                        // String[] compare equal in either order.
                        typesEqual(b.componentType, a.genericComponentType)
                    }

                    is GenericArrayType -> {
                        typesEqual(a.genericComponentType, b.genericComponentType)
                    }

                    else -> {
                        false
                    }
                }
            }
            if (a is WildcardType) {
                if (b !is WildcardType) {
                    return false
                }
                // Bounds are compared with Arrays.equals, which uses equals() on each bound, not
                // typesEqual.
                return Arrays.equals(a.upperBounds, b.upperBounds) && Arrays.equals(
                    a.lowerBounds,
                    b.lowerBounds
                )
            }
            // Type variables are equal only when they share the same declaring element, compared
            // by identity, and the same name.
            return a is TypeVariable<*> && b is TypeVariable<*> && a.genericDeclaration === b.genericDeclaration && a.name == b.name
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun sha256Pin(certificate: X509Certificate): String {
            val byteString = ByteSequence.EMPTY
            val publicKey = certificate.publicKey
            // For an X509 certificate, the encoded public key is the DER SubjectPublicKeyInfo, so
            // the pin covers the key and not the whole certificate.
            val encoded = publicKey.encoded
            val keyBytes = ByteSequenceFactory.wrapBytes(encoded)
            // SHA-256 is a required MessageDigest algorithm on Java platforms, so the declared
            // NoSuchAlgorithmException is not expected in practice.
            val instance = MessageDigest.getInstance("SHA-256")
            instance.update(keyBytes.data, 0, keyBytes.size())
            val digestBytes = instance.digest()!!
            // A SHA-256 digest is 32 bytes, so the result is "sha256/" followed by 44 Base64
            // characters.
            return "sha256/".concat(ByteSequence(digestBytes).base64())
        }

        @JvmStatic
        fun binarySearchIndex(table: NameIndex, key: Int): Int {
            val offsets = table.offsets
            // The search looks for key + 1, so an entry equal to key counts as "below" the target.
            // The result is the number of offsets that are at most key. For example, with offsets
            // [10, 20, 30], key 14 gives 1, key 9 gives 0 and key 10 gives 1.
            val target = key + 1
            // With an empty names list high starts at -1, so no offset is read and the result is
            // 0.
            var low = 0
            // The upper bound comes from names.size, not offsets.size, so offsets must hold at
            // least as many entries as names.
            var high = table.names.size - 1
            var mid = 0
            // This is a standard binary search. An exact hit leaves mid at the match, and a miss
            // sets mid to minus the insertion point minus one.
            while (true) {
                if (low > high) {
                    // For example, with offsets [10, 20, 30] and key 20, the search for 21 ends
                    // with low 2, mid becomes -3, and the final inv() turns it back into 2.
                    mid = -low - 1
                    break
                }
                // The unsigned shift keeps the midpoint non-negative even if low + high overflows
                // Int.
                mid = (low + high) ushr 1
                val value = offsets[mid]
                if (value < target) {
                    low = mid + 1
                    continue
                }
                // At this point value is at least target, so this branch is the exact hit. For
                // example, key 19 searches for 20, matches index 1 and returns 1.
                if (value <= target) {
                    break
                }
                high = mid - 1
            }
            // A miss yields the insertion point, so return the index of the preceding entry
            return if (mid >= 0) mid else mid.inv()
        }

        @JvmStatic
        fun getRawType2(fullType: Type?): Class<*>? {
            if (fullType is Class<*>) {
                return fullType
            }
            if (fullType is ParameterizedType) {
                // rawType is cast to Class, so a ParameterizedType whose raw type is some other
                // Type throws ClassCastException.
                return (fullType as ParameterizedType).rawType as Class<*>
            }
            if (fullType is GenericArrayType) {
                // The component is resolved recursively, so List<String>[][] yields
                // List[][].class.
                val genericComponentType = (fullType as GenericArrayType).genericComponentType
                // A zero-length array is created only to obtain the array class. For example, a
                // generic array of List<String> yields List[].class.
                return java.lang.reflect.Array.newInstance(getRawType2(genericComponentType), 0).javaClass
            }
            if (fullType is TypeVariable<*>) {
                // Bounds are not consulted, so T extends Number still yields Object.
                return Any::class.java
            }
            if (fullType is WildcardType) {
                // Only the first upper bound is used. A "? super X" wildcard has Object as its
                // upper bound, so it yields Object.
                return getRawType2((fullType as WildcardType).upperBounds[0])
            }
            // An unsupported Type reports a failure. null is returned only if that call returns
            // normally.
            AssertionHelper.failWithMessage(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <",
                fullType,
                "> is of type ",
                if (fullType == null) "null" else fullType.javaClass.name
            )
            return null
        }


// ---- ActivityReporter.kt lines 612-634 of the first commit ----
        @JvmField
        val closedSentinel: StateMarker = StateMarker("CLOSED", 2)
        /**
         * emptyMarker is a separate TagFive instance, distinct in both type and identity from
         * kindFive, although both are built with 5.
         */
        @JvmField
        val emptyMarker: TagFive = TagFive(5)
        @JvmField
        val kindOne: TagConstant = TagConstant(1)
        @JvmField
        val kindTwo: TagConstant = TagConstant(2)
        @JvmField
        val kindThree: TagConstant = TagConstant(3)
        @JvmField
        val kindFour: TagConstant = TagConstant(4)
        @JvmField
        val kindFive: TagConstant = TagConstant(5)
        @JvmField
        val kindSix: TagConstant = TagConstant(6)
        @JvmField
        val kindSeven: TagConstant = TagConstant(7)
        @JvmField
        val kindEight: TagConstant = TagConstant(8)
        @JvmField
        val kindZero: TagConstant = TagConstant(0)


// ---- ActivityReporter.kt lines 646-669 of the first commit ----
        @JvmStatic
        fun getCollectionElementType(contextType: Type): Type? {
            val rawType = Collection::class.java
            if (!Collection::class.java.isAssignableFrom(rawType)) {
                AssertionHelper.fail()
                return null
            }
            // The element type is read from the Collection supertype of contextType.
            // ArrayList<String> gives String, and a raw ArrayList gives Object.
            val supertype = TypeResolver.supertype(contextType, rawType, rawType)
            // A fresh LinkedHashSet is passed on every call, so no state from earlier resolutions
            // carries over.
            val resolved = TypeResolver.resolve(contextType, rawType, supertype, LinkedHashSet())
            // A wildcard element such as "? extends Number" is reduced to its upper bound before
            // its type argument is read.
            val elementType = if (resolved is java.lang.reflect.WildcardType) {
                resolved.upperBounds[0]
            } else {
                resolved
            }
            return if (elementType is java.lang.reflect.ParameterizedType) {
                // Only the first argument is read, which is Collection's single type parameter.
                elementType.actualTypeArguments[0]
            } else {
                // Any result that is not parameterized, such as a plain Class or a type variable,
                // yields Object.
                Any::class.java
            }
        }
