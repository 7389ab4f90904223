// The library members of the R8-merged class unnamed.ToastHelper, left out of the build (moved here verbatim; the app members stay in src/main/java/unnamed/ToastHelper.java).

// ---- ToastHelper.java lines 25-29 of the first commit ----
    /**
     * Both markers carry the tag 2, so that byte alone does not tell them apart.
     */
    public static final StateMarker REMOVED_TASK = new StateMarker("REMOVED_TASK", (byte) 2);
    public static final StateMarker CLOSED_EMPTY = new StateMarker("CLOSED_EMPTY", (byte) 2);

// ---- ToastHelper.java lines 49-57 of the first commit ----
    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive.
        if (2 > radix || radix >= 37) {
            // The message joins the rejected radix with the text of NumberRange(2, 36, 1). For
            // example, radix 1 fails the first test and radix 37 fails the second, while 36 passes
            // both.
            throw new IllegalArgumentException(
                    StringBuilders.withInt(radix, "radix ", " was not in valid range ").append(new NumberRange(2, 36, 1)).toString()
            );
        }
    }


// ---- ToastHelper.java lines 96-107 of the first commit ----
    public static int getBitmapSize(Bitmap bitmap) {
        int byteCount = bitmap.getByteCount();
        // Zero counts as valid and is returned unchanged, so only negative counts reach the log
        // call.
        if (byteCount >= 0) {
            return byteCount;
        } else {
            // A negative count is logged; if the log call returns, 0 is reported so callers never
            // get a negative size.
            Logger3.errorWithValue(bitmap, "Negative size: ");
            return 0;
        }
    }


