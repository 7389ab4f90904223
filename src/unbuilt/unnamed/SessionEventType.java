/*
 * Two-value enum whose number is kept as a boolean. getNumber returns 1 for any nonzero
 * constructor value and 0 otherwise.
 */
package unnamed;

public enum SessionEventType implements ProtoEnum {
   EVENT_TYPE_UNKNOWN(0),
   SESSION_START(1);

   public final boolean value;

   SessionEventType(int value) {
      this.value = value != 0;
   }

   @Override
   public final int getNumber() {
      return this.value ? 1 : 0;
   }
}
