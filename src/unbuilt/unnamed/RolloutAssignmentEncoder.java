/*
 * Stateless encoder that writes a rollout assignment as four named fields into an encoder context.
 * It uses field descriptors built once at class load and shared through INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ValueEncoder {
    public static final RolloutAssignmentEncoder INSTANCE;
    public static final FieldDescriptor ROLLOUT_VARIANT_KEY;

    public static final FieldDescriptor PARAMETER_KEY_KEY;

    public static final FieldDescriptor PARAMETER_VALUE_KEY;

    public static final FieldDescriptor TEMPLATE_VERSION_KEY;

    static {
        RolloutAssignmentEncoder rolloutAssignmentEncoder = new RolloutAssignmentEncoder();
        INSTANCE = rolloutAssignmentEncoder;
        ROLLOUT_VARIANT_KEY = FieldDescriptor.of("rolloutVariant");
        PARAMETER_KEY_KEY = FieldDescriptor.of("parameterKey");
        PARAMETER_VALUE_KEY = FieldDescriptor.of("parameterValue");
        TEMPLATE_VERSION_KEY = FieldDescriptor.of("templateVersion");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a RolloutAssignmentData, since every field is read through that cast;
        // any other RolloutAssignment fails with ClassCastException.
        RolloutAssignment rolloutAssignment = (RolloutAssignment) value;
        EncoderContext dataEncoderContext = (EncoderContext) context;
        // Fields are added in a fixed order: variant, parameter key and parameter value, then the
        // template version as a long.
        dataEncoderContext.addValue(ROLLOUT_VARIANT_KEY, ((RolloutAssignmentData) rolloutAssignment).rolloutVariant);
        dataEncoderContext.addValue(PARAMETER_KEY_KEY, ((RolloutAssignmentData) rolloutAssignment).parameterKey);
        dataEncoderContext.addValue(PARAMETER_VALUE_KEY, ((RolloutAssignmentData) rolloutAssignment).parameterValue);
        dataEncoderContext.addLong(TEMPLATE_VERSION_KEY, ((RolloutAssignmentData) rolloutAssignment).templateVersion);
    }
}
