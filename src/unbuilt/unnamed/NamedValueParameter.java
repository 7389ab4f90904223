/*
 * Holds one named parameter and writes its value into a ParameterWriter. The constructor requires
 * a non-null name and stores the encoded flag and a value kind. addToList turns the value into a
 * string and passes it, with the name and flag, to the writer method chosen by that kind.
 */
package unnamed;

public final class NamedValueParameter extends ActivityReporter
{

    public final boolean encoded;
    public final String name;
    public final byte valueKind;

    public NamedValueParameter(String s, boolean flag, byte by)
    {
        super();
        valueKind = by;
        // Every kind takes the same path: a null name throws NullPointerException, and otherwise
        // the name and flag are stored. The kind is only consulted later, in addToList.
        switch (valueKind)
        {
        default:
            if (s == null)
            {
                throw new NullPointerException("name == null");
            } else
            {
                name = s;
                encoded = flag;
            }
            return;

        case 0: // '\0'
            if (s == null)
            {
                throw new NullPointerException("name == null");
            } else
            {
                name = s;
                encoded = flag;
            }
            return;

        case 2: // '\002'
            if (s == null)
            {
                throw new NullPointerException("name == null");
            } else
            {
                name = s;
                encoded = flag;
                return;
            }
        case 1: // '\001'
            break;
        }
        if (s == null)
        {
            throw new NullPointerException("name == null");
        } else
        {
            name = s;
            encoded = flag;
            return;
        }
    }

    // The kind selects which writer method receives the value.
    @Override
    public final void addToList(ParameterWriter parameterwriter, Object obj)
    {
        // Kind 0 goes to addPair, kind 1 to addEntry, and any other kind to addParam. A null value
        // writes nothing.
        switch( valueKind){
            case 0:{
        if (obj != null)
            {
                obj = obj.toString();
                // A value whose toString returns null is also skipped.
                if (obj != null)
                {
                    parameterwriter.addPair(name, ((String) (obj)), encoded);
                }
            }
            break;
            }
            case 1:{
        if (obj != null)
            {
                obj = obj.toString();
                if (obj != null)
                {
                    parameterwriter.addEntry(name, ((String) (obj)), encoded);
                }
            }
                break;
            }
            default:{
        if (obj != null)
            {
                obj = obj.toString();
                if (obj != null)
                {
                    parameterwriter.addParam(name, ((String) (obj)), encoded);
                }
            }
            break;
            }
        }
        
    }
}
