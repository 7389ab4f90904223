/*
 * Prints one date/time argument by rebuilding a Formatter date-time specifier from the stored
 * flags and conversion character, then formatting it with FormatLocale.locale into the output's
 * StringBuilder. Date, Calendar and Long arguments are formatted, and any other argument,
 * including null, goes to FormatOutput.appendInvalid.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConverter extends Conversion {
    
    public final ConversionChar conversion;
    
    public DateTimeConverter(
        FormatFlags flags,
        int width,
        ConversionChar conversion
    ) {
        super(flags, width);
        this.conversion = conversion;
        
        StringBuilder result = new StringBuilder("%");
        
        flags.appendTo(result);
        result
            .append(flags.isUpperCase() ? 'T' : 't')
            .append(conversion.character);
    }
    
    @Override
    public final void print(FormatOutput out, Object arg) {
        char character = conversion.character;
        // The output must wrap a StringBuilder, or this cast throws ClassCastException.
        StringBuilder sb = (StringBuilder)out.output;
        
        if (
                !(arg instanceof Date)
            && !(arg instanceof Calendar)
            && !(arg instanceof Long)
        ) {
            // The invalid marker always uses lowercase t and omits flags, so character 'Y' yields
            // "%tY".
            String conversionText = new StringBuilder(2 + String.valueOf(character).length())
                .append('%').append('t').append(character)
                .toString();
            
            FormatOutput.appendInvalid(sb, arg, conversionText);
            return;
        }
        
        StringBuilder result = new StringBuilder("%");
        FormatFlags flags = this.flags;
        
        flags.appendTo(result);
        String dateFormat = result
            .append(flags.isUpperCase() ? 'T' : 't')
            .append(character)
            .toString();

        // Formatter reads a Long as milliseconds since the epoch.
        sb.append(String.format(FormatLocale.locale, dateFormat, arg));
    }
}
