/*
 * Field accessor for a Firebase Timestamp's nanoseconds. The shared NANOSECONDS instance reads
 * field n directly and needs a Timestamp argument.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class NanosecondsField extends FieldAccessor {
   /**
    * The getter text is a JVM method descriptor: no parameters, int result.
    */
   public static final NanosecondsField NANOSECONDS = new NanosecondsField("nanoseconds", "getNanoseconds()I");

   public NanosecondsField(String name, String getter) {
      super(name, getter);
   }

   @Override
   public final Object get(Object instance) {
      return ((Timestamp)instance).n;
   }
}