// ---- ToastHelper.java lines 124-148 of the first commit ----
    public static final int computeHash(TypeDescriptor descriptor, TypeDescriptor[] typeParameters) {
        // Throws NullPointerException when typeParameters is null.
        typeParameters.getClass();
        // Arrays.hashCode combines each parameter's hashCode in array order, starting from 1. An
        // empty typeParameters array therefore contributes 1, and reordering the parameters
        // changes the result.
        int result = descriptor.getName().hashCode() * 31 + Arrays.hashCode(typeParameters);

        int remaining;
        // Seeded with 1 like Arrays.hashCode, so a descriptor with no elements leaves it at 1.
        // Example: elements named "a" then null give (1*31 + 97)*31 + 0 = 3968.
        int namesHash = 1;
        // Counts down but reads indices 0 up to count-1, so names are hashed in element order;
        // null names add 0.
        for (remaining = descriptor.getElementCount(); remaining > 0; --remaining) {
            String name = descriptor.getElement(descriptor.getElementCount() - remaining).getName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }

        // Uses the same seed, order and null rule as namesHash, applied to each element's kind
        // instead of its name.
        int kindsHash = 1;
        for (remaining = descriptor.getElementCount(); remaining > 0; --remaining) {
            DescriptorKind kind = descriptor.getElement(descriptor.getElementCount() - remaining).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }

        // Combines name plus parameters, then element names, then element kinds, each step times
        // 31; changing this order changes every hash.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }


// ---- ToastHelper.java lines 153-165 of the first commit ----
    public static ValueFlow newBufferedSource(FlowBlock block) {
        // Sets the BlockFlow's fields directly, pairing the block with the shared
        // DefaultContext.INSTANCE. Unlike newSourceWrapper, this method does not reject a null
        // block.
        DefaultContext context = DefaultContext.INSTANCE;
        BlockFlow flow = new BlockFlow();
        flow.block = block;
        flow.context = context;
        return flow;
    }

    public static BlockWrapper newSourceWrapper(FlowBlock block) {
        // getClass() serves only to throw NullPointerException for a null block before a wrapper
        // is made.
        block.getClass();
        return new BlockWrapper(block);
    }


// ---- ToastHelper.java lines 199-372 of the first commit ----
    public static final HttpResponse rebuildResponse(HttpResponse response) {
        // Throws NullPointerException when response is null.
        response.getClass();
        // response.body is dereferenced below, so a response without a body throws
        // NullPointerException rather than being rebuilt.
        HttpResponseBuilder builder = response.newBuilder();
        // The new body keeps only the media type and length of the original; the original body is
        // not placed on the returned response.
        builder.body = new DetachedContent(response.body.mediaType(), response.body.length());
        return builder.build();
    }

    public static final String joinNames(TypeDescriptor descriptor) {
        // Gives the descriptor name, then the indices 0 to count-1 passed through MultiFunction,
        // joined with ", " inside parentheses.
        return CollectionText.join(LogHelper.until(0, descriptor.getElementCount()), ", ", descriptor.getName() + '(', ")", new MultiFunction(descriptor, (byte) 4), 24);
    }

    /**
     * Maps and lists are converted depth first, each entry through a recursive call, so the
     * returned tree mirrors the nesting of the input.
     */
    public static ScriptValue toJsonValue(Object value) {
        // Null maps to ScriptValue.NULL here, while fromEntity maps a null entity to UNDEFINED.
        if (value == null) {
            return ScriptValue.NULL;
        } else if (value instanceof String) {
            String text = (String) value;
            // Strings are interned through StringPool only while it is enabled.
            return new StringValue(StringPool.enabled ? (String) StringPool.pool.intern(text) : text);
        } else {
            ScriptValue result;
            // Only Double, Long and Integer are matched as numbers. A Float, Short or BigDecimal
            // falls through to the rejection at the end.
            if (value instanceof Double) {
                result = new NumberValue((Double) value);
            } else if (value instanceof Long) {
                // Long and Integer both become doubles; longs beyond 2^53 in magnitude are
                // rounded.
                Double number = ((Long) value).doubleValue();
                result = new NumberValue(number);
            } else if (value instanceof Integer) {
                Double number = ((Integer) value).doubleValue();
                result = new NumberValue(number);
            } else if (value instanceof Boolean) {
                result = new BooleanValue((Boolean) value);
            } else if (value instanceof Map) {
                // Entries are visited in the map's own key iteration order, and each value is
                // fetched with map.get for its key.
                MapValue mapValue = new MapValue();
                Map map = (Map) value;
                for (Object key : map.keySet()) {
                    // Each value is converted before its key is checked, so values under null keys
                    // are still converted, then dropped. Non-String keys are stored under their
                    // toString.
                    ScriptValue converted = toJsonValue(map.get(key));
                    if (key != null) {
                        if (!(key instanceof String)) {
                            // For example, an Integer key 7 is stored under "7". Two keys with the
                            // same toString reach put with the same String key.
                            key = key.toString();
                        }
                        mapValue.put((String) key, converted);
                    }
                }
                result = mapValue;
            } else {
                if (!(value instanceof List)) {
                    // Any other type, including arrays and sets, is rejected; if the log call
                    // returns, null is returned.
                    Logger2.illegalArgument("Invalid value type");
                    return null;
                }

                // A null item becomes ScriptValue.NULL through the recursive call and still takes
                // a slot, so indices match the input list.
                ListValue listValue = new ListValue();
                for (Object item : (List) value) {
                    ScriptValue converted = toJsonValue(item);
                    // Appends at the current length, keeping list order.
                    listValue.set(listValue.length(), converted);
                }
                result = listValue;
            }

            return result;
        }
    }

    public static ScriptValue fromEntity(ScriptEntity entity) {
        if (entity == null) {
            return ScriptValue.UNDEFINED;
        } else {
            // Types are shifted by one, so entity types 2 to 5 map to string, number, boolean and
            // call; anything else is rejected.
            switch (entity.getType() - 1) {
                // Reached for getType() 2. A type of 1 gives case 0, which has no branch, so it is
                // rejected like any unknown type.
                case 1:
                    if (!entity.hasStringValue()) {
                        // A string entity without a value becomes EMPTY, while missing numbers and
                        // booleans become values holding null.
                        return ScriptValue.EMPTY;
                    }

                    String text = entity.getStringValue();
                    // Interned under the same StringPool.enabled rule as toJsonValue, so strings
                    // from either path share pooled instances while pooling is on.
                    return new StringValue(StringPool.enabled ? (String) StringPool.pool.intern(text) : text);
                case 2:
                    if (!entity.hasNumberValue()) {
                        return new NumberValue(null);
                    }

                    return new NumberValue(entity.getNumberValue());
                case 3:
                    if (!entity.hasBooleanValue()) {
                        return new BooleanValue(null);
                    }

                    return new BooleanValue(entity.getBooleanValue());
                case 4:
                    // The children list is iterated without a null check, so a call entity must
                    // return a list, possibly an empty one.
                    List children = entity.getChildren();
                    ArrayList converted = new ArrayList<>();
                    for (ScriptEntity child : (List<ScriptEntity>) children) {
                        // Children are converted recursively in order; a null child becomes
                        // UNDEFINED.
                        converted.add(fromEntity(child));
                    }

                    // The call keeps the entity's name and one converted value per child, in the
                    // children's order.
                    return new CallValue(entity.getName(), converted);
                default:
                    // Logged as an illegal argument. If logging returns, the result is null, which
                    // differs from the UNDEFINED given for a null entity.
                    Logger2.illegalArgument("Unknown type found. Cannot convert entity");
                    return null;
            }
        }
    }

    // Retries while the field still holds the expected value
    public boolean casValue(FutureBase future, Object expected, Object update) {
        // A failed compareAndSet followed by a read that still shows expected sends the loop round
        // again instead of failing. This happens, for example, after another thread changed the
        // field and then restored it.
        Object current;
        do {
            // compareAndSet compares references, not equals(). False comes back only after a
            // different reference has been read from the field.
            if (FutureFields.VALUE_UPDATER.compareAndSet(future, expected, update)) {
                return true;
            }

            current = FutureFields.VALUE_UPDATER.get(future);
        } while (current == expected);

        return false;
    }

    public boolean casNext(FutureBase future, WaitNode expected, WaitNode update) {
        Object current;
        do {
            // Same retry rule as casValue, on the waiters field.
            if (FutureFields.WAITERS_UPDATER.compareAndSet(future, expected, update)) {
                return true;
            }

            current = FutureFields.WAITERS_UPDATER.get(future);
        } while (current == expected);

        return false;
    }

    public ListenerNode takeWaiters(FutureBase future) {
        ListenerNode listeners = ListenerNode.REMOVED;
        // getAndSet leaves REMOVED in the field, so only the first caller gets the real list;
        // later callers get REMOVED.
        listeners = (ListenerNode) FutureFields.LISTENERS_UPDATER.getAndSet(future, listeners);
        return listeners;
    }

    public WaitNode takeNext(FutureBase future) {
        WaitNode waiters = WaitNode.REMOVED;
        // Same exchange as takeWaiters, on the waiters field: the previous waiters go to one
        // caller only.
        waiters = (WaitNode) FutureFields.WAITERS_UPDATER.getAndSet(future, waiters);
        return waiters;
    }

    public void setNextLazy(WaitNode node, WaitNode next) {
        // lazySet is an ordered store that other threads may see later than a volatile write.
        FutureFields.NEXT_UPDATER.lazySet(node, next);
    }

    public void setThreadLazy(WaitNode node, Thread thread) {
        // Same lazy, ordered store as setNextLazy, written to the node's thread field through
        // THREAD_UPDATER.
        FutureFields.THREAD_UPDATER.lazySet(node, thread);
    }
