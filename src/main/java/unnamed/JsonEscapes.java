/*
 * Builds two lookup tables indexed by character code, up to the backslash at index 92. The tables
 * hold the JSON escape text for control characters, the quote and the backslash, and the escape
 * kind for each.
 */
package unnamed;

public abstract class JsonEscapes {
   public static final String ESCAPES[] = new String[93];
   // 1 marks a \\u escape; otherwise the character written after the backslash.
   public static final byte[] ESCAPE_KINDS;


   public static final char toHexDigit(int value) {
      // Only the low four bits count. 0–9 add 48 to give '0'–'9' and 10–15 add 87 to give 'a'–'f',
      // so for example 31 masks to 15 and becomes 'f'.
      value &= 15;
      value += value < 10 ? 48 : 87;
      return (char)value;
   }

   static {
      char[] digits = new char[4];

      for(int c = 0; c < 32; ++c) {
         digits[0] = toHexDigit(c >> 12);
         digits[1] = toHexDigit(c >> 8);
         digits[2] = toHexDigit(c >> 4);
         digits[3] = toHexDigit(c);
         ESCAPES[c] = "\\u" + new String(digits);
      }

      ESCAPES[34] = "\\\"";
      ESCAPES[92] = "\\\\";
      ESCAPES[9] = "\\t";
      ESCAPES[8] = "\\b";
      ESCAPES[10] = "\\n";
      ESCAPES[13] = "\\r";
      ESCAPES[12] = "\\f";
      ESCAPE_KINDS = new byte[93];

      // Indices from 32 to 91 that are not set below stay null in ESCAPES and 0 here.
      for(int c = 0; c < 32; ++c) {
         ESCAPE_KINDS[c] = 1;
      }

      ESCAPE_KINDS[34] = 34;
      ESCAPE_KINDS[92] = 92;
      // Each short form stores the ASCII code of its letter, for example tab (9) stores 116, which
      // is 't'.
      ESCAPE_KINDS[9] = 116;
      ESCAPE_KINDS[8] = 98;
      ESCAPE_KINDS[10] = 110;
      ESCAPE_KINDS[13] = 114;
      ESCAPE_KINDS[12] = 102;
   }
}
