/*
 * Serves several callback roles on one class, chosen by a byte kind. As a value supplier, get
 * reads one configuration flag per kind. As a converter, toProto turns a raw result into a
 * ConfigSnapshot message. Each FLAG_n constant fixes its kind at creation, and the receiver
 * constructor fixes kind 14. get switches on that kind on every call, so a given instance always
 * reads the same flag. toProto builds the snapshot through one MessageBuilder and returns null,
 * dropping the whole snapshot, when a flag has an unrecognized type.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlh;
import com.google.android.gms.internal.measurement.zzlj;
import com.google.android.gms.internal.measurement.zzlq;
import com.google.android.gms.measurement.AppMeasurementReceiver;

import java.util.List;

public final class ConfigFlag implements ValueSupplier, TaskCallback, ConfigConverter, RemoteCall {
    public static final ConfigFlag FLAG_0 = new ConfigFlag((byte) 0);
    public static final ConfigFlag FLAG_1 = new ConfigFlag((byte) 1);
    public static final ConfigFlag FLAG_2 = new ConfigFlag((byte) 2);
    public static final ConfigFlag FLAG_3 = new ConfigFlag((byte) 3);
    public static final ConfigFlag FLAG_4 = new ConfigFlag((byte) 4);
    public static final ConfigFlag FLAG_5 = new ConfigFlag((byte) 5);
    public static final ConfigFlag FLAG_6 = new ConfigFlag((byte) 6);
    public static final ConfigFlag FLAG_7 = new ConfigFlag((byte) 7);
    public static final ConfigFlag FLAG_8 = new ConfigFlag((byte) 8);
    public static final ConfigFlag FLAG_9 = new ConfigFlag((byte) 9);
    public static final ConfigFlag FLAG_10 = new ConfigFlag((byte) 10);
    public static final ConfigFlag FLAG_11 = new ConfigFlag((byte) 11);
    public static final ConfigFlag FLAG_12 = new ConfigFlag((byte) 12);
    public static final ConfigFlag FLAG_13 = new ConfigFlag((byte) 13);
    public static final ConfigFlag FLAG_15 = new ConfigFlag((byte) 15);

    /**
     * Selects the flag get reads. Kinds 0 to 12 each have their own case, and every other value,
     * including 13, 14 and 15, falls to the SwitchFlags default.
     */
    public final byte kind;

    /**
     * Sets kind 14, which get serves through its default branch, the same as kinds 13 and 15.
     */
    public ConfigFlag(AppMeasurementReceiver receiver) {
        kind = 14;
    }

    /**
     * The result held must be a zzlj; any other type fails the cast with ClassCastException.
     * Tokens, the delta flag and the timestamp are copied first, then every group's flags and
     * deleted names, in array order.
     */
    @Override
    public final Object toProto(ResultHolder resultHolder) {
        zzlj source = (zzlj) resultHolder.getResult();
        MessageBuilder builder = ConfigSnapshot.newBuilder();
        String primaryToken = source.m;
        // Every setter on builder.instance is preceded by copyOnWrite, and any new field written
        // here must follow the same pattern.
        builder.copyOnWrite();
        ((ConfigSnapshot) builder.instance).setPrimaryToken(primaryToken);
        String secondaryToken = source.o;
        builder.copyOnWrite();
        ((ConfigSnapshot) builder.instance).setSecondaryToken(secondaryToken);
        boolean delta = source.r;
        builder.copyOnWrite();
        ((ConfigSnapshot) builder.instance).setDelta(delta);
        long timestamp = source.s;
        builder.copyOnWrite();
        ((ConfigSnapshot) builder.instance).setTimestamp(timestamp);
        // Token bytes are optional: a null array leaves the field unset instead of failing in
        // copyFrom, and a present array is copied over its full length.
        byte[] tokenBytes = source.n;
        if (tokenBytes != null) {
            ByteStringValue byteString = ByteString.copyFrom(tokenBytes, 0, tokenBytes.length);
            builder.copyOnWrite();
            ((ConfigSnapshot) builder.instance).setTokenBytes(byteString);
        }
        // source.p and each group.n are iterated without a null check, so both must be non-null
        // arrays; an empty array simply adds nothing.
        zzlh[] groups = source.p;
        for (zzlh group : groups) {
            for (zzlq flag : group.n) {
                FlagValue flagValue;
                // The numeric type picks which field of flag carries the value: 1 reads long n, 2
                // boolean o, 3 double p, 4 string q and 5 bytes r. For example, a flag with s = 3
                // becomes a FlagValue named m whose doubleValue is p.
                int type = flag.s;
                String flagName = flag.m;
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                if (type == 5) {
                                    FlagValueBuilder flagBuilder = FlagValue.newBuilder();
                                    flagBuilder.setName(flagName);
                                    if (type != 5) {
                                        CoroutineErrors.report("Not a bytes type");
                                        return null;
                                    }
                                    byte[] bytesValue = flag.r;
                                    HexCodec.checkNotNull(bytesValue);
                                    ByteStringValue bytesString = ByteString.copyFrom(bytesValue, 0, bytesValue.length);
                                    flagBuilder.copyOnWrite();
                                    ((FlagValue) flagBuilder.instance).setBytesValue(bytesString);
                                    flagValue = (FlagValue) flagBuilder.build();
                                } else {
                                    // The buffer is sized for the 24-character prefix plus the
                                    // digits of type, for example 25 for type 7.
                                    int length = String.valueOf(type).length();
                                    CoroutineErrors.report(CountryCodes.appendInt(new StringBuilder(length + 24), "Unrecognized flag type: ", type));
                                    // An unrecognized type abandons the whole snapshot, not just
                                    // this flag. Flags and tokens already set are discarded, and
                                    // the caller receives null.
                                    return null;
                                }
                            } else {
                                FlagValueBuilder flagBuilder2 = FlagValue.newBuilder();
                                flagBuilder2.setName(flagName);
                                if (type != 4) {
                                    CoroutineErrors.report("Not a String type");
                                    return null;
                                }
                                String stringValue = flag.q;
                                HexCodec.checkNotNull(stringValue);
                                flagBuilder2.copyOnWrite();
                                ((FlagValue) flagBuilder2.instance).setStringValue(stringValue);
                                flagValue = (FlagValue) flagBuilder2.build();
                            }
                        } else {
                            FlagValueBuilder flagBuilder3 = FlagValue.newBuilder();
                            flagBuilder3.setName(flagName);
                            if (type != 3) {
                                CoroutineErrors.report("Not a double type");
                                return null;
                            }
                            double doubleValue = flag.p;
                            flagBuilder3.copyOnWrite();
                            ((FlagValue) flagBuilder3.instance).setDoubleValue(doubleValue);
                            flagValue = (FlagValue) flagBuilder3.build();
                        }
                    } else {
                        FlagValueBuilder flagBuilder4 = FlagValue.newBuilder();
                        flagBuilder4.setName(flagName);
                        if (type != 2) {
                            CoroutineErrors.report("Not a boolean type");
                            return null;
                        }
                        boolean booleanValue = flag.o;
                        flagBuilder4.copyOnWrite();
                        ((FlagValue) flagBuilder4.instance).setBooleanValue(booleanValue);
                        flagValue = (FlagValue) flagBuilder4.build();
                    }
                } else {
                    FlagValueBuilder flagBuilder5 = FlagValue.newBuilder();
                    flagBuilder5.setName(flagName);
                    if (type != 1) {
                        CoroutineErrors.report("Not a long type");
                        return null;
                    }
                    long longValue = flag.n;
                    flagBuilder5.copyOnWrite();
                    ((FlagValue) flagBuilder5.instance).setLongValue(longValue);
                    flagValue = (FlagValue) flagBuilder5.build();
                }
                builder.copyOnWrite();
                ((ConfigSnapshot) builder.instance).addFlag(flagValue);
            }
            // Names of deleted flags are appended after that group's flags; a null array means the
            // group deletes none.
            String[] deletedFlags = group.o;
            if (deletedFlags != null) {
                for (String deletedFlag : deletedFlags) {
                    builder.copyOnWrite();
                    ((ConfigSnapshot) builder.instance).addDeletedFlag(deletedFlag);
                }
            }
        }
        return (ConfigSnapshot) builder.build();
    }

    /**
     * Reads the flag for this kind anew on every call. The returned object's type depends on the
     * kind (Integer, String, Long or Boolean), so callers must cast to match.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 6 first call AttributionFlagsProvider.INSTANCE.get(). They then build
                // a flag from AttributionFlags.factory with its name, a numeric argument and a
                // default, and return its current value.
                List defaults = FlagRegistry.flags;
                AttributionFlagsProvider.INSTANCE.get();
                // Kinds 0, 5, 6 and 10 read a Long and narrow it to int, so out-of-range values
                // wrap. For example, 2^32 + 7 would come back as 7.
                return (int) ((Long) AttributionFlags.factory.createLongFlag(
                        "measurement.rb.attribution.client.min_ad_services_version",
                        25,
                        7L
                ).get()).longValue();
            }
            case 1: {
                List defaults = FlagRegistry.flags;
                AttributionFlagsProvider.INSTANCE.get();
                // createStringFlag takes the numeric argument before the name, the reverse of
                // createLongFlag's order.
                return (String) AttributionFlags.factory.createStringFlag(65, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 2: {
                List defaults = FlagRegistry.flags;
                AttributionFlagsProvider.INSTANCE.get();
                return (Long) AttributionFlags.factory.createLongFlag(
                        "measurement.session.engagement_interval",
                        13,
                        3600000L
                ).get();
            }
            case 3: {
                List defaults = FlagRegistry.flags;
                AttributionFlagsProvider.INSTANCE.get();
                return (String) AttributionFlags.factory.createStringFlag(14, "measurement.rb.attribution.event_params", "value|currency").get();
            }
            case 4: {
                List defaults = FlagRegistry.flags;
                AttributionFlagsProvider.INSTANCE.get();
                return (Long) AttributionFlags.factory.createLongFlag("measurement.rb.attribution.max_queue_time", 62, 864000000L).get();
            }
            case 5: {
                List defaults = FlagRegistry.flags;
                AttributionFlagsProvider.INSTANCE.get();
                return (int) ((Long) AttributionFlags.factory.createLongFlag("measurement.rb.max_trigger_registrations_per_day", 24, 1000L).get()).longValue();
            }
            case 6: {
                List defaults = FlagRegistry.flags;
                AttributionFlagsProvider.INSTANCE.get();
                return (int) ((Long) AttributionFlags.factory.createLongFlag("measurement.rb.attribution.notify_app_delay_millis", 29, 3000L).get()).longValue();
            }
            case 7: {
                List defaults = FlagRegistry.flags;
                // Kinds 7 to 11 read the provider's supplier value for a holder class, then return
                // one of that class's static flags.
                DualBooleanFlags flagSet = (DualBooleanFlags) DualBooleanFlagsProvider.INSTANCE.supplier.value;
                return (Boolean) DualBooleanFlags.firstFlag.get();
            }
            case 8: {
                List defaults = FlagRegistry.flags;
                DualBooleanFlags flagSet = (DualBooleanFlags) DualBooleanFlagsProvider.INSTANCE.supplier.value;
                return (Boolean) DualBooleanFlags.secondFlag.get();
            }
            case 9: {
                List defaults = FlagRegistry.flags;
                StringFlags flagSet = (StringFlags) StringFlagsProvider.INSTANCE.supplier.value;
                return (String) StringFlags.flag.get();
            }
            case 10: {
                List defaults = FlagRegistry.flags;
                LongFlags flagSet = (LongFlags) LongFlagsProvider.INSTANCE.supplier.value;
                return (int) ((Long) LongFlags.flag.get()).longValue();
            }
            case 11: {
                List defaults = FlagRegistry.flags;
                BooleanFlags flagSet = (BooleanFlags) BooleanFlagsProvider.INSTANCE.supplier.value;
                return (Boolean) BooleanFlags.flag.get();
            }
            case 12: {
                // Kinds 12 and above unbox the flag and box it again with new Boolean. The result
                // is therefore never the cached Boolean.TRUE or Boolean.FALSE instance, so compare
                // it with equals, not ==.
                ToggleFlags flagSet = (ToggleFlags) ToggleFlagsProvider.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) ToggleFlags.flag.get();
                return new Boolean(booleanValue);
            }
            default: {
                SwitchFlags flagSet = (SwitchFlags) SwitchFlagsProvider.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) SwitchFlags.flag.get();
                return new Boolean(booleanValue);
            }
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource) obj2;
        ServiceClient client = (ServiceClient) obj;
        int version = ClientConstants.VERSION;
    }

    /**
     * Used by the FLAG_n constants. The byte is stored unchecked, so any value not handled by an
     * explicit case in get reads SwitchFlags.
     */
    public ConfigFlag(byte b) {
        kind = b;
    }
}
