/*
 * Builder front end for ProtoMessageImpl: every setter and clearer calls ensureMutable and then
 * forwards its value unchanged to the inherited message, while the four getters read that message
 * directly without ensureMutable. Overloads taking a ProtoFieldBuilder or ProtoEnumBuilder call
 * build() on it and store the cast result. Validation, defaults and presence tracking are whatever
 * ProtoMessageImpl does with each call.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilderWrapper extends ProtoBuilder {

    /**
     * Every method casts the inherited message to ProtoMessageImpl, so it must hold that type or
     * each call throws ClassCastException.
     */
    public ProtoBuilderWrapper(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final void setField1(String value) {
        // ensureMutable always precedes the write; putting the write first would bypass whatever
        // ProtoBuilder enforces there.
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField1(value);
    }

    public final void clearField1() {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).clearField1();
    }

    public final void clearField2() {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).clearField2();
    }

    public final void setField3(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField3(value);
    }

    public final void setField4(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField4(value);
    }

    /**
     * The ArrayList reference is handed on as is; what the message does with it is up to
     * ProtoMessageImpl.
     */
    public final void setField5(ArrayList value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField5(value);
    }

    public final void setField6(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField6(value);
    }

    /**
     * int, long and boolean setters cannot receive null; only String, list and item values can
     * carry a null through to the message.
     */
    public final void setField7(int value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField7(value);
    }

    public final void clearField3() {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).clearField3();
    }

    public final void setField8(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField8(value);
    }

    public final void setField9(long value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField9(value);
    }

    public final void setField10(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField10(value);
    }

    public final void setField11(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField11(value);
    }

    public final void setField12(long value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField12(value);
    }

    public final List getField13() {
        // A read-only view: add or remove through it throws UnsupportedOperationException, yet
        // later writes to the underlying list still show through.
        return Collections.unmodifiableList(((ProtoMessageImpl) this.message).getField13());
    }

    public final int getField14() {
        return ((ProtoMessageImpl) this.message).getField14();
    }

    /**
     * The index is passed through unchecked; out-of-range handling belongs to ProtoMessageImpl.
     */
    public final ProtoListItem getField15(int index) {
        return ((ProtoMessageImpl) this.message).getField15(index);
    }

    /**
     * Takes a ready item; the overload below builds one from a ProtoFieldBuilder first.
     */
    public final void setField16(int index, ProtoListItem value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField16(index, value);
    }

    public final void setField16(int index, ProtoFieldBuilder builder) {
        // build() runs after ensureMutable and before the write, so if build or the cast fails,
        // ensureMutable has already run but the field is not written.
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField16(index, (ProtoListItem) builder.build());
    }

    public final void setField17(ProtoFieldBuilder value) {
        // Same build-then-cast order as the builder overload of setField16.
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField17((ProtoListItem) value.build());
    }

    public final void setField18(int value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField18(value);
    }

    public final void setField19(ProtoEnumBuilder builder) {
        // The builder's result must be a ProtoEnumValue or the cast throws before the message is
        // written.
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField19((ProtoEnumValue) builder.build());
    }

    public final void setField20(long value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField20(value);
    }

    public final void clearField4() {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).clearField4();
    }

    public final void setField21(long value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField21(value);
    }

    public final void clearField5() {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).clearField5();
    }

    public final void clearField6() {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).clearField6();
    }

    public final void clearField7() {
        String model = Build.MODEL;
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).clearField7();
    }

    public final void setField22(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField22(value);
    }

    public final void setField23(int value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField23(value);
    }

    public final void setField24(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField24(value);
    }

    public final String getField25() {
        return ((ProtoMessageImpl) this.message).getField25();
    }

    public final void setField26(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField26(value);
    }

    public final void setField27(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField27(value);
    }

    public final void setField28(long value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField28(value);
    }

    public final void setField29(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField29(value);
    }

    public final void setField30(boolean value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField30(value);
    }

    public final void setField31(String value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField31(value);
    }

    public final void setField32(long value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField32(value);
    }

    public final void setField33(int value) {
        this.ensureMutable();
        ((ProtoMessageImpl) this.message).setField33(value);
    }
}
